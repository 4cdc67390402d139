/*
 * Exposes a fixed set of classes and getters from the com.qq.e ad SDK to the BaseAdapter
 * machinery, under names that are decoded at runtime by decodeXor or decodeTea. resolveClass turns
 * a requested name into an SDK class in two stages: it switches on the name's hash, then confirms
 * the match with equals against a decoded string, and turns the resulting index into a class.
 * getCommands builds a fresh map from decoded command names to Handler objects. Each Handler casts
 * its first list argument and passes it through an access method to a private getter that calls
 * the SDK. The access and private get methods all read and update the shared static counters
 * flowSeed and flowIndex, so the order of calls decides which branch later calls take.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.qq.e.ads.ADActivity;
import com.qq.e.ads.DialogActivity;
import com.qq.e.ads.LandscapeADActivity;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.PortraitADActivity;
import com.qq.e.ads.RewardvideoLandscapeADActivity;
import com.qq.e.ads.RewardvideoPortraitADActivity;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.IGDTAdManager;
import com.qq.e.comm.managers.status.APPStatus;
import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.comm.pi.ACTD;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GdtBridge extends BaseAdapter {
    // Rolling counters that steer the branch decisions below.
    private static int flowSeed = 1;
    /**
     * Paired with flowSeed. Each update stores a sum of non-negative values modulo 128, so both
     * counters stay in 0..127; flowIndex starts at 0 and flowSeed at 1.
     */
    private static int flowIndex;
    // Encoded character table read by decodeXor.
    private static char[] encodedChars = {};
    /**
     * Multiplied by the character position in decodeXor. Only the low 16 bits of the mixed value
     * survive, because the result is cast to char.
     */
    private static long xorKey = 8752808991988061592L;
    // Key words used by decodeTea.
    private static char teaKey2 = '\ue1e0';
    /**
     * In decodeTea, teaKey2 and teaKey3 feed the update of the second char of each block, and
     * teaKey0 and teaKey1 feed the update of the first char.
     */
    private static char teaKey1 = '\u1ae3';
    private static char teaKey3 = '\u058a';
    private static char teaKey0 = '\uba71';

    /**
     * Static entry point for the ad-manager Handler. It moves flowIndex forward, calls
     * getAdManager, moves flowSeed forward and returns the manager unchanged. For example, with
     * flowSeed at 1 it sets flowIndex to 84.
     */
    static IGDTAdManager accessAdManager() {
        int step = flowSeed + 83;
        flowIndex = step % 128;
        int parity = step % 2;
        IGDTAdManager manager = getAdManager();
        int exitStep = flowIndex + 11;
        flowSeed = exitStep % 128;
        int exitParity = exitStep % 2;
        return manager;
    }

    /**
     * Entry point for the extra-info Handler. When flowIndex + 123 is even it stores that sum
     * modulo 128 in flowSeed and returns getExtraInfo's map. For example, flowIndex 5 gives 128,
     * so flowSeed becomes 0 and the map is returned.
     */
    static Map accessExtraInfo(LiteAbstractAD ad) {
        int step = flowIndex + 123;
        flowSeed = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            return getExtraInfo(ad);
        }
        getExtraInfo(ad);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Entry point for the reward exts Handler. It returns getExts' map when flowSeed + 97 is even.
     * For example, flowSeed 1 gives 98, which is stored in flowIndex and takes the returning
     * branch.
     */
    static Map accessExts(RewardVideoAD ad) {
        int step = flowSeed + 97;
        flowIndex = step % 128;
        if ((step % 2 != 0 ? 1 : 0) == 0) {
            return getExts(ad);
        }
        getExts(ad);
        try {
            ((GdtBridge) null).superHashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Entry point for the reward-type Handler, with no branch. Starting from flowSeed 1, flowIndex
     * becomes 28, then flowSeed becomes 47, and the int from getRewardAdType is returned as is.
     */
    static int accessRewardAdType(RewardVideoAD ad) {
        int step = flowSeed + 27;
        flowIndex = step % 128;
        int parity = step % 2;
        int rewardAdType = getRewardAdType(ad);
        int exitStep = flowIndex + 19;
        flowSeed = exitStep % 128;
        int exitParity = exitStep % 2;
        return rewardAdType;
    }

    /**
     * Entry point for the app-id Handler. It returns getAppId's string when flowSeed + 13 is even.
     * For example, flowSeed 1 gives 14, so flowIndex becomes 14 and flowSeed becomes (14 + 111) %
     * 128 = 125.
     */
    static String accessAppId(APPStatus status) {
        int step = flowSeed + 13;
        flowIndex = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            String appId = getAppId(status);
            int exitStep = flowIndex + 111;
            flowSeed = exitStep % 128;
            int exitParity = exitStep % 2;
            return appId;
        }
        getAppId(status);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Entry point for the interstitial ext Handler. The ternary picks 45 for an even flowSeed +
     * 103, and 45 is the returning branch. For example, flowSeed 1 gives 104, and getExt's map is
     * returned.
     */
    static Map accessInterstitialExt(UnifiedInterstitialAD ad) {
        int step = flowSeed + 103;
        flowIndex = step % 128;
        if ((step % 2 != 0 ? 7 : 45) != 7) {
            Map map = getExt(ad);
            int exitStep = flowIndex + 113;
            flowSeed = exitStep % 128;
            int exitParity = exitStep % 2;
            return map;
        }
        getExt(ad);
        try {
            ((GdtBridge) null).superHashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Passes the adapter name to BaseAdapter and sets no state of its own.
     */
    public GdtBridge(final String name) {
        super(name);
    }

    /**
     * Returns SDKStatus.getIntegrationSDKVersion() when the second counter sum is even. For
     * example, flowIndex 0 sets flowSeed to 23, then flowIndex to 90, which is even and selects
     * 62, so the version string is returned.
     */
    @Override
    public final String getSdkVersion() {
        int step = flowIndex + 23;
        flowSeed = step % 128;
        int parity = step % 2;
        String integrationSDKVersion = SDKStatus.getIntegrationSDKVersion();
        int exitStep = flowSeed + 67;
        flowIndex = exitStep % 128;
        if ((exitStep % 2 != 0 ? 5 : 62) == 62) {
            return integrationSDKVersion;
        }
        try {
            ((GdtBridge) null).superHashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The first switch picks a candidate index from the name, and the second switch maps that
     * index to a class. A name whose hash matches a case but whose text differs gets index -1.
     */
    @Override
    final Class resolveClass(final String name) {
        // Hashing narrows the name to one case, and equals on the decoded string then rules out
        // any other name with the same hash. Strings in Java have a stable hashCode, so the case
        // labels are fixed.
        int hashCode = name.hashCode();
        int one = 1;
        int index;
        switch (hashCode) {
            case -1950656211:
                // Arguments come from platform calls on zero or empty inputs. Here
                // MeasureSpec.getMode(0) gives key 0, getEdgeSlop() >> 16 gives 0 so the offset is
                // 58, and indexOf("", '0') is -1 so the length is 19.
                if (name.equals(decodeXor((char) View.MeasureSpec.getMode(0), (ViewConfiguration.getEdgeSlop() >> 16) + 58,
                        18 - TextUtils.indexOf("", '0')).intern())) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case -1537668511:
                // This is the same test in inverted form: a name that does not match yields -1 and
                // a matching name yields 13.
                if ((name.equals(decodeTea("",
                        ImageFormat.getBitsPerPixel(0) + 22).intern()) ? 1 : 0) != 1) {
                    index = -1;
                    break;
                }
                index = 13;
                break;
            case -1192770783:
                if (name.equals(decodeXor((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        109 - Gravity.getAbsoluteGravity(0, 0), 30 - (android.os.Process.myPid() >> 22)).intern())) {
                    index = 9;
                    break;
                }
                index = -1;
                break;
            case -1125491209:
                {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (name.equals(decodeXor((char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            221 - ExpandableListView.getPackedPositionType(0L), Color.argb(0, 0, 0, 0) + 10).intern())) {
                        index = 25;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1040623465:
                if (name.equals(decodeTea("",
                        ExpandableListView.getPackedPositionType(0L) + 14).intern())) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case -839956733:
                if (name.equals(decodeTea("",
                        (ViewConfiguration.getEdgeSlop() >> 16) + 17).intern())) {
                    index = 18;
                    break;
                }
                index = -1;
                break;
            case -570955421:
                if ((name.equals(decodeXor((char) (35452 - ExpandableListView.getPackedPositionChild(0L)),
                        151 - TextUtils.lastIndexOf("", '0', 0), TextUtils.getTrimmedLength("") + 21).intern()) ? 94
                        : 86) != 86) {
                    index = 16;
                    break;
                }
                index = -1;
                break;
            case -427681737:
                {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (name.equals(decodeTea("",
                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 7).intern())) {
                        index = 20;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -358530385:
                if (name.equals(decodeXor((char) (-16772390 - Color.rgb(0, 0, 0)), Color.red(0) + 173,
                        (KeyEvent.getMaxKeyCode() >> 16) + 12).intern())) {
                    int paramsStep = flowSeed + 53;
                    flowIndex = paramsStep % 128;
                    int paramsParity = paramsStep % 2;
                    index = 17;
                    break;
                }
                index = -1;
                break;
            case -311779863:
                {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (name.equals(decodeTea("",
                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 42).intern())) {
                        index = 10;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -301299368:
                if (name.equals(decodeTea("",
                        17 - KeyEvent.keyCodeFromString("")).intern())) {
                    index = 22;
                    break;
                }
                index = -1;
                break;
            case -287046183:
                {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    if (name.equals(decodeTea("",
                            30 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern())) {
                        index = 11;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -207731435:
                // Here a match yields 0, which differs from 1, so a matching name gets index 8 and
                // any other name gets -1.
                if ((name.equals(decodeTea("",
                        ExpandableListView.getPackedPositionGroup(0L) + 31).intern()) ? 0 : 1) != 1) {
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case 2003474:
                if (name.equals(decodeXor((char) Color.argb(0, 0, 0, 0), 216 - ImageFormat.getBitsPerPixel(0),
                        TextUtils.indexOf("", "") + 4).intern())) {
                    index = 23;
                    break;
                }
                index = -1;
                break;
            case 167349330:
                if (name.equals(decodeTea("",
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 10).intern())) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case 555831221:
                // A matching name makes the ternary 0, so it skips the -1 branch and gets index
                // 19.
                if ((name.equals(decodeXor((char) KeyEvent.keyCodeFromString(""), 185 - TextUtils.indexOf("", ""),
                        23 - View.resolveSizeAndState(0, 0, 0)).intern()) ? 0 : one) != 0) {
                    index = -1;
                    break;
                }
                index = 19;
                break;
            case 796884557:
                if ((name.equals(decodeTea("",
                        18 - View.resolveSizeAndState(0, 0, 0)).intern()) ? 0 : one) != 0) {
                    index = -1;
                    break;
                }
                index = 7;
                break;
            case 814717722:
                {
                    float minVolume = AudioTrack.getMinVolume();
                    char key = (char) (46695 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                    int offset = View.getDefaultSize(0, 0) + 8;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (name.equals(decodeXor(key, offset, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 22).intern())) {
                        index = 2;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 937653587:
                {
                    char key = (char) View.resolveSizeAndState(0, 0, 0);
                    int offset = 207 - TextUtils.lastIndexOf("", '0', 0, 0);
                    float minVolume = AudioTrack.getMinVolume();
                    // The negation combines with the ternary so that only a matching name gets
                    // index 21.
                    if ((!name.equals(decodeXor(key, offset, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 9).intern()) ? 0
                            : one) != 0) {
                        int step = flowIndex + 93;
                        flowSeed = step % 128;
                        int parity = step % 2;
                        index = 21;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1265986405:
                if (name.equals(decodeXor((char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                        77 - (android.os.Process.myTid() >> 22), Color.green(0) + 32).intern())) {
                    // On a match, the index depends on counter parity. For example, flowSeed 1
                    // gives 106, which is even, so the ternary yields 41 and index 6
                    // (LandscapeADActivity). An odd sum yields index 80, which has no case below.
                    int landscapeStep = flowSeed + 105;
                    flowIndex = landscapeStep % 128;
                    index = (landscapeStep % 2 != 0 ? 88 : 41) != 88 ? 6 : 80;
                    break;
                }
                index = -1;
                break;
            case 1305853839:
                {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if ((name.equals(decodeXor((char) (-1
                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                            View.MeasureSpec.getSize(0) + 139, 13 - KeyEvent.normalizeMetaState(0)).intern()) ? 45 : 77)
                            != 77) {
                        // On a match, an odd flowIndex + 95 gives index 15 (RewardVideoAD) and an
                        // even sum gives 37, which has no case below. For example, flowIndex 0
                        // gives 95, so the index is 15.
                        int step = flowIndex + 95;
                        flowSeed = step % 128;
                        index = (step % 2 == 0 ? 0 : one) != 0 ? 15 : 37;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1336889139:
                {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    if ((!name.equals(decodeTea("",
                            15 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern()) ? 0 : one) != 0) {
                        index = 24;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1773421109:
                if (name.equals(decodeTea("",
                        TextUtils.getTrimmedLength("") + 29).intern())) {
                    // The same accepted name resolves to one of two listener types. An odd
                    // flowIndex + 91 gives 14 (UnifiedInterstitialADListener) and an even sum
                    // gives 25 (ADListener). For example, flowIndex 0 gives 91, so the index is
                    // 14.
                    int listenerStep = flowIndex + 91;
                    flowSeed = listenerStep % 128;
                    if (listenerStep % 2 == 0) {
                        index = 25;
                        break;
                    }
                    index = 14;
                    break;
                }
                index = -1;
                break;
            case 1874129984:
                {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    if (name.equals(decodeXor((char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                            1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                            MotionEvent.axisFromString("") + 9).intern())) {
                        index = 0;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1958130193:
                if (name.equals(decodeTea("",
                        Color.rgb(0, 0, 0) + 16777258).intern())) {
                    index = 12;
                    break;
                }
                index = -1;
                break;
            case 2111488863:
                {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    if (name.equals(decodeXor((char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 62197),
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 31, 27 - TextUtils.indexOf("", "", 0))
                            .intern())) {
                        int step = flowSeed + 67;
                        flowIndex = step % 128;
                        int parity = step % 2;
                        index = 4;
                        break;
                    }
                    index = -1;
                    break;
                }
            default:
                index = -1;
                break;
        }
        // Indexes come in pairs from 1 and 2 up to 11 and 12, and each pair returns the same
        // activity class, so two different accepted names resolve alike. Index 25 is reachable
        // from two cases above.
        switch (index) {
            case 0:
                return GDTAdSdk.class;
            case 1:
            case 2:
                return ADActivity.class;
            case 3:
            case 4:
                return DialogActivity.class;
            case 5:
            case 6:
                return LandscapeADActivity.class;
            case 7:
            case 8:
                return PortraitADActivity.class;
            case 9:
            case 10:
                return RewardvideoLandscapeADActivity.class;
            case 11:
            case 12:
                return RewardvideoPortraitADActivity.class;
            case 13:
                return UnifiedInterstitialAD.class;
            case 14:
                return UnifiedInterstitialADListener.class;
            case 15:
                return RewardVideoAD.class;
            case 16:
                return RewardVideoADListener.class;
            case 17:
                return LoadAdParams.class;
            case 18:
                return UnifiedBannerView.class;
            case 19:
                return UnifiedBannerADListener.class;
            case 20:
                return ADEvent.class;
            case 21:
                return APPStatus.class;
            case 22:
                return RewardVideoAD.ADListenerAdapter.class;
            case 23:
                return ACTD.class;
            case 24:
                return LiteAbstractAD.class;
            case 25:
                return ADListener.class;
            default:
                {
                    // Names with index -1, and the out-of-range 37 and 80, come here. On the
                    // even-parity path the method returns null, so callers must handle a null
                    // class.
                    int step = flowSeed + 123;
                    flowIndex = step % 128;
                    if (step % 2 != 0) {
                        try {
                            int unused = 43 / 0;
                            return null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return null;
                }
        }
    }

    @Override
    final Map<String, Handler> getCommands() {
        // A new HashMap is built on every call, so callers can keep or change the result without
        // affecting later calls. If two command names decoded the same, the later put would
        // replace the earlier Handler.
        Map<String, Handler> map = new HashMap<>();
        // TextUtils.getOffsetBefore("", 0) gives 0 as the key, and Color.alpha(0) gives 0, so the
        // offset is 231. The length is 14 whenever uptimeMillis is positive.
        char adManagerKey = (char) TextUtils.getOffsetBefore("", 0);
        int adManagerOffset = 231 - Color.alpha(0);
        long uptimeMillis = SystemClock.uptimeMillis();
        map.put(decodeXor(adManagerKey, adManagerOffset, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 13).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return GdtBridge.accessAdManager();
            }
        });
        char appIdKey = (char) View.resolveSize(0, 0);
        float minVolume = AudioTrack.getMinVolume();
        map.put(decodeXor(appIdKey, 245 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                View.MeasureSpec.makeMeasureSpec(0, 0) + 8).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                // The first list element must be an APPStatus. Another type fails the cast with
                // ClassCastException, and an empty list makes List.get throw
                // IndexOutOfBoundsException.
                return GdtBridge.accessAppId((APPStatus) list.get(0));
            }
        });
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        map.put(decodeTea("",
                13 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                // The Handlers below follow the same pattern: they cast element 0 to the SDK type
                // the getter needs, and they never read callContext.
                return GdtBridge.accessExtraInfo((LiteAbstractAD) list.get(0));
            }
        });
        map.put(decodeTea("",
                TextUtils.indexOf("", "", 0, 0) + 15).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return GdtBridge.accessRewardAdType((RewardVideoAD) list.get(0));
            }
        });
        map.put(decodeXor((char) (52913 - Color.argb(0, 0, 0, 0)), 252 - TextUtils.indexOf("", '0', 0),
                15 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern(), new Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return GdtBridge.accessExts((RewardVideoAD) list.get(0));
            }
        });
        map.put(decodeXor((char) ((ViewConfiguration.getEdgeSlop() >> 16) + 43628),
                (ViewConfiguration.getScrollBarSize() >> 8) + 268, 17 - TextUtils.indexOf("", '0', 0, 0)).intern(),
                new Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return GdtBridge.accessInterstitialExt((UnifiedInterstitialAD) list.get(0));
            }
        });
        int step = flowIndex + 63;
        flowSeed = step % 128;
        // The map is returned when flowIndex + 63 is odd. For example, flowIndex 0 gives 63, which
        // selects 3, and flowSeed becomes 63.
        if ((step % 2 == 0 ? 20 : 3) == 3) {
            return map;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Calls GDTAdSdk.getGDTAdManger() and returns its manager when flowSeed + 73 is even. For
     * example, flowSeed 1 gives 74, which selects 73 and takes the returning branch.
     */
    private static IGDTAdManager getAdManager() {
        int step = flowSeed + 73;
        flowIndex = step % 128;
        if ((step % 2 != 0 ? 52 : 73) != 52) {
            return GDTAdSdk.getGDTAdManger();
        }
        GDTAdSdk.getGDTAdManger();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static String getAppId(APPStatus status) {
        // This first store to flowSeed is overwritten by the second sum below before anything
        // reads it.
        int step = flowIndex + 73;
        flowSeed = step % 128;
        int parity = step % 2;
        // status is dereferenced directly, so a null APPStatus throws NullPointerException here.
        String appid = status.getAPPID();
        int exitStep = flowIndex + 51;
        flowSeed = exitStep % 128;
        // The app id is returned when flowIndex + 51 is odd. For example, flowIndex 0 gives 51,
        // which selects 12, and flowSeed becomes 51.
        if ((exitStep % 2 == 0 ? 76 : 12) == 12) {
            return appid;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the map from ad.getExtraInfo() exactly as the SDK hands it over. From flowSeed 1,
     * flowIndex becomes 14 and then flowSeed becomes 75.
     */
    private static Map<String, Object> getExtraInfo(LiteAbstractAD ad) {
        int step = flowSeed + 13;
        flowIndex = step % 128;
        int parity = step % 2;
        Map extraInfo = ad.getExtraInfo();
        int exitStep = flowIndex + 61;
        flowSeed = exitStep % 128;
        int exitParity = exitStep % 2;
        return extraInfo;
    }

    /**
     * Reads the reward type from the ad, then returns it when the exit sum is odd. For example,
     * flowSeed 1 sets flowIndex to 122, and 122 + 71 = 193 sets flowSeed to 65, which is odd.
     */
    private static int getRewardAdType(RewardVideoAD ad) {
        int step = flowSeed + 121;
        flowIndex = step % 128;
        int parity = step % 2;
        int rewardAdType = ad.getRewardAdType();
        int exitStep = flowIndex + 71;
        flowSeed = exitStep % 128;
        if ((exitStep % 2 == 0 ? 0 : 1) != 0) {
            return rewardAdType;
        }
        try {
            int unused = 56 / 0;
            return rewardAdType;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns ad.getExts() when flowSeed + 29 is even. For example, flowSeed 1 gives 30, so
     * flowIndex becomes 30 and then (1 + 59) % 128 = 60.
     */
    private static Map<String, String> getExts(RewardVideoAD ad) {
        int step = flowSeed + 29;
        flowIndex = step % 128;
        if ((step % 2 != 0 ? 1 : 0) == 0) {
            Map exts = ad.getExts();
            int exitStep = flowSeed + 59;
            flowIndex = exitStep % 128;
            int exitParity = exitStep % 2;
            return exts;
        }
        ad.getExts();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns ad.getExt() when flowSeed + 121 is even. For example, flowSeed 1 gives 122, and the
     * ternary yields 1, which is the returning branch.
     */
    private static Map getExt(UnifiedInterstitialAD ad) {
        int step = flowSeed + 121;
        flowIndex = step % 128;
        if ((step % 2 != 0 ? 0 : 1) == 1) {
            Map ext = ad.getExt();
            int exitStep = flowSeed + 55;
            flowIndex = exitStep % 128;
            int exitParity = exitStep % 2;
            return ext;
        }
        ad.getExt();
        try {
            ((GdtBridge) null).superHashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Reads length chars from encodedChars at offset, XOR-ing each with the position-scaled key and the given char.
    private static String decodeXor(char key, int offset, int length) {
        String result;
        // The loop index lives in shared static state on XorDecoderState, so the whole loop runs
        // under its lock to keep concurrent callers from overwriting each other's position.
        synchronized (XorDecoderState.lock) {
            // A length of 0 gives an empty string without reading the table, and a negative length
            // throws NegativeArraySizeException.
            char[] chars = new char[length];
            XorDecoderState.index = 0;
            while (XorDecoderState.index < length) {
                // The caller must keep offset + length within encodedChars, or the read throws
                // ArrayIndexOutOfBoundsException. At position 0 the xorKey term is zero, so the
                // first char is just the table char XOR key.
                chars[XorDecoderState.index] = (char) (int) (encodedChars[XorDecoderState.index
                        + offset] ^ XorDecoderState.index * xorKey ^ key);
                XorDecoderState.index++;
            }
            result = new String(chars);
        }
        return result;
    }

    // Decrypts the text in two-char blocks with 16 TEA-style rounds and keeps the first length chars.
    private static String decodeTea(String s, int length) {
        char[] chars = s != null ? s.toCharArray() : null;
        String result;
        // As in decodeXor, the shared TeaDecoderState.index makes the lock necessary for
        // concurrent calls.
        synchronized (TeaDecoderState.lock) {
            char[] output = new char[chars.length];
            TeaDecoderState.index = 0;
            char[] block = new char[2];
            // Input is consumed two chars at a time, so an odd-length input reads past the end at
            // index + 1 and throws ArrayIndexOutOfBoundsException.
            while (TeaDecoderState.index < chars.length) {
                block[0] = chars[TeaDecoderState.index];
                block[1] = chars[TeaDecoderState.index + 1];
                // The sum starts at 58224 and drops by 40503 per round, ending at 58224 - 16 *
                // 40503 = -589824 after the 16 rounds. It is an int, so it is not cut to 16 bits.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char right = block[1];
                    char left = block[0];
                    // Each round first rebuilds the second char from the first, then rebuilds the
                    // first from the new second. Both results are cast to char, so the
                    // subtractions wrap modulo 65536.
                    char newRight = (char) (right - (left + sum ^ (left << 4) + teaKey2 ^ (left >>> 5) + teaKey3));
                    block[1] = newRight;
                    int mix = newRight + sum ^ (newRight << 4) + teaKey0;
                    block[0] = (char) (left - ((newRight >>> 5) + teaKey1 ^ mix));
                    sum -= 40503;
                }
                output[TeaDecoderState.index] = block[0];
                output[TeaDecoderState.index + 1] = block[1];
                TeaDecoderState.index += 2;
            }
            // Only the first length chars are kept, which drops any padding char from the last
            // block. length must not exceed the input length, or the String constructor throws
            // StringIndexOutOfBoundsException.
            result = new String(output, 0, length);
        }
        return result;
    }

    /**
     * Returns the hashCode result from BaseAdapter for this instance, without going through this
     * class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
