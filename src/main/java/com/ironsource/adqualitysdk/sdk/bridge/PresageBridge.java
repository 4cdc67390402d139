/*
 * Lets the ad-quality bridge layer look up Presage and Ogury classes by name and run a small set
 * of named operations on them, such as getting the Presage instance or attaching interstitial and
 * opt-in video callbacks. Every lookup key and reflective name is produced at run time by one of
 * two XOR decoders, which share static scratch state and so run under a lock. resolveClass and
 * getCommands compare or key on these decoded strings. Nearly every method also steps the two
 * static counters, so the results of some lookups depend on the order of earlier calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ogury.sdk.Ogury;

import io.presage.Presage;
import io.presage.common.AdConfig;
import io.presage.common.PresageSdk;
import io.presage.common.network.models.RewardItem;
import io.presage.interstitial.InterstitialActivity;
import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;
import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PresageBridge extends BaseAdapter {
    // Counters that are stepped on every call; their parity decides the branches below.
    private static int sequence = 1;
    private static int lastSequence;
    // Tables and keys used to decode the lookup strings.
    private static char[] charTable = {};
    private static long charKey = -1337238194432140069L;
    private static long textKey = 6762983611414974246L;

    public PresageBridge(String str) {
        super(str);
    }

    /**
     * Maps a name to a class in two stages: a hash switch picks a candidate and checks it with
     * equals, then a second switch turns the resulting code into a class. Unknown names,
     * mismatches and codes without a mapping all give null.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.BaseAdapter
    final Class resolveClass(String str) {
        // Starts at 3 because one matching branch leaves it untouched, so that name resolves to
        // the UI InterstitialActivity.
        int c = 3;
        // The hash only narrows the search; equals against the decoded string rejects other names
        // that share the hash, setting the code to -1.
        switch (str.hashCode()) {
            case -2101347995:
                if (str.equals(decodeText("", 16477 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern())) {
                    c = 12;
                    break;
                }
                c = -1;
                break;
            case -1907784110:
                if (str.equals(decodeChars((char) TextUtils.indexOf("", ""), Color.rgb(0, 0, 0) + 16777385, TextUtils.lastIndexOf("", '0') + 18).intern())) {
                    c = 9;
                    break;
                }
                c = -1;
                break;
            case -1704786309: {
                char key = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                float maxVolume = AudioTrack.getMaxVolume();
                if (str.equals(decodeChars(key, (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1) + 43, (ViewConfiguration.getTouchSlop() >> 8) + 20).intern())) {
                    c = 1;
                    break;
                }
                c = -1;
                break;
            }
            case -938422005:
                if (str.equals(decodeChars((char) KeyEvent.keyCodeFromString(""), 139 - TextUtils.lastIndexOf("", '0', 0), 10 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern())) {
                    c = 6;
                    break;
                }
                c = -1;
                break;
            case -610604286:
                if (str.equals(decodeText("", ExpandableListView.getPackedPositionChild(0L) + 25058).intern())) {
                    // The counters stay in 0..127 because of the modulo. For this name,
                    // lastSequence 0 gives 101, odd, so code 11 and RewardItem; lastSequence 1
                    // gives 102, even, so code 109, which has no mapping and resolves to null.
                    int i = lastSequence + 101;
                    sequence = i % 128;
                    c = i % 2 == 0 ? 109 : 11;
                    break;
                }
                c = -1;
                break;
            case -126768170:
                if (str.equals(decodeChars((char) (11416 - Color.green(0)), ExpandableListView.getPackedPositionChild(0L) + 1, 44 - Color.argb(0, 0, 0, 0)).intern())) {
                    int i = lastSequence + 65;
                    sequence = i % 128;
                    int i2 = i % 2;
                    c = 0;
                    break;
                }
                c = -1;
                break;
            case 76142724:
                // Gives code 2 (UI InterstitialActivity) when sequence plus 29 is odd and code 4
                // (Ogury) when it is even, so the same name can give two different classes.
                if (str.equals(decodeText("", AndroidCharacter.getMirror('0') + 47855).intern())) {
                    int i = sequence + 29;
                    lastSequence = i % 128;
                    c = i % 2 != 0 ? 2 : 4;
                    break;
                }
                c = -1;
                break;
            case 698887547: {
                long uptimeMillis = SystemClock.uptimeMillis();
                if (str.equals(decodeChars((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 58209), ExpandableListView.getPackedPositionType(0L) + 150, 19 - ExpandableListView.getPackedPositionGroup(0L)).intern())) {
                    c = 7;
                    break;
                }
                c = -1;
                break;
            }
            case 1067648736:
                if (str.equals(decodeText("", 7321 - Color.alpha(0)).intern())) {
                    c = 8;
                    break;
                }
                c = -1;
                break;
            case 1346371759: {
                long threadTimeMillis = SystemClock.currentThreadTimeMillis();
                if (str.equals(decodeChars((char) (1 - (threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1)), 133 - KeyEvent.getDeadChar(0, 0), 7 - (android.os.Process.myTid() >> 22)).intern())) {
                    c = 5;
                    break;
                }
                c = -1;
                break;
            }
            case 1871097647: {
                long uptimeMillis = SystemClock.uptimeMillis();
                char key = (char) (38608 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                int offset = 110 - TextUtils.lastIndexOf("", '0', 0);
                long laterUptimeMillis = SystemClock.uptimeMillis();
                if (str.equals(decodeChars(key, offset, 23 - (laterUptimeMillis < 0L ? -1 : laterUptimeMillis == 0L ? 0 : 1)).intern())) {
                    // Breaking out with the code still at its initial 3 is what makes this name
                    // resolve to the UI InterstitialActivity.
                    break;
                }
                c = -1;
                break;
            }
            case 2109755994:
                // An even sum picks code 5 (Presage) and an odd one picks code 2 (UI
                // InterstitialActivity).
                if (str.equals(decodeChars((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), 64 - KeyEvent.getDeadChar(0, 0), 47 - KeyEvent.keyCodeFromString("")).intern())) {
                    int i = lastSequence + 3;
                    sequence = i % 128;
                    c = i % 2 == 0 ? 5 : 2;
                    break;
                }
                c = -1;
                break;
            case 2128976055: {
                float complexToFloat = TypedValue.complexToFloat(0);
                // Here the test is inverted. A mismatch exits early, and a match gives code 10
                // (PresageOptinVideoCallback) when sequence plus 35 is even and code 35, which has
                // no mapping and gives null, when it is odd.
                if (!str.equals(decodeChars((char) ((complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1) + 42011), 186 - (ViewConfiguration.getLongPressTimeout() >> 16), 25 - TextUtils.getCapsMode("", 0, 0)).intern())) {
                    c = -1;
                    break;
                }
                int i = sequence + 35;
                lastSequence = i % 128;
                c = i % 2 != 0 ? 35 : 10;
                break;
            }
            default:
                c = -1;
                break;
        }
        // Codes 0 and 1 share one class, and 2 and 3 share the other InterstitialActivity.
        switch (c) {
            case 0:
            case 1:
                return InterstitialActivity.class;
            case 2:
            case 3:
                return io.presage.interstitial.ui.InterstitialActivity.class;
            case 4:
                return Ogury.class;
            case 5:
                return Presage.class;
            case 6:
                return PresageSdk.class;
            case 7:
                return PresageInterstitial.class;
            case 8:
                return PresageInterstitialCallback.class;
            case 9:
                return PresageOptinVideo.class;
            case 10:
                return PresageOptinVideoCallback.class;
            case 11:
                return RewardItem.class;
            case 12:
                return AdConfig.class;
            // Covers -1 from a failed match and the counter-derived codes 35 and 109.
            default:
                return null;
        }
    }

    /**
     * Builds a fresh map on every call, with three handlers keyed by decoded command names;
     * callers pick a handler by name and pass it positional arguments.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.BaseAdapter
    final Map<String, BaseAdapter.Handler> getCommands() {
        HashMap hashMap = new HashMap();
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        hashMap.put(decodeText("", 26626 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern(), new BaseAdapter.Handler() {
            @Override // com.ironsource.adqualitysdk.sdk.bridge.BaseAdapter.Handler
            public final Object handle(List<Object> list, CallContext callContext) {
                int i = PresageBridge.sequence + 125;
                PresageBridge.lastSequence = i % 128;
                int i2 = i % 2;
                Presage presageInstance = getPresageInstance();
                int i3 = PresageBridge.sequence + 117;
                PresageBridge.lastSequence = i3 % 128;
                if (i3 % 2 != 0) {
                    throw null;
                }
                return presageInstance;
            }
        });
        // Expects the interstitial at index 0 and its callback at index 1. A shorter list or other
        // types fail with the usual list or cast exceptions.
        hashMap.put(decodeChars((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), 211 - (ViewConfiguration.getTapTimeout() >> 16), 23 - (ViewConfiguration.getScrollBarSize() >> 8)).intern(), new BaseAdapter.Handler() {
            @Override // com.ironsource.adqualitysdk.sdk.bridge.BaseAdapter.Handler
            public final Object handle(List<Object> list, CallContext callContext) {
                int i = PresageBridge.lastSequence + 99;
                PresageBridge.sequence = i % 128;
                boolean z = i % 2 == 0;
                // Returns null to the caller, since the work is the side effect of attaching the
                // callback.
                bindInterstitialCallback((PresageInterstitial) list.get(0), (PresageInterstitialCallback) list.get(1));
                if (z) {
                    throw null;
                }
                return null;
            }
        });
        // Same argument layout as the interstitial handler: the opt-in video at index 0 and its
        // callback at index 1.
        hashMap.put(decodeChars((char) (ImageFormat.getBitsPerPixel(0) + 1), (KeyEvent.getMaxKeyCode() >> 16) + 234, 21 - KeyEvent.keyCodeFromString("")).intern(), new BaseAdapter.Handler() {
            @Override // com.ironsource.adqualitysdk.sdk.bridge.BaseAdapter.Handler
            public final Object handle(List<Object> list, CallContext callContext) {
                int i = PresageBridge.sequence + 63;
                PresageBridge.lastSequence = i % 128;
                int i2 = i % 2;
                bindOptinVideoCallback((PresageOptinVideo) list.get(0), (PresageOptinVideoCallback) list.get(1));
                int i3 = PresageBridge.lastSequence + 101;
                PresageBridge.sequence = i3 % 128;
                int i4 = i3 % 2;
                return null;
            }
        });
        int i = lastSequence + 59;
        sequence = i % 128;
        int i2 = i % 2;
        return hashMap;
    }

    /**
     * Returns the text before the first match of a decoded separator, or null when no version can
     * be found. String.split reads the separator as a regular expression, and when it never occurs
     * the whole version string comes back.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.BaseAdapter
    public final String getSdkVersionPrefix() {
        int i = sequence + 25;
        lastSequence = i % 128;
        int i2 = i % 2;
        String sdkVersion = getSdkVersion();
        if (sdkVersion == null) {
            return null;
        }
        // Element 0 always exists here, because split on a non-empty string returns at least one
        // piece.
        String firstPart = sdkVersion.split(decodeText("", 9851 - TextUtils.getTrimmedLength("")).intern())[0];
        int i3 = sequence + 35;
        lastSequence = i3 % 128;
        int i4 = i3 % 2;
        return firstPart;
    }

    /**
     * Tries a static no-argument method found by reflection first, then falls back to the directly
     * linked PresageSdk call, and returns null only if both fail.
     */
    @Override // com.ironsource.adqualitysdk.sdk.bridge.BaseAdapter
    public final String getSdkVersion() {
        int i = sequence + 13;
        lastSequence = i % 128;
        int i2 = i % 2;
        try {
            // The class and method names are both decoded. A missing class or method, an exception
            // from the method, or a non-String result is caught as an Exception and leads to the
            // fallback. A null result is returned as is, without the fallback.
            String str = (String) Class.forName(decodeText("", 61091 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern()).getMethod(decodeChars((char) View.resolveSize(0, 0), 255 - TextUtils.getOffsetAfter("", 0), 1 - View.getDefaultSize(0, 0)).intern(), new Class[0]).invoke(null, new Object[0]);
            int i3 = sequence + 31;
            lastSequence = i3 % 128;
            int i4 = i3 % 2;
            return str;
        } catch (Exception unused) {
            try {
                // Catches Throwable rather than Exception, so linkage errors raised when the SDK
                // class is absent also end in null.
                return PresageSdk.getAdsSdkVersion();
            } catch (Throwable unused2) {
                return null;
            }
        }
    }

    /**
     * Wraps Presage.getInstance() so the command handler can return the singleton through the
     * bridge.
     */
    private static Presage getPresageInstance() {
        int i = sequence + 121;
        lastSequence = i % 128;
        boolean z = false;
        if ((i % 2 != 0 ? 'Z' : (char) 0) != 'Z') {
            z = true;
        }
        if (z) {
            // A 'Z' marker means an odd sum, so this return is taken when sequence plus 121 is
            // even.
            return Presage.getInstance();
        }
        Presage.getInstance();
        throw null;
    }

    /**
     * Attaches the callback with setInterstitialCallback; both arguments come straight from the
     * handler's argument list.
     */
    private static void bindInterstitialCallback(PresageInterstitial presageInterstitial, PresageInterstitialCallback presageInterstitialCallback) {
        int i2 = sequence + 57;
        lastSequence = i2 % 128;
        boolean z = i2 % 2 != 0;
        presageInterstitial.setInterstitialCallback(presageInterstitialCallback);
        if (!z) {
            return;
        }
        throw null;
    }

    /**
     * Attaches the callback with setOptinVideoCallback, in the same way as the interstitial
     * helper.
     */
    private static void bindOptinVideoCallback(PresageOptinVideo presageOptinVideo, PresageOptinVideoCallback presageOptinVideoCallback) {
        int i = lastSequence + 89;
        sequence = i % 128;
        int i2 = i % 2;
        presageOptinVideo.setOptinVideoCallback(presageOptinVideoCallback);
        int i3 = lastSequence + 115;
        sequence = i3 % 128;
        if (i3 % 2 != 0) {
            return;
        }
        throw null;
    }

    // Decodes a string of the given length from the character table, starting at offset.
    private static String decodeChars(char key, int offset, int length) {
        String result;
        // The loop index is a shared static field, so the lock keeps two threads from moving each
        // other's position while decoding.
        synchronized (CharDecoderState.lock) {
            char[] chars = new char[length];
            CharDecoderState.position = 0;
            while (CharDecoderState.position < length) {
                // Each output char is the table entry at offset plus i, XORed with i times charKey
                // and with the per-call key, then cut to its low 16 bits. offset plus length must
                // not exceed the table size, or an ArrayIndexOutOfBoundsException is thrown.
                chars[CharDecoderState.position] = (char) (int) (charTable[CharDecoderState.position + offset] ^ CharDecoderState.position * charKey ^ key);
                CharDecoderState.position++;
            }
            result = new String(chars);
        }
        return result;
    }

    // Decodes an encoded string with the given key.
    private static String decodeText(String encoded, int key) {
        // Output has the same length as the input, one decoded char per encoded char.
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String result;
        // Both the key and the position live in shared static state, so they are set and used only
        // while this lock is held.
        synchronized (TextDecoderState.lock) {
            TextDecoderState.key = key;
            char[] decoded = new char[chars.length];
            TextDecoderState.position = 0;
            while (TextDecoderState.position < chars.length) {
                // Char i becomes input char i, XORed with i times the per-call key and with
                // textKey, then cut to 16 bits. Each caller's key therefore changes every position
                // except 0.
                decoded[TextDecoderState.position] = (char) (int) (chars[TextDecoderState.position] ^ TextDecoderState.position * TextDecoderState.key ^ textKey);
                TextDecoderState.position++;
            }
            result = new String(decoded);
        }
        return result;
    }
}
