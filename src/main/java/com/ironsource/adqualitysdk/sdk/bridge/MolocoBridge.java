/*
 * Maps names sent by a reflective command layer onto classes and operations of the Moloco
 * publisher SDK. resolveClass turns a class-name string into one of the imported SDK or renderer
 * activity classes. getCommands registers handlers that fetch the SDK singleton and read or
 * replace a Banner's show listener. getSdkVersion reads a static BuildConfig field through the
 * shared ReflectionHelper. Every name used as a map key or compared against is rebuilt at call
 * time by decodeString or decryptString, each serialized on its own lock, and most methods also
 * advance two static counters modulo 128 and branch on their parity.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.ExpandableListView;

import com.moloco.sdk.BuildConfig;
import com.moloco.sdk.publisher.AdFormatType;
import com.moloco.sdk.publisher.AdShowListener;
import com.moloco.sdk.publisher.Banner;
import com.moloco.sdk.publisher.BannerAdShowListener;
import com.moloco.sdk.publisher.FullscreenAd;
import com.moloco.sdk.publisher.InterstitialAd;
import com.moloco.sdk.publisher.InterstitialAdShowListener;
import com.moloco.sdk.publisher.MediationInfo;
import com.moloco.sdk.publisher.Moloco;
import com.moloco.sdk.publisher.MolocoAd;
import com.moloco.sdk.publisher.RewardedInterstitialAd;
import com.moloco.sdk.publisher.RewardedInterstitialAdShowListener;
import com.moloco.sdk.publisher.init.MolocoInitParams;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidActivity;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticAdActivity;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter registered under the string given to its constructor; the base class calls resolveClass
 * and getCommands, and the package-private static call* methods are the entry points the command
 * handlers use.
 */
public final class MolocoBridge extends BaseAdapter {
    // Rolling state used to pick between the branches below.
    private static int flowState;
    private static int flowSeed = 1;
    /**
     * Pool that decodeString copies a slice out of, by the offset and length in its params array.
     */
    private static char[] encodedChars = {};
    /**
     * Mixed into every char by decryptString; the char cast keeps only the low 16 bits of the
     * combined value.
     */
    private static long xorKey = 3484741900956850873L;

    /**
     * Static wrapper used by the first command handler; the result comes straight from
     * getMolocoInstance.
     */
    static Object callGetMolocoInstance() {
        int i1 = flowSeed + 99;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        Object instance = getMolocoInstance();
        int i3 = flowSeed + 43;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return instance;
    }

    /**
     * Static wrapper used by the listener-setting command handler; delegates to setBannerListener.
     */
    static void callSetBannerListener(Banner banner, BannerAdShowListener listener) {
        int i1 = flowState + 99;
        flowSeed = i1 % 128;
        int i2 = i1 % 2;
        setBannerListener(banner, listener);
        int i3 = flowSeed + 93;
        flowState = i3 % 128;
        if (i3 % 2 == 0) {
            return;
        }
        ((MolocoBridge) null).superHashCode();
        throw null;
    }

    /**
     * Static wrapper used by the listener-reading command handler; returns whatever the banner
     * currently holds.
     */
    static BannerAdShowListener callGetBannerListener(Banner banner) {
        int i1 = flowState + 67;
        flowSeed = i1 % 128;
        int i2 = i1 % 2;
        BannerAdShowListener listener = getBannerListener(banner);
        int i3 = flowSeed + 53;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return listener;
    }

    /**
     * The name is passed to BaseAdapter unchanged; no other state is set here.
     */
    public MolocoBridge(String s) {
        super(s);
    }

    @Override
    public final String getSdkVersion() {
        int i1 = flowSeed + 85;
        flowState = i1 % 128;
        int i2 = i1 % 2 != 0 ? 92 : 71;
        String s;
        try {
            ReflectionHelper helper;
            Class<BuildConfig> configClass;
            String key;
            if (i2 != 71) {
                helper = SdkContext.getInstance().getReflectionHelper();
                configClass = BuildConfig.class;
                key = decodeString("", new int[]{}, true);
            } else {
                helper = SdkContext.getInstance().getReflectionHelper();
                configClass = BuildConfig.class;
                key = decodeString("", new int[]{}, true);
            }
            // The decoded field name is interned and looked up as a static field of BuildConfig,
            // so the value comes from the SDK class on the runtime classpath.
            s = helper.getStaticFieldValue(configClass, key.intern());
        } catch (Throwable e) {
            return null;
        }
        int i4 = flowState + 25;
        flowSeed = i4 % 128;
        if (i4 % 2 != 0) {
            return s;
        }
        throw null;
    }

