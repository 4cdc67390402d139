/*
 * Connects the BaseAdapter framework to the ad SDK. resolveClass maps a string name to one of the
 * SDK's classes, and getCommands returns a map from names to Handler objects that unpack an
 * argument list and call the SDK. Each handler calls a static access method, which calls a private
 * helper that makes the actual SDK call, such as reading a slot id or setting a listener. The
 * names compared and registered are rebuilt at run time by decodeString or decodeBlocks. Most
 * methods also step the shared static counters sequenceA and sequenceB, and the two decoders
 * serialize on their cipher classes' locks.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.five_corp.ad.AdActivity;
import com.five_corp.ad.CreativeType;
import com.five_corp.ad.FiveAd;
import com.five_corp.ad.FiveAdConfig;
import com.five_corp.ad.FiveAdCustomLayout;
import com.five_corp.ad.FiveAdFormat;
import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdInterstitial;
import com.five_corp.ad.FiveAdInterstitialEventListener;
import com.five_corp.ad.FiveAdListener;
import com.five_corp.ad.FiveAdLoadListener;
import com.five_corp.ad.FiveAdState;
import com.five_corp.ad.FiveAdVideoReward;
import com.five_corp.ad.FiveAdVideoRewardEventListener;
import com.five_corp.ad.FiveAdViewEventListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FiveAdBridge extends BaseAdapter {
    /**
     * Counter pair that the methods keep stepping. A call adds a fixed constant to one counter and
     * stores the sum mod 128 in the other. Because they start at 1 and 0 and only positive
     * constants are added, both stay within 0 to 127.
     */
    private static int sequenceA = 1;
    /**
     * Together with keyChar and cipherSalt, this is XORed into every char that decodeString
     * produces. Since it is a long, that XOR runs in long arithmetic before the result is cut back
     * to a char, so only its low 16 bits affect the output.
     */
    private static long timestamp;
    private static char keyChar;
    private static int sequenceB;
    /**
     * Only the low 16 bits of this salt reach decoded text, because decodeString casts each result
     * to char.
     */
    private static int cipherSalt = 435848138;
    /**
     * Round-key source for decodeBlocks, which clones it on every call. Entries 0 to 15 are used
     * one per round and entries 16 and 17 in the final step, so it needs at least 18 entries.
     */
    private static int[] cipherKey = {};

    /**
     * Returns the SDK singleton through getAdInstance; the matching handler in getCommands calls
     * this with no arguments.
     */
    static FiveAd accessAdInstance() {
        // Counter step. For example, sequenceB of 0 plus 111 gives 111, which is stored in
        // sequenceA because it is already below 128.
        int i = sequenceB + 111;
        sequenceA = i % 128;
        int i1 = i % 2;
        FiveAd ad = getAdInstance();
        int i2 = sequenceA + 35;
        sequenceB = i2 % 128;
        if ((i2 % 2 != 0 ? 43 : 66) == 66) {
            return ad;
        }
        try {
            ((FiveAdBridge) null).superHashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the creative type of an ad through getCreativeType, with the counters stepped before
     * and after the read.
     */
    static CreativeType accessCreativeType(FiveAdInterface fiveAdInterface) {
        int i = sequenceA + 121;
        sequenceB = i % 128;
        int i1 = i % 2;
        CreativeType type = getCreativeType(fiveAdInterface);
        int i2 = sequenceB + 13;
        sequenceA = i2 % 128;
        if ((i2 % 2 == 0 ? 68 : 34) == 34) {
            return type;
        }
        try {
            ((FiveAdBridge) null).superHashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the advertiser name of a custom-layout ad, passing getAdvertiserName's result
     * through unchanged.
     */
    static String accessAdvertiserName(FiveAdCustomLayout fiveAdCustomLayout) {
        int i = sequenceB + 15;
        sequenceA = i % 128;
        int i1 = i % 2;
        String s = getAdvertiserName(fiveAdCustomLayout);
        int i2 = sequenceB + 111;
        sequenceA = i2 % 128;
        int i3 = i2 % 2;
        return s;
    }

    /**
     * Returns the slot id of an ad through getSlotId; the returned string is whatever the SDK
     * reports.
     */
    static String accessSlotId(FiveAdInterface fiveAdInterface) {
        int i = sequenceB + 65;
        sequenceA = i % 128;
        if ((i % 2 == 0 ? 1 : 0) == 0) {
            String s = getSlotId(fiveAdInterface);
            int i1 = sequenceB + 63;
            sequenceA = i1 % 128;
            if ((i1 % 2 == 0 ? 1 : 0) != 1) {
                return s;
            }
            try {
                int i2 = 91 / 0;
                return s;
            } catch (Throwable e) {
                throw e;
            }
        }
        getSlotId(fiveAdInterface);
        try {
            ((FiveAdBridge) null).superHashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Registers a load listener on the ad. There is no result, so its handler in getCommands
     * returns null.
     */
    static void accessSetLoadListener(FiveAdInterface fiveAdInterface, FiveAdLoadListener fiveAdLoadListener) {
        int i = sequenceB + 81;
        sequenceA = i % 128;
        int i1 = i % 2;
        setLoadListener(fiveAdInterface, fiveAdLoadListener);
        int i2 = sequenceA + 15;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Returns the ad's parameter string through getAdParameter, unchanged.
     */
    static String accessAdParameter(FiveAdInterface fiveAdInterface) {
        int i = sequenceA + 117;
        sequenceB = i % 128;
        int i1 = i % 2;
        String s = getAdParameter(fiveAdInterface);
        int i2 = sequenceB + 15;
        sequenceA = i2 % 128;
        int i3 = i2 % 2;
        return s;
    }

    /**
     * Returns the application id held by an SDK config object, read by getAppId.
     */
    static String accessAppId(FiveAdConfig fiveAdConfig) {
        int i = sequenceB + 91;
        sequenceA = i % 128;
        if ((i % 2 == 0 ? 79 : 44) == 44) {
            return getAppId(fiveAdConfig);
        }
        getAppId(fiveAdConfig);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the ad's tag string through getAdTag.
     */
    static String accessAdTag(FiveAdInterface fiveAdInterface) {
        int i = sequenceA + 15;
        sequenceB = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            return getAdTag(fiveAdInterface);
        }
        getAdTag(fiveAdInterface);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Registers a view event listener on the ad through setViewEventListener; the listener comes
     * from the second element of the handler's argument list.
     */
    static void accessSetViewEventListener(FiveAdInterface fiveAdInterface, FiveAdViewEventListener fiveAdViewEventListener) {
        int i = sequenceA + 61;
        sequenceB = i % 128;
        int i1 = i % 2 != 0 ? 46 : 93;
        setViewEventListener(fiveAdInterface, fiveAdViewEventListener);
        if (i1 == 46) {
            try {
                int i2 = 37 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns the general listener currently set on the ad, as reported by getListener.
     */
    static FiveAdListener accessListener(FiveAdInterface fiveAdInterface) {
        int i = sequenceA + 61;
        sequenceB = i % 128;
        if ((i % 2 != 0 ? 66 : 15) == 15) {
            return getListener(fiveAdInterface);
        }
        getListener(fiveAdInterface);
        try {
            ((FiveAdBridge) null).superHashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Replaces the general listener on the ad through setListener; the handler supplies the ad and
     * listener in that order.
     */
    static void accessSetListener(FiveAdInterface fiveAdInterface, FiveAdListener fiveAdListener) {
        int i = sequenceA + 43;
        sequenceB = i % 128;
        int i1 = i % 2;
        setListener(fiveAdInterface, fiveAdListener);
        int i2 = sequenceB + 31;
        sequenceA = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Passes the adapter name to BaseAdapter; this class keeps no instance state of its own, since
     * all of its fields are static.
     */
    public FiveAdBridge(String name) {
        super(name);
    }

    /**
     * Reports the SDK's semantic version string through a static FiveAd call, so no ad object is
     * needed to answer.
     */
    @Override
    public final String getSdkVersion() {
        int i = sequenceB + 21;
        sequenceA = i % 128;
        int i1 = i % 2;
        String semanticVersion = FiveAd.getSdkSemanticVersion();
        int i2 = sequenceB + 119;
        sequenceA = i2 % 128;
        if ((i2 % 2 == 0 ? 94 : 65) == 65) {
            return semanticVersion;
        }
        try {
            ((FiveAdBridge) null).superHashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Resolves a Five SDK class from its encoded name.
    @Override
    final Class resolveClass(String data) {
        // Counter step on entry: sequenceB plus 21, mod 128, goes into sequenceA.
        int i = sequenceB + 21;
        sequenceA = i % 128;
        int i1 = i % 2;
        // Dispatching on the hash first means only the one candidate name for that hash is decoded
        // per call. Each case then confirms with equals, because different strings can share a
        // hash code.
        int hashCode = data.hashCode();
        // index starts at 12. A case that matches and breaks without assigning keeps 12, which the
        // second switch maps to the view event listener type. Every mismatch sets -1.
        int index = 12;
        int one = 1;
        int zero = 0;
        switch (hashCode) {
            case -1836618638:
                // Each decoded length comes from a platform call with a fixed result. Here the
                // long-press timeout shifted right by 16 is 0 for any timeout under 65536 ms, so
                // the length is 10. A non-match yields 1, which is not 1-inequal, so index becomes
                // 13.
                if ((!data.equals(decodeBlocks(new int[]{},
                        10 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern()) ? 1 : zero) != 1) {
                    index = 13;
                    break;
                }
                index = -1;
                break;
            case -1782131271:
                {
                    int[] blocks = {};
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    if (data.equals(decodeBlocks(blocks, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 30)
                            .intern())) {
                        int i5 = sequenceA + 107;
                        sequenceB = i5 % 128;
                        int i6 = i5 % 2;
                        index = 16;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -962125644:
                // A match breaks without touching index, so this name resolves through the default
                // value 12.
                if (data.equals(decodeString((char) Drawable.resolveOpacity(0, 0), "\0\0\0\0", "",
                        "",
                        (android.os.Process.myTid() >> 22) + 79637360).intern())) {
                    break;
                }
                index = -1;
                break;
            case -939888073:
                {
                    int[] blocks = {};
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (data.equals(decodeBlocks(blocks, 11 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))
                            .intern())) {
                        int i5 = sequenceB + 117;
                        sequenceA = i5 % 128;
                        int i6 = i5 % 2;
                        index = 2;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -853874964:
                // TextUtils.lastIndexOf on an empty string finds nothing and returns -1, so the
                // length passed is 12.
                if (data.equals(decodeBlocks(new int[]{},
                        TextUtils.lastIndexOf("", '0', 0) + 13).intern())) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case -735613671:
                // getPackedPositionGroup of 0 is 0, so the length is 27; a match selects index 14,
                // which shares its class with 13.
                if (data.equals(decodeBlocks(new int[]{},
                        27 - ExpandableListView.getPackedPositionGroup(0L)).intern())) {
                    index = 14;
                    break;
                }
                index = -1;
                break;
            case -624329424:
                if ((!data.equals(decodeBlocks(new int[]{},
                        18 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern()) ? 0 : one) != 0) {
                    int i5 = sequenceA + 49;
                    sequenceB = i5 % 128;
                    if (i5 % 2 != 0) {
                        index = 2;
                        break;
                    }
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case -295916403:
                {
                    int[] blocks = {};
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    if (data.equals(decodeBlocks(blocks, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 30)
                            .intern())) {
                        index = 15;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -189625759:
                if (data.equals(decodeString((char) (10609 - (android.os.Process.myPid() >> 22)), "\0\0\0\0",
                        "",
                        "",
                        TextUtils.indexOf("", "", 0)).intern())) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case -6611420:
                {
                    // The ternary encodes a match as 59. Anything else sets -1; a match steps the
                    // counters and selects index 6.
                    if ((data.equals(decodeBlocks(new int[]{}, TextUtils.indexOf("", "", 0) + 15).intern()) ? 59 : 33)
                            != 59) {
                        index = -1;
                        break;
                    }
                    int i5 = sequenceB + 11;
                    sequenceA = i5 % 128;
                    int i6 = i5 % 2;
                    index = 6;
                    break;
                }
            case 636996201:
                // Gravity.getAbsoluteGravity(0, 0) returns 0, so the length here is 14.
                if (data.equals(decodeBlocks(new int[]{}, Gravity.getAbsoluteGravity(0, 0) + 14).intern())) {
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case 890103511:
                {
                    int[] blocks = {};
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    if (data.equals(decodeBlocks(blocks,
                            36 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)).intern())) {
                        index = 4;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1252059573:
                if ((!data.equals(decodeBlocks(new int[]{}, TextUtils.getOffsetAfter("", 0) + 17).intern())
                        ? 1 : zero) != 1) {
                    index = 9;
                    break;
                }
                index = -1;
                break;
            case 1508614908:
                if (data.equals(decodeString((char) (-1 - ImageFormat.getBitsPerPixel(0)), "\0\0\0\0", "",
                        "",
                        View.MeasureSpec.getSize(0) + 483337857).intern())) {
                    index = 10;
                    break;
                }
                index = -1;
                break;
            case 1835584239:
                // The inverted test means a match produces 0 and falls through to index 11, while
                // a mismatch produces 1 and sets -1.
                if ((data.equals(decodeString((char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 37286), "\0\0\0\0",
                        "",
                        "",
                        ViewConfiguration.getPressedStateDuration() >> 16).intern()) ? 0 : one) != 0) {
                    index = -1;
                    break;
                }
                index = 11;
                break;
            case 1942443945:
                if (data.equals(decodeBlocks(new int[]{},
                        (android.os.Process.myTid() >> 22) + 12).intern())) {
                    int i5 = sequenceA + 69;
                    sequenceB = i5 % 128;
                    int i6 = i5 % 2;
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case 2104624789:
                {
                    char seed = (char) (TextUtils.indexOf("", "", 0, 0) + 24587);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    // A match is encoded as 3 and selects index 0, the SDK entry class; any other
                    // value sets -1.
                    if ((data.equals(decodeString(seed, "\0\0\0\0", "",
                            "",
                            complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1).intern()) ? 3 : 91) != 3) {
                        index = -1;
                        break;
                    }
                    int i5 = sequenceA + 47;
                    sequenceB = i5 % 128;
                    int i6 = i5 % 2;
                    index = 0;
                    break;
                }
            default:
                index = -1;
                break;
        }
        // The second switch turns the index into a class literal. Some indexes share a class (3
        // and 4, and 13 and 14). The value -1, or any index not listed, returns null, so callers
        // must handle null for an unknown name.
        switch (index) {
            case 0:
                return FiveAd.class;
            case 1:
                return CreativeType.class;
            case 2:
                return FiveAdConfig.class;
            case 3:
            case 4:
                return FiveAdCustomLayout.class;
            case 5:
                return FiveAdFormat.class;
            case 6:
                return FiveAdInterface.class;
            case 7:
                {
                    Class<FiveAdInterstitial> interstitialClass = FiveAdInterstitial.class;
                    int i5 = sequenceB + 15;
                    sequenceA = i5 % 128;
                    int i6 = i5 % 2;
                    return interstitialClass;
                }
            case 8:
                return FiveAdListener.class;
            case 9:
                return FiveAdVideoReward.class;
            case 10:
                return FiveAdState.class;
            case 11:
                return FiveAdLoadListener.class;
            case 12:
                return FiveAdViewEventListener.class;
            case 13:
            case 14:
                return AdActivity.class;
            case 15:
                return FiveAdInterstitialEventListener.class;
            case 16:
                return FiveAdVideoRewardEventListener.class;
            default:
                return null;
        }
    }

    // Builds the named accessors for the Five SDK API.
    @Override
    final Map<String, BaseAdapter.Handler> getCommands() {
        // A new HashMap is built on every call, so each caller gets its own table of fresh Handler
        // instances.
        Map<String, BaseAdapter.Handler> map = new HashMap<>();
        int packedPositionChild = ExpandableListView.getPackedPositionChild(0L);
        int i = 1;
        // Keys are decoded and interned at run time. If two keys ever decoded to the same string,
        // HashMap.put would let the later handler replace the earlier one.
        map.put(decodeString((char) (packedPositionChild + 1), "\0\0\0\0", "",
                "",
                (byte) KeyEvent.getModifierMetaStateMask() + 1).intern(), new BaseAdapter.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                // The first list element must be an SDK config. A shorter list throws
                // IndexOutOfBoundsException, and a wrong type throws ClassCastException. No
                // handler here reads callContext.
                return FiveAdBridge.accessAppId((FiveAdConfig) list.get(0));
            }
        });
        map.put(decodeString((char) (ImageFormat.getBitsPerPixel(0) + 1), "\0\0\0\0", "",
                "",
                -1 - TextUtils.lastIndexOf("", '0')).intern(), new BaseAdapter.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                // Like the other single-argument getters here, this casts the first list element
                // to the ad interface and returns the SDK value unchanged.
                return FiveAdBridge.accessSlotId((FiveAdInterface) list.get(0));
            }
        });
        map.put(decodeString((char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()), "\0\0\0\0", "",
                "",
                -914054869 - View.resolveSizeAndState(0, 0, 0)).intern(), new BaseAdapter.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return FiveAdBridge.accessAdTag((FiveAdInterface) list.get(0));
            }
        });
        int[] creativeTypeBlocks = {};
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // The sign of the process CPU time is added to 29 to form the decoded length of this key.
        map.put(decodeBlocks(creativeTypeBlocks, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 29).intern(), new BaseAdapter.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return FiveAdBridge.accessCreativeType((FiveAdInterface) list.get(0));
            }
        });
        char adParameterSeed = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 30800);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        map.put(decodeString(adParameterSeed, "\0\0\0\0", "",
                "",
                -1541498884 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern(), new BaseAdapter.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return FiveAdBridge.accessAdParameter((FiveAdInterface) list.get(0));
            }
        });
        map.put(decodeString((char) (55299 - (ViewConfiguration.getJumpTapTimeout() >> 16)), "\0\0\0\0",
                "",
                "",
                ViewConfiguration.getTapTimeout() >> 16).intern(), new BaseAdapter.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return FiveAdBridge.accessListener((FiveAdInterface) list.get(0));
            }
        });
        // Setter handlers take two arguments: the ad at index 0 and the listener at index 1. They
        // return null because the SDK call has no result.
        map.put(decodeBlocks(new int[]{},
                26 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern(), new BaseAdapter.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                FiveAdBridge.accessSetListener((FiveAdInterface) list.get(0), (FiveAdListener) list.get(1));
                return null;
            }
        });
        map.put(decodeString((char) (8727 - ImageFormat.getBitsPerPixel(0)), "\0\0\0\0", "",
                "",
                ViewConfiguration.getLongPressTimeout() >> 16).intern(), new BaseAdapter.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                // Ignores the argument list entirely and fetches the singleton afresh on every
                // call.
                return FiveAdBridge.accessAdInstance();
            }
        });
        int[] advertiserNameBlocks = {};
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        map.put(decodeBlocks(advertiserNameBlocks, 36 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern(),
                new BaseAdapter.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                // The argument must be a custom-layout ad, not the general ad interface used by
                // the other getters.
                return FiveAdBridge.accessAdvertiserName((FiveAdCustomLayout) list.get(0));
            }
        });
        int[] loadListenerBlocks = {};
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        map.put(decodeBlocks(loadListenerBlocks, 16 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern(),
                new BaseAdapter.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                // Same two-argument shape as the other setters; the listener cast is to the
                // load-listener type, so passing a general listener fails with ClassCastException.
                FiveAdBridge.accessSetLoadListener((FiveAdInterface) list.get(0), (FiveAdLoadListener) list.get(1));
                return null;
            }
        });
        int[] viewListenerBlocks = {};
        long uptimeMillis = SystemClock.uptimeMillis();
        map.put(decodeBlocks(viewListenerBlocks, 21 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern(), new BaseAdapter.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                FiveAdBridge.accessSetViewEventListener((FiveAdInterface) list.get(0), (FiveAdViewEventListener) list.get(1));
                return null;
            }
        });
        // Counter step after all entries are registered: sequenceA plus 29, mod 128, goes into
        // sequenceB.
        int i1 = sequenceA + 29;
        sequenceB = i1 % 128;
        if ((i1 % 2 != 0 ? 0 : i) != 0) {
            return map;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads the public appId field of the config directly rather than through a getter, so the
     * result reflects whatever was last assigned there.
     */
    private static String getAppId(FiveAdConfig fiveAdConfig) {
        int i = sequenceB + 53;
        sequenceA = i % 128;
        int i1 = i % 2;
        String appId = fiveAdConfig.appId;
        int i2 = sequenceB + 103;
        sequenceA = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) == 0) {
            return appId;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Makes the actual slot id read on the ad interface; accessSlotId is its only caller.
     */
    private static String getSlotId(FiveAdInterface fiveAdInterface) {
        int i = sequenceB + 83;
        sequenceA = i % 128;
        if ((i % 2 == 0 ? 67 : 19) == 19) {
            String slotId = fiveAdInterface.getSlotId();
            int i1 = sequenceA + 81;
            sequenceB = i1 % 128;
            int i2 = i1 % 2;
            return slotId;
        }
        fiveAdInterface.getSlotId();
        try {
            ((FiveAdBridge) null).superHashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads the ad's tag through getFiveAdTag and returns it as is after a counter step.
     */
    private static String getAdTag(FiveAdInterface fiveAdInterface) {
        int i = sequenceB + 117;
        sequenceA = i % 128;
        int i1 = i % 2 == 0 ? 0 : 1;
        String fiveAdTag = fiveAdInterface.getFiveAdTag();
        if (i1 == 0) {
            try {
                int i2 = 43 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i2 = sequenceA + 93;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
        return fiveAdTag;
    }

    /**
     * Makes the SDK call for the creative type; accessCreativeType relies on this for its value.
     */
    private static CreativeType getCreativeType(FiveAdInterface fiveAdInterface) {
        int i = sequenceB + 41;
        sequenceA = i % 128;
        if ((i % 2 == 0 ? 79 : 7) == 7) {
            CreativeType creativeType = fiveAdInterface.getCreativeType();
            int i1 = sequenceB + 81;
            sequenceA = i1 % 128;
            if ((i1 % 2 == 0 ? 69 : 48) == 48) {
                return creativeType;
            }
            try {
                ((FiveAdBridge) null).superHashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        fiveAdInterface.getCreativeType();
        try {
            ((FiveAdBridge) null).superHashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Makes the SDK call for the ad parameter string that accessAdParameter returns.
     */
    private static String getAdParameter(FiveAdInterface fiveAdInterface) {
        int i = sequenceA + 33;
        sequenceB = i % 128;
        if ((i % 2 != 0 ? 97 : 52) == 52) {
            String adParameter = fiveAdInterface.getAdParameter();
            int i1 = sequenceA + 97;
            sequenceB = i1 % 128;
            if ((i1 % 2 != 0 ? 0 : 1) != 0) {
                return adParameter;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        fiveAdInterface.getAdParameter();
        try {
            ((FiveAdBridge) null).superHashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads the listener currently attached to the ad; the SDK may report null if none was set.
     */
    private static FiveAdListener getListener(FiveAdInterface fiveAdInterface) {
        int i = sequenceB + 21;
        sequenceA = i % 128;
        int i1 = i % 2;
        FiveAdListener listener = fiveAdInterface.getListener();
        int i2 = sequenceA + 29;
        sequenceB = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) == 0) {
            return listener;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Makes the SDK call that attaches a general listener, replacing any listener the SDK held
     * before.
     */
    private static void setListener(FiveAdInterface fiveAdInterface, FiveAdListener fiveAdListener) {
        int i = sequenceA + 87;
        sequenceB = i % 128;
        int i1 = i % 2;
        fiveAdInterface.setListener(fiveAdListener);
        int i2 = sequenceB + 107;
        sequenceA = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Both branches fetch the same FiveAd singleton, so the returned object does not depend on
     * counter parity.
     */
    private static FiveAd getAdInstance() {
        int i = sequenceB + 17;
        sequenceA = i % 128;
        FiveAd singleton;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            singleton = FiveAd.getSingleton();
        } else {
            singleton = FiveAd.getSingleton();
            try {
                int i1 = 76 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return singleton;
    }

    /**
     * Reads the advertiser name from a custom-layout ad and returns it without change.
     */
    private static String getAdvertiserName(FiveAdCustomLayout fiveAdCustomLayout) {
        int i = sequenceB + 87;
        sequenceA = i % 128;
        if ((i % 2 == 0 ? 1 : 0) == 0) {
            return fiveAdCustomLayout.getAdvertiserName();
        }
        fiveAdCustomLayout.getAdvertiserName();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Makes the SDK call that attaches a view event listener before the counter check.
     */
    private static void setViewEventListener(FiveAdInterface fiveAdInterface, FiveAdViewEventListener fiveAdViewEventListener) {
        int i = sequenceA + 61;
        sequenceB = i % 128;
        int i1 = i % 2 != 0 ? 27 : 2;
        fiveAdInterface.setViewEventListener(fiveAdViewEventListener);
        if (i1 != 27) {
            int i2 = sequenceB + 49;
            sequenceA = i2 % 128;
            int i3 = i2 % 2;
            return;
        }
        try {
            ((FiveAdBridge) null).superHashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Makes the SDK call that attaches a load listener; the listener is set before the parity test
     * runs.
     */
    private static void setLoadListener(FiveAdInterface fiveAdInterface, FiveAdLoadListener fiveAdLoadListener) {
        int i = sequenceB + 21;
        sequenceA = i % 128;
        int i1 = i % 2 == 0 ? 1 : 0;
        fiveAdInterface.setLoadListener(fiveAdLoadListener);
        if (i1 == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes a string with the character stream cipher.
    private static String decodeString(char seed, String state, String key, String data, int offset) {
        // A null string passes through as a null array. data, key and state must therefore be
        // non-null, since the length and clone calls below would throw NullPointerException.
        char[] dataChars = (char[]) (data != null ? data.toCharArray() : data);
        char[] keyChars = (char[]) (key != null ? key.toCharArray() : key);
        char[] stateChars = (char[]) (state != null ? state.toCharArray() : state);
        String decoded;
        // StreamCipher.index and StreamCipher.value are shared static fields. Without this lock,
        // two threads decoding at once would overwrite each other's loop position and intermediate
        // value.
        synchronized (StreamCipher.lock) {
            char[] keyCopy = (char[]) keyChars.clone();
            char[] stateCopy = (char[]) stateChars.clone();
            // The seed is folded into the first key char and the offset into the third state char
            // before any output is produced. Because of this, both change every char that follows.
            // key and state need at least four chars, since the indexes below reach 3.
            keyCopy[0] = (char) (seed ^ keyCopy[0]);
            stateCopy[2] += (char) offset;
            int length = dataChars.length;
            char[] result = new char[length];
            StreamCipher.index = 0;
            while (StreamCipher.index < length) {
                // j and k rotate through the four slots. At index 0, j is 2 and k is 3; at index
                // 1, j is 3 and k is 0.
                int j = (StreamCipher.index + 2) % 4;
                int k = (StreamCipher.index + 3) % 4;
                // The new key char is key[index % 4] * 32718 + state[j], taken modulo 65535. For
                // example, a key char of 2 with a state char of 0 gives 65436.
                StreamCipher.value = (char) ((keyCopy[StreamCipher.index % 4] * 32718 + stateCopy[j]) % 65535);
                // state[k] keeps the quotient of key[k] * 32718 + state[j] by 65535. It uses
                // key[k] before the next line overwrites it, so swapping these two lines would
                // change the output.
                stateCopy[k] = (char) ((keyCopy[k] * 32718 + stateCopy[j]) / 65535);
                keyCopy[k] = StreamCipher.value;
                int position = StreamCipher.index;
                char current = dataChars[StreamCipher.index];
                // The XOR chain is widened to long by timestamp and then cast to int and char, so
                // only the low 16 bits of each term survive.
                result[position] = (char) (int) (keyCopy[k] ^ current ^ timestamp ^ cipherSalt ^ keyChar);
                StreamCipher.index++;
            }
            decoded = new String(result);
        }
        return decoded;
    }

    // Decodes 32-bit blocks with the block cipher and keeps the first length chars.
    private static String decodeBlocks(int[] blocks, int length) {
        String decoded;
        // BlockCipher's index, left and right are shared static fields. This lock keeps concurrent
        // calls from mixing their halves and positions.
        synchronized (BlockCipher.lock) {
            char[] block = new char[4];
            // Each input int yields two chars, so four ints give an eight-char buffer.
            char[] out = new char[blocks.length << 1];
            // Each call starts from a fresh copy of cipherKey. Whatever expandKey does to
            // roundKeys therefore cannot carry over into the next call.
            int[] roundKeys = (int[]) cipherKey.clone();
            BlockCipher.index = 0;
            while (BlockCipher.index < blocks.length) {
                // Each int is split into its high and low 16 bits and then rejoined. Chars are
                // unsigned, so the join restores the original bits; for example, 0x00010002 splits
                // into 1 and 2 and rejoins as 65536 + 2.
                block[0] = (char) (blocks[BlockCipher.index] >> 16);
                block[1] = (char) blocks[BlockCipher.index];
                block[2] = (char) (blocks[BlockCipher.index + 1] >> 16);
                block[3] = (char) blocks[BlockCipher.index + 1];
                BlockCipher.left = (block[0] << 16) + block[1];
                BlockCipher.right = (block[2] << 16) + block[3];
                BlockCipher.expandKey(roundKeys);
                // Sixteen Feistel rounds. In each, left is XORed with that round's key, right
                // absorbs roundFunction(left), and the halves swap.
                for (int round = 0; round < 16; round++) {
                    BlockCipher.right = BlockCipher.roundFunction(BlockCipher.left ^= roundKeys[round]) ^ BlockCipher.right;
                    int swap = BlockCipher.left;
                    BlockCipher.left = BlockCipher.right;
                    BlockCipher.right = swap;
                }
                // This undoes the final swap of the loop. Then right is XORed with round key 16
                // and left with round key 17.
                int swapped = BlockCipher.left;
                BlockCipher.left = BlockCipher.right;
                BlockCipher.right = swapped;
                BlockCipher.right = swapped ^ roundKeys[16];
                BlockCipher.left ^= roundKeys[17];
                int leftValue = BlockCipher.left;
                int rightValue = BlockCipher.right;
                // The unsigned shift takes the high half without sign extension. The char cast
                // keeps only 16 bits, so either shift gives the same char here.
                block[0] = (char) (BlockCipher.left >>> 16);
                block[1] = (char) BlockCipher.left;
                block[2] = (char) (BlockCipher.right >>> 16);
                block[3] = (char) BlockCipher.right;
                BlockCipher.expandKey(roundKeys);
                // The four chars land at twice the block index. The pair at blocks 0 and 1 fills
                // out[0] to out[3], and the pair at 2 and 3 fills out[4] to out[7].
                out[BlockCipher.index << 1] = block[0];
                out[(BlockCipher.index << 1) + 1] = block[1];
                out[(BlockCipher.index << 1) + 2] = block[2];
                out[(BlockCipher.index << 1) + 3] = block[3];
                BlockCipher.index += 2;
            }
            // Only the first length chars are kept, and the trailing chars of the last block are
            // dropped.
            decoded = new String(out, 0, length);
        }
        return decoded;
    }

    /**
     * Returns the superclass hash code, skipping any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
