/*
 * Connects the ad quality layer to the myTarget ads SDK. It reports the SDK version, maps class
 * names to myTarget classes, and registers one command that reads a reward's type. Class names,
 * field names and command keys are rebuilt at run time by two decoders: decodeBlocks works on int
 * pairs with cipherKey, and decodeChars XORs charTable with charKey. The getters and lookups step
 * two shared static counters, callCounter and callIndex, and branch on the parity of each sum.
 * Both decoders keep their loop state in static fields of helper classes, so each runs under that
 * helper's lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.my.target.ads.BaseInterstitialAd;
import com.my.target.ads.InterstitialAd;
import com.my.target.ads.MyTargetView;
import com.my.target.ads.Reward;
import com.my.target.ads.RewardedAd;
import com.my.target.common.BaseAd;
import com.my.target.common.CustomParams;
import com.my.target.common.MyTargetActivity;
import com.my.target.common.MyTargetConfig;
import com.my.target.common.MyTargetManager;
import com.my.target.common.MyTargetVersion;
import com.my.target.common.models.AudioData;
import com.my.target.common.models.ImageData;
import com.my.target.common.models.VideoData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MyTargetBridge extends BaseAdapter
{

    /**
     * Reads the version string from a static field of MyTargetVersion through reflection, using a
     * field name decoded at run time. If that lookup throws for any reason, it retries through the
     * SDK context's reflection helper with a name from decodeChars. It returns null when the retry
     * also throws.
     */
    @Override
    public final String getSdkVersion()
    {
        // Sets callIndex to (callCounter + 55) mod 128, and the parity of the sum picks the
        // decoded name length used below. For example, callCounter 0 gives 55, so i is 1.
        int a = callCounter + 55;
        callIndex = a % 128;
        int i = a % 2 == 0 ? 0 : 1;
        String a2;
        try
        {
            // Field.get(null) reads a static field, and the cast means a non-String field throws
            // ClassCastException and falls into the fallback. The odd branch passes length (pid >>
            // 22) + 7. The even branch passes 67 shifted by pid - 20, and Java masks a shift
            // distance to its low five bits.
            a2 = (String) (i != 0
                    ? MyTargetVersion.class.getDeclaredField(decodeBlocks(new int[]{}, (Process.myPid() >> 22) + 7).intern())
                    : MyTargetVersion.class.getDeclaredField(decodeBlocks(new int[]{}, 67 << Process.myPid() - 20).intern())).get(null);
        }
        catch (Exception ignore)
        {
            try
            {
                // In this fallback, View.getDefaultSize(0, 0), Color.green(0) and the absolute
                // gravity of 0 are all 0, so decodeChars gets key 0, offset 0 and length 12.
                return SdkContext.getInstance().getReflectionHelper().getStaticFieldValue(MyTargetVersion.class, decodeChars((char) View.getDefaultSize(0, 0), Color.green(0), 12 - Gravity.getAbsoluteGravity(0, 0)).intern());
            }
            catch (Exception ignore2)
            {
                return null;
            }
        }
        // Sets callCounter to (callIndex + 13) mod 128; the version read above is returned only
        // when this sum is even.
        int a3 = callIndex + 13;
        callCounter = a3 % 128;
        if ((a3 % 2 != 0 ? 85 : 53) == 53)
        {
            return a2;
        }
        try
        {
            ((MyTargetBridge) null).superHashCode();
            throw null;
        }
        catch (Throwable e)
        {
            throw e;
        }
    }
    /**
     * Every method that steps these counters stores a sum mod 128, so each value stays within
     * 0..127. callIndex starts at 1 from the static initializer and callCounter at the default 0.
     */
    private static int callCounter;
    private static int callIndex;

    /**
     * Passes the adapter name unchanged to BaseAdapter.
     */
    public MyTargetBridge(String name)
    {
        super(name);
    }

    /**
     * Resolves a name in two steps. A switch on className.hashCode() narrows the name to one
     * candidate, then equals() against a freshly decoded, interned string confirms it, since
     * different strings can share a hash. A confirmed match leaves an index in i1, which the
     * second switch turns into a class literal. A failed match sets -1, which yields null, and a
     * null className throws at hashCode().
     */
    @Override
    final Class resolveClass(String className)
    {
        int i = callIndex + 61;
        callCounter = i % 128;
        // Because i1 starts at 2, a case that matches without overwriting it resolves to
        // MyTargetVersion. The -1766129765 case works this way.
        int i1 = 2;
        int i2 = i % 2;
        switch (className.hashCode())
        {
            case -2103294848:
                // The absolute gravity of 0 is 0, so the decoded comparison string has length 9.
                if (className.equals(decodeBlocks(new int[]{}, 9 - Gravity.getAbsoluteGravity(0, 0)).intern()))
                {
                    i1 = 9;
                    break;
                }
                i1 = -1;
                break;
            case -1850459313:
                if (className.equals(decodeBlocks(new int[]{}, 6 - TextUtils.getOffsetAfter("", 0)).intern()))
                {
                    i1 = 13;
                    break;
                }
                i1 = -1;
                break;
            case -1766129765:
            {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                // Long.compare against -1 yields 1 for any non-negative thread time, giving length
                // 15. The test is negated, so a match leaves i1 at 2.
                if (!className.equals(decodeBlocks(new int[]{}, Long.compare(currentThreadTimeMillis, -1L) + 14).intern()))
                {
                    i1 = -1;
                }
                break;
            }
            case -1282477456:
                if (className.equals(decodeBlocks(new int[]{}, 15 - Color.blue(0)).intern()))
                {
                    int i3 = callIndex + 69;
                    callCounter = i3 % 128;
                    i1 = 1;
                    break;
                }
                i1 = -1;
                break;
            case -958537051:
            {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // The key is 59550 minus the sign of the global action key timeout, so 59549 for a
                // positive timeout. The offset is 85 because Color.alpha(0) is 0, and the length
                // is 8 plus the sign of the scroll friction.
                char key = (char) (59550 - Long.compare(globalActionKeyTimeout, 0L));
                int offset = 85 - Color.alpha(0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                if (className.equals(decodeChars(key, offset, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 8).intern()))
                {
                    i1 = 7;
                    break;
                }
                i1 = -1;
                break;
            }
            case -609786639:
                if (className.equals(decodeBlocks(new int[]{}, 10 - View.getDefaultSize(0, 0)).intern()))
                {
                    i1 = 14;
                    break;
                }
                i1 = -1;
                break;
            case -498709917:
            {
                float length = PointF.length(0.0F, 0.0F);
                // PointF.length(0, 0) is 0, so the sign term is 0 and the length is 22.
                if (className.equals(decodeBlocks(new int[]{}, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 22).intern()))
                {
                    i1 = 12;
                    break;
                }
                i1 = -1;
                break;
            }
            case -393802555:
                if (className.equals(decodeBlocks(new int[]{}, (KeyEvent.getMaxKeyCode() >> 16) + 18).intern()))
                {
                    i1 = 15;
                    break;
                }
                i1 = -1;
                break;
            case 65555862:
            {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                // The sign of the packed position, -1, 0 or 1, is added to 21 to form the length.
                if (className.equals(decodeBlocks(new int[]{}, Long.compare(packedPositionForChild, 0L) + 21).intern()))
                {
                    i1 = 19;
                    break;
                }
                i1 = -1;
                break;
            }
            case 320151695:
            {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                if (className.equals(decodeChars((char) (Long.compare(packedPositionForChild, 0L) + 42830), (byte) KeyEvent.getModifierMetaStateMask() + 95, KeyEvent.normalizeMetaState(0) + 14).intern()))
                {
                    i1 = 11;
                    break;
                }
                i1 = -1;
                break;
            }
            case 421929408:
            {
                float maxVolume = AudioTrack.getMaxVolume();
                // AudioTrack.getMaxVolume() is positive, so the length is 17 + 1 = 18.
                if (className.equals(decodeBlocks(new int[]{}, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 17).intern()))
                {
                    i1 = 10;
                    break;
                }
                i1 = -1;
                break;
            }
            case 448638071:
            {
                char key = (char) (Color.green(0) + 23326);
                int offset = ImageFormat.getBitsPerPixel(0) + 109;
                float minVolume = AudioTrack.getMinVolume();
                if (className.equals(decodeChars(key, offset, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 12).intern()))
                {
                    i1 = 16;
                    break;
                }
                i1 = -1;
                break;
            }
            case 487251537:
            {
                char key = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                int offset = 65 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                float minVolume = AudioTrack.getMinVolume();
                // AudioTrack.getMinVolume() is 0, so the sign is 0 and the length is 14.
                if (className.equals(decodeChars(key, offset, 14 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern()))
                {
                    int i5 = callIndex + 15;
                    callCounter = i5 % 128;
                    if (i5 % 2 == 0)
                    {
                        i1 = 5;
                    }
                    break;
                }
                i1 = -1;
                break;
            }
            case 544598087:
            {
                long uptimeMillis = SystemClock.uptimeMillis();
                // For a positive uptime the key is 1 - 1 = 0, the offset is 28 because
                // Color.red(0) is 0, and the length is 37 plus the sign of the minimum volume.
                char key = (char) (1 - Long.compare(uptimeMillis, 0L));
                int offset = Color.red(0) + 28;
                float minVolume = AudioTrack.getMinVolume();
                if (className.equals(decodeChars(key, offset, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 37).intern()))
                {
                    i1 = 4;
                    break;
                }
                i1 = -1;
                break;
            }
            case 1125320581:
                if (!className.equals(decodeBlocks(new int[]{}, ImageFormat.getBitsPerPixel(0) + 10).intern()))
                {
                    i1 = -1;
                    break;
                }
                int i6 = callIndex + 91;
                callCounter = i6 % 128;
                i1 = i6 % 2 != 0 ? 92 : 8;
                break;
            case 1146816194:
            {
                long uptimeMillis = SystemClock.uptimeMillis();
                if (className.equals(decodeBlocks(new int[]{}, Long.compare(uptimeMillis, 0L) + 11).intern()))
                {
                    i1 = 17;
                    break;
                }
                i1 = -1;
                break;
            }
            case 1413638316:
                if (className.equals(decodeChars((char) (16786 - (ViewConfiguration.getEdgeSlop() >> 16)), 12 - (Process.getThreadPriority(0) + 20 >> 6), 16 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern()))
                {
                    i1 = 3;
                    break;
                }
                i1 = -1;
                break;
            case 1955824356:
                if (className.equals(decodeBlocks(new int[]{}, 6 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern()))
                {
                    i1 = 18;
                    break;
                }
                i1 = -1;
                break;
            case 1982630644:
            {
                // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so the key is -16760327 +
                // 16777216 = 16889.
                char key = (char) (-16760327 - Color.rgb(0, 0, 0));
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                float length = PointF.length(0.0F, 0.0F);
                // Both sign terms are 0 for zero inputs, so the offset is 79 and the length is 6.
                if (className.equals(decodeChars(key, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 79, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 6).intern()))
                {
                    int i7 = callIndex + 121;
                    callCounter = i7 % 128;
                    i1 = 6;
                    break;
                }
                i1 = -1;
                break;
            }
            case 2040577055:
                if (className.equals(decodeBlocks(new int[]{}, 14 - Color.alpha(0)).intern()))
                {
                    i1 = 0;
                    break;
                }
                i1 = -1;
                break;
            default:
                i1 = -1;
                break;
        }
        // Indices 3 and 4 both return MyTargetActivity, so two different names resolve to one
        // class. Any index without a case, such as -1, returns null.
        switch (i1)
        {
            case 0:
                return MyTargetConfig.class;
            case 1:
                return MyTargetManager.class;
            case 2:
                return MyTargetVersion.class;
            case 3:
            case 4:
                return MyTargetActivity.class;
            case 5:
                return MyTargetActivity.ActivityEngine.class;
            case 6:
                return BaseAd.class;
            case 7:
                return VideoData.class;
            case 8:
                return ImageData.class;
            case 9:
                return AudioData.class;
            case 10:
                return BaseInterstitialAd.class;
            case 11:
                return InterstitialAd.class;
            case 12:
                return InterstitialAd.InterstitialAdListener.class;
            case 13:
                return Reward.class;
            case 14:
                return RewardedAd.class;
            case 15:
                return RewardedAd.RewardedAdListener.class;
            case 16:
                return CustomParams.class;
            case 17:
                return MyTargetView.class;
            case 18:
                return MyTargetView.AdSize.class;
            case 19:
                return MyTargetView.MyTargetViewListener.class;
            default:
                return null;
        }
    }

    /**
     * Builds a new map on every call, so changes a caller makes to the result do not affect later
     * calls. The single key is decoded with key 0 (the packed position for group 0 is 0), offset
     * 120 and length 13. Its handler returns the reward type through rewardTypeOf.
     */
    @Override
    final Map<String, BaseAdapter.Handler> getCommands()
    {
        Map<String, BaseAdapter.Handler> map = new HashMap<>();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        float length = PointF.length(0.0F, 0.0F);
        map.put(decodeChars((char) Long.compare(packedPositionForGroup, 0L), 120 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), View.resolveSize(0, 0) + 13).intern(), new BaseAdapter.Handler()
        {
            @Override
            public final Object handle(List<Object> list, CallContext callContext)
            {
                // The list must hold at least one element, and the first must be a Reward.
                // Otherwise list.get throws IndexOutOfBoundsException or the cast throws
                // ClassCastException; callContext is not read.
                return MyTargetBridge.rewardTypeOf((Reward) list.get(0));
            }
        });
        // The map is returned only when callIndex + 3 is even.
        int a = callIndex + 3;
        callCounter = a % 128;
        if ((a % 2 != 0 ? 45 : 38) != 45)
        {
            return map;
        }
        try
        {
            throw null;
        }
        catch (Throwable e)
        {
            throw e;
        }
    }

    /**
     * Gets reward.type through getRewardType and steps the counters before and after the call. The
     * value is returned only when both callCounter + 47 and the later callCounter + 99 are odd.
     */
    static String rewardTypeOf(Reward reward)
    {
        int a = callCounter + 47;
        callIndex = a % 128;
        if (a % 2 != 0)
        {
            String type = getRewardType(reward);
            int a2 = callCounter + 99;
            callIndex = a2 % 128;
            if (a2 % 2 != 0)
            {
                return type;
            }
            try
            {
                ((MyTargetBridge) null).superHashCode();
                throw null;
            }
            catch (Throwable e)
            {
                throw e;
            }
        }
        getRewardType(reward);
        try
        {
            throw null;
        }
        catch (Throwable e)
        {
            throw e;
        }
    }

    /**
     * Reads the public type field of the Reward, so a null reward throws NullPointerException. It
     * sets callCounter from callIndex + 111 and then callIndex from callCounter + 57, and returns
     * the type only when that second sum is odd.
     */
    private static String getRewardType(Reward reward)
    {
        int callCounter = MyTargetBridge.callIndex + 111;
        MyTargetBridge.callCounter = callCounter % 128;
        int parity = callCounter % 2;
        String type = reward.type;
        int callCounter3 = MyTargetBridge.callCounter + 57;
        MyTargetBridge.callIndex = callCounter3 % 128;
        if ((callCounter3 % 2 == 0 ? 98 : 77) != 98)
        {
            return type;
        }
        try
        {
            throw null;
        }
        catch (Throwable e)
        {
            throw e;
        }
    }

    /**
     * Assigns the decoder state; the JVM runs this block before any static method of the class, so
     * both decoders see these values.
     */
    static
    {
        callIndex = 1;
        charTable = new char[]{};
        cipherKey = new int[]{};
        charKey = 8810574367127935687L;
    }

    // Decodes a string from 32-bit pairs using a 16-round Feistel cipher keyed by cipherKey.
    private static String decodeBlocks(int[] data, int length)
    {
        String str;
        // The loop index and the halves v0 and v1 are static fields of XteaCipher shared by every
        // caller. Without this lock, concurrent decodes would overwrite each other's state.
        synchronized (XteaCipher.lock)
        {
            char[] block = new char[4];
            char[] chars = new char[data.length << 1];
            // Each call works on a clone of cipherKey, so nothing done to the working copy reaches
            // the shared key, and every call starts from the same values.
            int[] key = (int[]) MyTargetBridge.cipherKey.clone();
            XteaCipher.index = 0;
            while (XteaCipher.index < data.length)
            {
                // Each step reads data[index] and data[index + 1], so an odd-length array throws
                // ArrayIndexOutOfBoundsException. Each int is split into its high and low 16-bit
                // chars.
                block[0] = (char) (data[XteaCipher.index] >> 16);
                block[1] = (char) data[XteaCipher.index];
                block[2] = (char) (data[XteaCipher.index + 1] >> 16);
                block[3] = (char) data[XteaCipher.index + 1];
                // The chars are unsigned, so (high << 16) + low rebuilds each original int
                // exactly.
                XteaCipher.v0 = (block[0] << 16) + block[1];
                XteaCipher.v1 = (block[2] << 16) + block[3];
                XteaCipher.expandKey(key);
                for (int round = 0; round < 16; round++)
                {
                    // Each round XORs v0 with key[round], mixes it into v1 through roundFunction,
                    // then swaps the halves. Rounds use key[0..15] and whitening uses key[16] and
                    // key[17], so the key needs at least 18 entries.
                    XteaCipher.v1 = XteaCipher.roundFunction(XteaCipher.v0 ^= key[round]) ^ XteaCipher.v1;
                    int swap = XteaCipher.v0;
                    XteaCipher.v0 = XteaCipher.v1;
                    XteaCipher.v1 = swap;
                }
                // This swap cancels the last round's swap, as a Feistel network requires, before
                // v1 and v0 are XORed with the two whitening keys.
                int swap = XteaCipher.v0;
                XteaCipher.v0 = XteaCipher.v1;
                XteaCipher.v1 = swap;
                XteaCipher.v1 = swap ^ key[16];
                XteaCipher.v0 ^= key[17];
                block[0] = (char) (XteaCipher.v0 >>> 16);
                block[1] = (char) XteaCipher.v0;
                block[2] = (char) (XteaCipher.v1 >>> 16);
                block[3] = (char) XteaCipher.v1;
                XteaCipher.expandKey(key);
                // Output goes to slot 2 * index because index advances by 2 per pair while each
                // pair yields four chars.
                chars[XteaCipher.index << 1] = block[0];
                chars[(XteaCipher.index << 1) + 1] = block[1];
                chars[(XteaCipher.index << 1) + 2] = block[2];
                chars[(XteaCipher.index << 1) + 3] = block[3];
                XteaCipher.index += 2;
            }
            // Only the first length chars are kept. length must lie between 0 and twice
            // data.length, or the String constructor throws StringIndexOutOfBoundsException.
            str = new String(chars, 0, length);
        }
        return str;
    }

    /**
     * charKey is the 64-bit multiplier in decodeChars and charTable is its source text; cipherKey
     * holds the round and whitening keys for decodeBlocks.
     */
    private static long charKey;
    private static char[] charTable;
    private static int[] cipherKey;

    // Decodes a string by XOR-ing a slice of charTable with a position-dependent key.
    private static String decodeChars(char key, int offset, int length)
    {
        String str;
        // The loop index is a static field of CharDecoder shared by all callers, so decoding must
        // hold its lock.
        synchronized (CharDecoder.lock)
        {
            char[] chars = new char[length];
            CharDecoder.index = 0;
            while (CharDecoder.index < length)
            {
                // Multiplication binds tighter than XOR. Char i is therefore charTable[offset + i]
                // ^ (i * charKey) ^ key in long arithmetic, truncated to 16 bits. At i = 0 the
                // middle term is 0, so the first char is charTable[offset] ^ key. offset + length
                // must not exceed charTable.length.
                chars[CharDecoder.index] = (char) (int) (MyTargetBridge.charTable[CharDecoder.index + offset] ^ CharDecoder.index * MyTargetBridge.charKey ^ key);
                CharDecoder.index++;
            }
            str = new String(chars);
        }
        return str;
    }

    private int superHashCode()
    {
        return super.hashCode();
    }
}