    @Override
    final Class resolveClass(String s) {
        int i1 = flowSeed + 119;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        // The name must not be null, since hashCode is called on it before any matching.
        int hashCode = s.hashCode();
        if (i2 != 0) {
            int i3 = 46 / 0;
        }

        // -1 marks no match; it falls through to the default branch of the second switch, which
        // returns null.
        int classIndex = -1;
        // Only the case whose hash equals the input's hash decodes its string, so one lookup costs
        // at most one decode. The equals check rejects a different name that merely shares the
        // hash, which would otherwise map to the wrong class.
        switch (hashCode) {
            case -1984684559:
                if (s.equals(decodeString("", new int[]{}, false).intern())) {
                    int i4 = flowSeed + 49;
                    flowState = i4 % 128;
                    int i5 = i4 % 2;
                    classIndex = 1;
                }
                break;
            case -1940439161:
                if (s.equals(decryptString("",
                        65053 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern())) {
                    int i4 = flowState + 17;
                    flowSeed = i4 % 128;
                    int i5 = i4 % 2;
                    classIndex = 0;
                }
                break;
            case -1921270373:
                if (s.equals(decryptString("", TextUtils.getCapsMode("", 0, 0) + 22543).intern())) {
                    int i4 = flowSeed + 79;
                    flowState = i4 % 128;
                    // The index follows counter parity, so the same name can resolve differently
                    // across calls; an even sum gives 18, which maps to VastActivity.
                    classIndex = i4 % 2 != 0 ? 111 : 18;
                }
                break;
            case -1483746188:
                if (s.equals(decodeString("", new int[]{}, true).intern())) {
                    classIndex = 3;
                }
                break;
            case -1473265726:
                if (s.equals(decryptString("",
                        39761 - ExpandableListView.getPackedPositionGroup(0L)).intern())) {
                    classIndex = 6;
                }
                break;
            case -1435839138:
                if (s.equals(decodeString("", new int[]{}, true).intern())) {
                    int i4 = flowState + 47;
                    flowSeed = i4 % 128;
                    classIndex = i4 % 2 == 0 ? 125 : 8;
                }
                break;
            case -1413560652:
                if (s.equals(decodeString("", new int[]{}, true).intern())) {
                    classIndex = 4;
                }
                break;
            case -1323289850:
                if (s.equals(decodeString("", new int[]{}, true).intern())) {
                    classIndex = 17;
                }
                break;
            case -789262976:
                if (s.equals(decodeString("", new int[]{}, true).intern())) {
                    classIndex = 16;
                }
                break;
            case -671875674:
                if (s.equals(decryptString("", TextUtils.lastIndexOf("", '0', 0, 0) + 21992).intern())) {
                    int i4 = flowState + 85;
                    flowSeed = i4 % 128;
                    // With flowState 3, 3 + 85 = 88 is even, giving index 8 and FullscreenAd; an
                    // odd sum gives 11 and MediationInfo.
                    classIndex = i4 % 2 == 0 ? 8 : 11;
                }
                break;
            case -556413696:
                if (s.equals(decryptString("",
                        ExpandableListView.getPackedPositionChild(0L) + 3138).intern())) {
                    classIndex = 10;
                }
                break;
            case -543102915:
                if (s.equals(decryptString("", MotionEvent.axisFromString("") + 23004).intern())) {
                    int i4 = flowState;
                    int i5 = i4 + 31;
                    flowSeed = i5 % 128;
                    int i6 = i5 % 2;
                    int i7 = i4 + 111;
                    flowSeed = i7 % 128;
                    int i8 = i7 % 2;
                    classIndex = 12;
                }
                break;
            case -517600968:
                if (s.equals(decodeString("", new int[]{}, false).intern())) {
                    classIndex = 15;
                }
                break;
            case -316379660:
                if (s.equals(decodeString("", new int[]{}, false).intern())) {
                    classIndex = 2;
                }
                break;
            case 320151695:
                if (s.equals(decodeString("", new int[]{}, true).intern())) {
                    classIndex = 9;
                }
                break;
            case 664452134:
                if (s.equals(decodeString("", new int[]{}, true).intern())) {
                    int i4 = flowSeed + 113;
                    flowState = i4 % 128;
                    classIndex = i4 % 2 != 0 ? 52 : 19;
                }
                break;
            case 704479150: {
                // The nested conditional reduces the float to its sign, -1, 0 or 1, before adding
                // it to the constant that forms the key.
                float minVolume = AudioTrack.getMinVolume();
                if (s.equals(decryptString("",
                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 37987).intern())) {
                    classIndex = 13;
                }
                break;
            }
            case 1395486086:
                if (s.equals(decryptString("",
                        39019 - (android.os.Process.myPid() >> 22)).intern())) {
                    classIndex = 14;
                }
                break;
            case 1928690944:
                if (s.equals(decryptString("", KeyEvent.keyCodeFromString("") + 25771).intern())) {
                    classIndex = 7;
                }
                break;
            case 1982491468:
                if (s.equals(decodeString("", new int[]{}, false).intern())) {
                    classIndex = 5;
                }
                break;
            default:
                break;
        }

        // Several indices share a class: 5 and 6 give Banner, 14 and 15 MraidActivity, 16 and 17
        // StaticAdActivity, 18 and 19 VastActivity, so two different names can resolve to one
        // class.
        switch (classIndex) {
            case 0: {
                Class<MolocoInitParams> initParamsClass = MolocoInitParams.class;
                int i4 = flowState + 61;
                flowSeed = i4 % 128;
                if (i4 % 2 == 0) {
                    int i5 = 27 / 0;
                    return initParamsClass;
                }
                return initParamsClass;
            }
            case 1:
                return Moloco.class;
            case 2:
                return MolocoAd.class;
            case 3:
                return AdFormatType.class;
            case 4:
                return AdShowListener.class;
            case 5:
            case 6:
                return Banner.class;
            case 7:
                return BannerAdShowListener.class;
            case 8:
                return FullscreenAd.class;
            case 9:
                return InterstitialAd.class;
            case 10:
                return InterstitialAdShowListener.class;
            case 11:
                return MediationInfo.class;
            case 12:
                return RewardedInterstitialAd.class;
            case 13:
                return RewardedInterstitialAdShowListener.class;
            case 14:
            case 15:
                return MraidActivity.class;
            case 16:
            case 17:
                return StaticAdActivity.class;
            case 18:
            case 19:
                return VastActivity.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, Handler> getCommands() {
        Map<String, Handler> handlers = new HashMap<>();
        handlers.put(decodeString("", new int[]{}, false).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                return MolocoBridge.callGetMolocoInstance();
            }
        });
        handlers.put(decodeString("", new int[]{}, false).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                // Element 0 must be a Banner; the handler returns its current show listener.
                return MolocoBridge.callGetBannerListener((Banner) list.get(0));
            }
        });
        // The sign of this fraction, -1, 0 or 1, is subtracted from the constant to form the key
        // of the third command.
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        handlers.put(decryptString("",
                23509 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext context) {
                // Element 0 is the target Banner and element 1 the new listener; null is returned
                // because the setter produces no value.
                MolocoBridge.callSetBannerListener((Banner) list.get(0), (BannerAdShowListener) list.get(1));
                return null;
            }
        });
        int i1 = flowState + 85;
        flowSeed = i1 % 128;
        if (i1 % 2 != 0) {
            return handlers;
        }
        throw null;
    }

    /**
     * Returns the singleton held in the SDK's static INSTANCE field, typed as Object so callers
     * need no compile-time reference to the class.
     */
    private static Object getMolocoInstance() {
        int i1 = flowState + 9;
        flowSeed = i1 % 128;
        if (i1 % 2 != 0) {
            Moloco moloco = Moloco.INSTANCE;
            int i2 = flowState + 31;
            flowSeed = i2 % 128;
            int i3 = i2 % 2;
            return moloco;
        }
        Moloco moloco = Moloco.INSTANCE;
        ((MolocoBridge) null).superHashCode();
        throw null;
    }

    /**
     * Reads the listener from the given banner; a null banner fails with a NullPointerException at
     * the getter call.
     */
    private static BannerAdShowListener getBannerListener(Banner banner) {
        int i1 = flowSeed + 69;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        BannerAdShowListener adShowListener = banner.getAdShowListener();
        int i3 = flowState + 37;
        flowSeed = i3 % 128;
        if (i3 % 2 != 0) {
            return adShowListener;
        }
        ((MolocoBridge) null).superHashCode();
        throw null;
    }

    /**
     * Replaces the banner's show listener with the one passed in; the counter choice happens
     * before the call, so the setter always runs first.
     */
    private static void setBannerListener(Banner banner, BannerAdShowListener bannerAdShowListener) {
        int i1 = flowState + 121;
        flowSeed = i1 % 128;
        int i2 = i1 % 2 == 0 ? 65 : 57;
        banner.setAdShowListener(bannerAdShowListener);
        if (i2 != 65) {
            return;
        }
        throw null;
    }

    /**
     * Rebuilds a string from a slice of encodedChars; params holds offset, length, shift and
     * rotation in that order. The steps run in a fixed order, each undoing one layer: bit-chain
     * decoding, rotation, reversal, then subtracting shift. All of it runs under
     * CharShiftState.lock because the loop index is a shared static field.
     */
    private static String decodeString(String s, int[] params, boolean reverse) {
        try {
            // getBytes with a named charset can throw a checked exception, which the catch below
            // passes on unchecked.
            byte[] bytes = s != null ? s.getBytes("") : null;
            String result;
            synchronized (CharShiftState.lock) {
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] source = encodedChars;
                char[] chars = new char[length];
                System.arraycopy(source, offset, chars, 0, length);
                if (bytes != null) {
                    char[] decoded = new char[length];
                    CharShiftState.index = 0;
                    char previous = '\0';
                    // Each output char is the source char doubled, plus the bit from bytes, minus
                    // the previous output char, so every char depends on the one before; with
                    // source chars 3 and 5, bits 1 and 0, the outputs are 7 and then 10 - 7 = 3.
                    while (CharShiftState.index < length) {
                        if (bytes[CharShiftState.index] == 1) {
                            decoded[CharShiftState.index] = (char) ((chars[CharShiftState.index] << 1) + 1 - previous);
                        } else {
                            decoded[CharShiftState.index] = (char) ((chars[CharShiftState.index] << 1) - previous);
                        }
                        previous = decoded[CharShiftState.index];
                        CharShiftState.index++;
                    }
                    chars = decoded;
                }
                // Rotates left by rotation places; with length 5 and rotation 2, abcde becomes
                // cdeab, since copy[2..4] moves to the front and copy[0..1] to the end.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int rest = length - rotation;
                    System.arraycopy(copy, 0, chars, rest, rotation);
                    System.arraycopy(copy, rotation, chars, 0, rest);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    CharShiftState.index = 0;
                    while (CharShiftState.index < length) {
                        reversed[CharShiftState.index] = chars[length - CharShiftState.index - 1];
                        CharShiftState.index++;
                    }
                    chars = reversed;
                }
                // Subtracts the same shift from every char, only when shift is positive; the char
                // cast wraps results below zero into the 16-bit range.
                if (shift > 0) {
                    CharShiftState.index = 0;
                    while (CharShiftState.index < length) {
                        chars[CharShiftState.index] = (char) (chars[CharShiftState.index] - params[2]);
                        CharShiftState.index++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * XORs char i with i * key and with xorKey. XOR is its own inverse, so applying the same key
     * twice restores the input. At index 0 the product is zero, so the first char is mixed only
     * with xorKey. Key and index sit in shared static fields, hence the lock around the whole
     * loop.
     */
    private static String decryptString(String s, int key) {
        char[] chars = s != null ? s.toCharArray() : null;
        String result;
        synchronized (XorState.lock) {
            XorState.key = key;
            char[] decoded = new char[chars.length];
            XorState.index = 0;
            while (XorState.index < chars.length) {
                // Multiplication binds tighter than ^, so the expression is char ^ (index * key) ^
                // xorKey, computed as a long and cut to 16 bits.
                decoded[XorState.index] = (char) (chars[XorState.index] ^ XorState.index * XorState.key ^ xorKey);
                XorState.index++;
            }
            result = new String(decoded);
        }
        return result;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original object is thrown unchanged; the
        // RuntimeException return type lets callers write throw rethrow(e), so the compiler treats
        // that path as ending.
        throw (T) thrown;
    }

    /**
     * Returns the hashCode inherited from the superclass for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
