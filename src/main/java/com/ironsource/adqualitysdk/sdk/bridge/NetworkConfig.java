/*
 * Parses one network's JSON into an id, a url, an active flag, a tag list, a list of AdResponse
 * slots, a map of FeatureConfig settings and a map of CallbackRef items. Each collection is read
 * with JsonUtils.extract and a per-type extractor, then passed through nonNullList or nonNullMap.
 * Lookup keys are built at run time by decodeString from the static table, offset and flags, while
 * holding ArrayState.lock. The CallbackRef extractor links each new ref to the one it made before,
 * and toString later walks those refs in ItemPositionComparator order. Fields are set only in the
 * constructor.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class NetworkConfig {

    /**
     * Static counters shared by all instances and rewritten on each accessor call.
     */
    private static int lastIndex = 0;
    private String id;

    private boolean active;

    /**
     * Keyed by the JSON key each CallbackRef was extracted from.
     */
    private Map<String, CallbackRef> items;

    private List<AdResponse> slots;

    private Map<String, FeatureConfig> settings;

    private String url;
    private static int counter = 1;
    /**
     * flagA and flagB choose which input decodeString reads. Nothing shown assigns them, so flagA
     * being true sends every call to the byte path.
     */
    private static boolean flagA = true;
    private static char[] table = {};
    /**
     * Subtracted from each table char to give the output char.
     */
    private static int offset = 78;
    private static boolean flagB = true;
    private List<String> tags;

    /**
     * Throws any Throwable, checked ones included, from a caller that declares none, using an
     * unchecked generic cast. The return type only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Decodes an obfuscated string constant by reversed lookup in the table.
    private static String decodeString(String chars, int shift, int[] codes, String bytes) {
        // Every branch reads its input from the end back to the start; input code x picks table[x
        // ± shift] - offset, so the output is reversed relative to the input.
        try {
            byte[] arrayOfByte = (bytes != null) ? bytes.getBytes("") : null;
            char[] arrayOfChar1 = (chars != null) ? chars.toCharArray() : null;
            String str;
            synchronized (ArrayState.lock) {
                char[] arrayOfChar2 = table;
                int m = offset;
                if (flagA) {
                    char[] arrayOfChar = new char[ArrayState.length = arrayOfByte.length];
                    ArrayState.index = 0;
                    while (ArrayState.index < ArrayState.length) {
                        // Byte path: the code is offset upward by shift.
                        arrayOfChar[ArrayState.index] = (char)(arrayOfChar2[arrayOfByte[ArrayState.length - 1 - ArrayState.index] + shift] - m);
                        ArrayState.index++;
                    }
                    return new String(arrayOfChar);
                }
                if (flagB) {
                    char[] arrayOfChar = new char[ArrayState.length = arrayOfChar1.length];
                    ArrayState.index = 0;
                    while (ArrayState.index < ArrayState.length) {
                        // Char path: the code is offset downward by shift.
                        arrayOfChar[ArrayState.index] = (char)(arrayOfChar2[arrayOfChar1[ArrayState.length - 1 - ArrayState.index] - shift] - m);
                        ArrayState.index++;
                    }
                    return new String(arrayOfChar);
                }
                // Reached only when both flags are false; int codes are used the same way as in
                // the char path.
                char[] arrayOfChar3 = new char[ArrayState.length = codes.length];
                ArrayState.index = 0;
                while (ArrayState.index < ArrayState.length) {
                    arrayOfChar3[ArrayState.index] = (char)(arrayOfChar2[codes[ArrayState.length - 1 - ArrayState.index] - shift] - m);
                    ArrayState.index++;
                }
                str = new String(arrayOfChar3);
            }
            return str;
        } catch (Throwable thrown) {
            // Any failure, including one from getBytes, is rethrown unwrapped through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Static accessor the anonymous CallbackRef extractor uses to read this network's id.
     */
    static String idOf(NetworkConfig config) {
        int i = counter + 81;
        lastIndex = i % 128;
        String str1 = config.id;
        int j = lastIndex + 39;
        counter = j % 128;
        if (j % 2 != 0)
            return str1;
        throw null;
    }

    private static <T> List<T> nonNullList(List<T> source) {
        int i = counter + 21;
        lastIndex = i % 128;
        if (i % 2 == 0) {
            // A non-null list is returned as it is, not copied, and null becomes a new empty
            // ArrayList.
            if (source != null)
                return source;
            List<T> list = new ArrayList<>();
            int j = counter + 119;
            lastIndex = j % 128;
            if (j % 2 == 0)
                return list;
            ((NetworkConfig) null).super$hashCode();
            throw null;
        }
        throw null;
    }

    private static <K, V> Map<K, V> nonNullMap(Map<K, V> source) {
        int i = counter + 5;
        lastIndex = i % 128;
        if (i % 2 == 0) {
            // A non-null map is returned as it is, and null becomes a new empty HashMap.
            if (source != null) {
                int j = lastIndex + 83;
                counter = j % 128;
                return source;
            }
            Map<K, V> map = new HashMap<K, V>();
            int k = lastIndex + 15;
            counter = k % 128;
            if (k % 2 != 0)
                return map;
            throw null;
        }
        ((NetworkConfig) null).super$hashCode();
        throw null;
    }

    /**
     * prefix is passed only to each CallbackRef. rawId and the url both go through
     * StringDecoder.decode.
     */
    public NetworkConfig(String prefix, String rawId, JSONObject json) {
        id = StringDecoder.decode(rawId);
        url = StringDecoder.decode(json.optString(decodeString(null, 127 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), null, "").intern()));
        active = json.optBoolean(decodeString(null, 127 - Color.red(0), null, "").intern());
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // The shift is 128 minus the sign of the process CPU time, so it is 127, 128 or 129.
        List<String> list = JsonUtils.extract(json.optJSONArray(decodeString(null, 128 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), null, "").intern()), new StringElementExtractor());
        tags = nonNullList(list);
        List<AdResponse> list1 = JsonUtils.extract(json.optJSONArray(decodeString(null, View.combineMeasuredStates(0, 0) + 127, null, "").intern()), new AdResponseExtractor());
        slots = nonNullList(list1);
        float maxVolume = AudioTrack.getMaxVolume();
        // The ternary is the sign of the maximum AudioTrack volume, added to 126.
        Map<String, FeatureConfig> map = JsonUtils.extract(json.optJSONObject(decodeString(null, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 126, null, "").intern()), new FeatureConfigExtractor());
        this.settings = nonNullMap(map);
        // The anonymous extractor captures prefix and NetworkConfig.this, so it reads id through
        // idOf. This relies on id being assigned on the first line of the constructor.
        Map<String, CallbackRef> map1 = JsonUtils.extract(json.optJSONObject(decodeString(null, TextUtils.indexOf("", '0', 0, 0) + 128, null, "").intern()), new JsonUtils.Extractor<CallbackRef>() {
            // Each entry is linked to the one created before it.
            private CallbackRef last = null;

            @Override
            public final CallbackRef extract(JSONObject entryJson, String key) {
                // The first ref created gets null as its predecessor. The chain follows the order
                // in which JsonUtils.extract visits the object's keys.
                CallbackRef callbackRef = new CallbackRef(prefix, NetworkConfig.idOf(NetworkConfig.this), key, entryJson.optJSONObject(key), this.last);
                this.last = callbackRef;
                return callbackRef;
            }
        });
        this.items = nonNullMap(map1);
    }

    public final String getId() {
        int i = counter + 29;
        lastIndex = i % 128;
        String str = this.id;
        int j = counter + 33;
        lastIndex = j % 128;
        if (j % 2 == 0)
            return str;
        throw null;
    }

    public final String getUrl() {
        int i = counter + 109;
        lastIndex = i % 128;
        String str = this.url;
        int j = lastIndex + 117;
        counter = j % 128;
        return str;
    }

    public final boolean isActive() {
        int i = lastIndex + 105;
        counter = i % 128;
        if (i % 2 != 0)
            return this.active;
        ((NetworkConfig) null).super$hashCode();
        throw null;
    }

    public final List<String> getTags() {
        int i = counter + 101;
        int j = i % 128;
        lastIndex = j;
        List<String> list;
        if (i % 2 == 0) {
            list = this.tags;
        } else {
            list = this.tags;
            int k = 79 / 0;
        }
        j += 117;
        counter = j % 128;
        if (j % 2 != 0) {
            return list;
        }
        ((NetworkConfig) null).super$hashCode();
        throw null;
    }

    public final Map<String, CallbackRef> getItems() {
        int i = counter + 105;
        int j = i % 128;
        lastIndex = j;
        if (i % 2 == 0) {
            Map<String, CallbackRef> map = this.items;
            j += 97;
            counter = j % 128;
            if (j % 2 != 0)
                return map;
            ((NetworkConfig) null).super$hashCode();
            throw null;
        }
        ((NetworkConfig) null).super$hashCode();
        throw null;
    }

    public final List<AdResponse> getSlots() {
        int i = lastIndex + 57;
        counter = i % 128;
        if (i % 2 != 0) {
            return this.slots;
        }
        throw null;
    }

    public final Map<String, FeatureConfig> getSettings() {
        int i = counter + 21;
        int j = i % 128;
        lastIndex = j;
        if (i % 2 == 0) {
            Map<String, FeatureConfig> map1 = this.settings;
            j += 9;
            counter = j % 128;
            if (j % 2 == 0) {
                int k = 46 / 0;
                return map1;
            }
            return map1;
        }
        throw null;
    }

    @Override
    public final String toString() {
        // Sorting a copy of the values leaves items and its key order untouched.
        List<CallbackRef> list = new ArrayList<CallbackRef>(this.items.values());
        Collections.sort(list, new ItemPositionComparator());
        StringBuilder stringBuilder = new StringBuilder();
        Iterator<CallbackRef> iterator = list.iterator();
        while (iterator.hasNext()) {
            int j = lastIndex + 7;
            counter = j % 128;
            int shift;
            // The counter parity picks the separator's shift. With an empty string, lastIndexOf
            // returns -1, so the first branch gives 127 and the second gives 15957 >> -1, which
            // Java treats as >> 31, giving 0.
            if (j % 2 != 0) {
                stringBuilder.append(iterator.next().toString());
                shift = TextUtils.lastIndexOf("", '0') + 128;
            } else {
                stringBuilder.append(iterator.next().toString());
                shift = 15957 >> TextUtils.lastIndexOf("", '\u001f');
            }
            // The separator goes after every item, including the last one.
            stringBuilder.append(decodeString(null, shift, null, "").intern());
            int n = counter + 115;
            lastIndex = n % 128;
        }
        return stringBuilder.toString();
    }

    private int super$hashCode() {
        return super.hashCode();
    }
}
