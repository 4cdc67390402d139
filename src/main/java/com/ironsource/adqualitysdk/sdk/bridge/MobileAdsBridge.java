/*
 * Adapts a mobile ads library to a host bridge that works with names instead of types.
 * resolveClass maps a requested name to one of the library's classes. getCommands hands back a
 * table of named handlers that take a positional argument list. Each handler calls one static
 * wrapper, and that wrapper delegates to a private helper that makes the single library call.
 * Every name used in either lookup is produced at runtime by decodeXor or decodeBlocks. Each
 * wrapper and helper also advances the shared static counters as a side effect.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.monetization.ads.base.model.reward.RewardData;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdActivity;
import com.yandex.mobile.ads.common.AdInfo;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdType;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.common.MobileAds;
import com.yandex.mobile.ads.common.VideoController;
import com.yandex.mobile.ads.common.VideoEventListener;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;
import com.yandex.mobile.ads.video.playback.VideoAdPlaybackListener;
import com.yandex.mobile.ads.video.playback.model.MediaFile;
import com.yandex.mobile.ads.video.playback.model.VideoAd;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Apart from the constructor, the public surface is the three overrides. The package-private
 * static wrappers are what the command handlers call, and each wrapper delegates to exactly one
 * private read or apply helper.
 */
public final class MobileAdsBridge extends BaseAdapter {
    // XOR key used by decodeXor
    private static long xorKey = 720074175611530066L;
    // Counters driving the branch selection in every method
    private static int flowState;
    /**
     * Both counters are static, so every instance and every thread advances the same pair. Each
     * update takes a sum modulo 128, which keeps the stored value in 0..127, and the parity of
     * that sum picks the branch a method follows next.
     */
    private static int flowCounter = 1;
    // Round keys used by decodeBlocks
    private static int[] blockKeys = {};

    /**
     * Returns the AdInfo of a rewarded ad by delegating to readRewardedInfo. The counter updates
     * before and after the call change only the shared flow state, never the returned value. Its
     * command handler casts list element 0 to RewardedAd.
     */
    static AdInfo rewardedInfo(RewardedAd ad) {
        int step = flowState + 21;
        flowCounter = step % 128;
        int parity = step % 2;
        AdInfo info = readRewardedInfo(ad);
        int nextStep = flowCounter + 35;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return info;
    }

    /**
     * Returns the ad unit id of an AdInfo, obtained through readAdUnitId, and passes it through
     * unchanged. If the library returns null, the handler caller receives null.
     */
    static String adUnitId(AdInfo info) {
        int step = flowCounter + 103;
        flowState = step % 128;
        int parity = step % 2;
        String s = readAdUnitId(info);
        int nextStep = flowState + 5;
        flowCounter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 36 : 65) != 65) {
            try {
                int trap = 60 / 0;
                return s;
            } catch (Throwable e) {
                throw e;
            }
        }
        return s;
    }

    /**
     * Returns the raw impression payload of an ImpressionData, read through readRawData. Both
     * parity branches call readRawData, so the library read always happens before the outcome is
     * decided.
     */
    static String rawData(ImpressionData data) {
        int step = flowCounter + 35;
        flowState = step % 128;
        if ((step % 2 != 0 ? 97 : 89) != 97) {
            String s = readRawData(data);
            int nextStep = flowState + 69;
            flowCounter = nextStep % 128;
            if ((nextStep % 2 == 0 ? 15 : 91) == 91) {
                return s;
            }
            try {
                ((MobileAdsBridge) null).hashCodeOfBase();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        readRawData(data);
        try {
            ((MobileAdsBridge) null).hashCodeOfBase();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the reward type string by delegating to readRewardType. A separate command, backed
     * by rewardAmount, reads the amount from the same Reward object, so a host needs two calls to
     * get the full reward.
     */
    static String rewardType(Reward reward) {
        int step = flowState + 53;
        flowCounter = step % 128;
        int parity = step % 2;
        String s = readRewardType(reward);
        int nextStep = flowState + 41;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return s;
    }

    /**
     * Attaches a VideoEventListener to a VideoController through applyVideoEventListener. The
     * command handler passes list element 0 as the controller and element 1 as the listener, so
     * the host must supply the arguments in that order.
     */
    static void setVideoListener(VideoController controller, VideoEventListener listener) {
        int step = flowCounter + 95;
        flowState = step % 128;
        int branch = step % 2 != 0 ? 54 : 64;
        applyVideoEventListener(controller, listener);
        if (branch != 64) {
            try {
                int trap = 12 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Attaches an InterstitialAdEventListener to an InterstitialAd through
     * applyInterstitialListener. As with the other setters, it returns nothing, and its handler
     * answers the host with null.
     */
    static void setInterstitialListener(InterstitialAd ad, InterstitialAdEventListener listener) {
        int step = flowCounter + 3;
        flowState = step % 128;
        int branch = step % 2 != 0 ? 1 : 0;
        applyInterstitialListener(ad, listener);
        if (branch == 0) {
            return;
        }
        try {
            ((MobileAdsBridge) null).hashCodeOfBase();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Attaches a RewardedAdEventListener to a RewardedAd by way of applyRewardedListener. The
     * argument order in the handler is the ad first, then the listener.
     */
    static void setRewardedListener(RewardedAd ad, RewardedAdEventListener listener) {
        int step = flowCounter + 97;
        flowState = step % 128;
        int parity = step % 2;
        applyRewardedListener(ad, listener);
        int nextStep = flowCounter + 89;
        flowState = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) == 0) {
            return;
        }
        try {
            ((MobileAdsBridge) null).hashCodeOfBase();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the reward amount as a primitive int read by readRewardAmount. The handler returns
     * Object, so the value reaches the host boxed as an Integer.
     */
    static int rewardAmount(Reward reward) {
        int step = flowState + 49;
        flowCounter = step % 128;
        int branch = step % 2 == 0 ? 64 : 44;
        int amount = readRewardAmount(reward);
        if (branch != 44) {
            try {
                int trap = 7 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return amount;
    }

    /**
     * Returns the MediaFile of a VideoAd via readMediaFile. The host can chain this with mediaUrl:
     * first this call gives the MediaFile, then mediaUrl on that result gives its URL string.
     */
    static MediaFile mediaFile(VideoAd ad) {
        int step = flowCounter + 45;
        flowState = step % 128;
        int branch = step % 2 != 0 ? 0 : 1;
        MediaFile file = readMediaFile(ad);
        if (branch == 0) {
            try {
                int trap = 96 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return file;
    }

    /**
     * Returns the URL of a MediaFile through readMediaUrl. It is the second step of the video
     * chain that starts with mediaFile.
     */
    static String mediaUrl(MediaFile file) {
        int step = flowCounter + 77;
        flowState = step % 128;
        int parity = step % 2;
        String s = readMediaUrl(file);
        int nextStep = flowState + 111;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return s;
    }

    /**
     * Attaches a BannerAdEventListener to a BannerAdView through applyBannerListener. The view
     * comes first in the argument list and the listener second.
     */
    static void setBannerListener(BannerAdView view, BannerAdEventListener listener) {
        int step = flowState + 97;
        flowCounter = step % 128;
        int branch = step % 2 == 0 ? 1 : 0;
        applyBannerListener(view, listener);
        if (branch != 0) {
            try {
                int trap = 87 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Returns the AdInfo of an interstitial ad, read through readInterstitialInfo. It mirrors
     * rewardedInfo for the other full-screen ad kind.
     */
    static AdInfo interstitialInfo(InterstitialAd ad) {
        int step = flowState + 5;
        flowCounter = step % 128;
        int parity = step % 2;
        int zero = 0;
        int branch = parity == 0 ? 1 : 0;
        AdInfo info = readInterstitialInfo(ad);
        if (branch == 1) {
            try {
                int trap = 56 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = flowCounter + 117;
        flowState = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : zero) != 1) {
            return info;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the String from VideoAd.getInfo through readVideoAdInfo. Unlike interstitialInfo and
     * rewardedInfo, this is a plain string, not an AdInfo object.
     */
    static String videoAdInfo(VideoAd ad) {
        int step = flowState + 113;
        flowCounter = step % 128;
        int parity = step % 2;
        String s = readVideoAdInfo(ad);
        int nextStep = flowCounter + 1;
        flowState = nextStep % 128;
        if ((nextStep % 2 != 0 ? 12 : 92) == 92) {
            return s;
        }
        try {
            ((MobileAdsBridge) null).hashCodeOfBase();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Passes the adapter name straight to BaseAdapter. No instance state is set here, because all
     * working state in this class is static.
     */
    public MobileAdsBridge(String name) {
        super(name);
    }

    /**
     * Reports the library version by calling MobileAds.getLibraryVersion(). It reads no instance
     * state; the surrounding counter steps only move the shared flow state.
     */
    @Override
    public final String getSdkVersion() {
        int step = flowState + 59;
        flowCounter = step % 128;
        int parity = step % 2;
        String libraryVersion = MobileAds.getLibraryVersion();
        int nextStep = flowCounter + 7;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return libraryVersion;
    }

    /**
     * Resolves a class name in two stages. The first switch turns the name into a small index, and
     * the second switch turns that index into a library class. Any name that is not recognized
     * ends at index -1, so the method returns null instead of throwing.
     */
    @Override
    final Class resolveClass(String str) {
        int step = flowCounter + 117;
        flowState = step % 128;
        int parity = step % 2;
        // Switching on hashCode narrows the name to at most one case. Inside that case, equals
        // against the decoded name confirms the match, because different strings can share a hash.
        // A string whose hash matches but whose text differs gets index -1.
        int hashCode = str.hashCode();
        // The starting index of 15 matters. In the -609786639 case a confirmed match breaks
        // without assigning, so that name resolves through index 15 to RewardedAd. Every other
        // case assigns an index on both its match path and its mismatch path.
        int index = 15;
        switch (hashCode) {
            case -1850459313:
                {
                    // The decode length is computed from a platform call on a fixed input.
                    // Color.red(0) yields 0, so this name is decoded to 6 characters and, when it
                    // matches, resolves to index 14, which is Reward.
                    if ((str.equals(decodeBlocks(new int[]{}, Color.red(0) + 6)
                            .intern()) ? 1 : 0) != 1) {
                        index = -1;
                        break;
                    }
                    int caseStep = flowState + 51;
                    flowCounter = caseStep % 128;
                    int caseParity = caseStep % 2;
                    index = 14;
                    break;
                }
            case -1836618638:
                // AndroidCharacter.getMirror('0') returns '0' itself, code 48, because digits have
                // no mirrored form. The seed is therefore 59881 - 48 = 59833.
                if (str.equals(decodeXor("",
                        59881 - AndroidCharacter.getMirror('0')).intern())) {
                    int caseStep = flowState + 45;
                    flowCounter = caseStep % 128;
                    // Both parities lead to AdActivity, because indices 0 and 1 share a branch in
                    // the second switch. Here the counter changes only which of the two numbers is
                    // stored.
                    if (caseStep % 2 == 0) {
                        index = 1;
                        break;
                    }
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case -1666698098:
                if (str.equals(decodeXor("",
                        31643 - TextUtils.indexOf("", "", 0)).intern())) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case -1401317165:
                // Index 10 is stored before the name check. It survives only when the decoded name
                // matches, which maps it to VideoEventListener; otherwise it is overwritten with
                // -1.
                index = 10;
                if (str.equals(decodeBlocks(new int[]{}, 17 - TextUtils.lastIndexOf("", '0', 0, 0))
                        .intern())) {
                    break;
                }
                index = -1;
                break;
            case -1338246468:
                {
                    int[] data = {};
                    // PointF.length(0, 0) is 0, so the three-way sign expression below evaluates
                    // to 0 and the decode length is 41.
                    float length = PointF.length(0.0F, 0.0F);
                    if ((str.equals(decodeBlocks(data, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 41).intern()) ? 1 : 71) != 71) {
                        int caseStep = flowCounter + 91;
                        flowState = caseStep % 128;
                        index = (caseStep % 2 != 0 ? 0 : 1) != 1 ? 108 : 8;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1139615429:
                if (str.equals(decodeXor("",
                        View.MeasureSpec.getMode(0) + 23311).intern())) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case -1115843213:
                if (str.equals(decodeBlocks(new int[]{}, 14 - Color.argb(0, 0, 0, 0)).intern())) {
                    index = 5;
                    break;
                }
                index = -1;
                break;
            case -650052115:
                if (str.equals(decodeBlocks(new int[]{},
                        23 - KeyEvent.keyCodeFromString("")).intern())) {
                    index = 17;
                    break;
                }
                index = -1;
                break;
            case -610771047:
                {
                    int[] data = {};
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // elapsedRealtime counts milliseconds since boot and is positive on a running
                    // device. The sign term is therefore 1, which gives a decode length of 11 - 1
                    // = 10.
                    if (str.equals(decodeBlocks(data, 11 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern())) {
                        index = 20;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -609786639:
                if ((str.equals(decodeBlocks(new int[]{},
                        9 - TextUtils.lastIndexOf("", '0', 0, 0)).intern()) ? 0 : 1) != 1) {
                    break;
                }
                index = -1;
                break;
            case -572702516:
                // Shifting the process id right by 22 gives 0 for any pid below 4194304, so the
                // length here is 9.
                if (str.equals(decodeBlocks(new int[]{},
                        9 - (android.os.Process.myPid() >> 22)).intern())) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            case -564429827:
                if (str.equals(decodeBlocks(new int[]{},
                        23 - TextUtils.getCapsMode("", 0, 0)).intern())) {
                    index = 16;
                    break;
                }
                index = -1;
                break;
            case -150968480:
                if ((str.equals(decodeXor("",
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 52541).intern()) ? 0 : 1) != 0) {
                    index = -1;
                    break;
                }
                index = 18;
                break;
            case 308060116:
                if (str.equals(decodeXor("",
                        View.resolveSizeAndState(0, 0, 0) + 46349).intern())) {
                    index = 7;
                    break;
                }
                index = -1;
                break;
            case 320151695:
                if (str.equals(decodeXor("",
                        12799 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern())) {
                    index = 12;
                    break;
                }
                index = -1;
                break;
            case 871099991:
                if ((str.equals(decodeBlocks(new int[]{}, (ViewConfiguration.getEdgeSlop() >> 16) + 15).intern()) ? 50 : 51)
                        != 51) {
                    index = 9;
                    break;
                }
                index = -1;
                break;
            case 957243679:
                if (str.equals(decodeXor("",
                        29501 - Color.green(0)).intern())) {
                    index = 11;
                    break;
                }
                index = -1;
                break;
            case 1228411167:
                if (str.equals(decodeXor("",
                        TextUtils.indexOf("", "", 0) + 38747).intern())) {
                    index = 13;
                    break;
                }
                index = -1;
                break;
            case 1955530641:
                {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if ((str.equals(decodeXor("",
                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 9342).intern())
                            ? 47 : 14) != 14) {
                        index = 2;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1955869213:
                if (str.equals(decodeBlocks(new int[]{},
                        KeyEvent.normalizeMetaState(0) + 6).intern())) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case 2117435870:
                if (str.equals(decodeXor("", TextUtils.getTrimmedLength("") + 36809)
                        .intern())) {
                    index = 19;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        // Indices 0 and 1 both give AdActivity, and 7 and 8 both give BannerAdView. Every other
        // listed index gives its own class.
        switch (index) {
            case 0:
            case 1:
                {
                    Class<AdActivity> activityClass = AdActivity.class;
                    int caseStep = flowState + 53;
                    flowCounter = caseStep % 128;
                    if (caseStep % 2 == 0) {
                        try {
                            int trap = 62 / 0;
                            return activityClass;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return activityClass;
                }
            case 2:
                {
                    Class<AdInfo> infoClass = AdInfo.class;
                    int caseStep = flowState + 33;
                    flowCounter = caseStep % 128;
                    int caseParity = caseStep % 2;
                    return infoClass;
                }
            case 3:
                return AdRequest.class;
            case 4:
                return AdType.class;
            case 5:
                {
                    Class<ImpressionData> impressionClass = ImpressionData.class;
                    int caseStep = flowCounter + 115;
                    flowState = caseStep % 128;
                    if ((caseStep % 2 != 0 ? 89 : 72) != 72) {
                        try {
                            int trap = 67 / 0;
                            return impressionClass;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return impressionClass;
                }
            case 6:
                return MobileAds.class;
            case 7:
            case 8:
                return BannerAdView.class;
            case 9:
                return VideoController.class;
            case 10:
                return VideoEventListener.class;
            case 11:
                return BannerAdEventListener.class;
            case 12:
                return InterstitialAd.class;
            case 13:
                return InterstitialAdEventListener.class;
            case 14:
                return Reward.class;
            case 15:
                return RewardedAd.class;
            case 16:
                return RewardedAdEventListener.class;
            case 17:
                return VideoAdPlaybackListener.class;
            case 18:
                return MediaFile.class;
            case 19:
                return VideoAd.class;
            case 20:
                return RewardData.class;
            // Index -1, and any index not listed above, produces null. The host therefore gets
            // null for names it may not use.
            default:
                return null;
        }
    }

    /**
     * Builds a new table on each call that links each decoded command name to a Handler. Each
     * handler unpacks its positional arguments and forwards them to one static wrapper. The map is
     * not cached, so repeated calls create fresh handler objects and decode every name again.
     */
    @Override
    final Map<String, BaseAdapter.Handler> getCommands() {
        // Keys are interned decoded strings. A second put with an equal key would replace the
        // earlier handler.
        Map<String, BaseAdapter.Handler> handlerMap = new HashMap<>();
        int zero = 0;
        // Handlers read arguments strictly by position. A list element of the wrong type causes
        // handle to throw ClassCastException, and a list that is too short causes List.get to
        // throw IndexOutOfBoundsException.
        handlerMap.put(decodeXor("",
                TextUtils.indexOf("", '0', 0) + 41162).intern(), new BaseAdapter.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return MobileAdsBridge.adUnitId((AdInfo) list.get(0));
            }
        });
        handlerMap.put(decodeXor("",
                29453 - View.resolveSizeAndState(0, 0, 0)).intern(), new BaseAdapter.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return MobileAdsBridge.rawData((ImpressionData) list.get(0));
            }
        });
        handlerMap.put(decodeXor("",
                8363 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), new BaseAdapter.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                // The setter wrappers return void, so their handlers return null explicitly to
                // satisfy the Object return type.
                MobileAdsBridge.setVideoListener((VideoController) list.get(0), (VideoEventListener) list.get(1));
                return null;
            }
        });
        handlerMap.put(decodeXor("",
                25537 - Color.argb(0, 0, 0, 0)).intern(), new BaseAdapter.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return MobileAdsBridge.interstitialInfo((InterstitialAd) list.get(0));
            }
        });
        handlerMap.put(decodeBlocks(new int[]{}, 15 - View.combineMeasuredStates(0, 0)).intern(), new BaseAdapter.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                // The int from rewardAmount is autoboxed into an Integer when it is returned as
                // Object.
                return MobileAdsBridge.rewardAmount((Reward) list.get(0));
            }
        });
        handlerMap.put(decodeXor("",
                (android.os.Process.myTid() >> 22) + 44171).intern(), new BaseAdapter.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return MobileAdsBridge.rewardType((Reward) list.get(0));
            }
        });
        handlerMap.put(decodeXor("",
                View.MeasureSpec.getMode(0) + 58147).intern(), new BaseAdapter.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return MobileAdsBridge.rewardedInfo((RewardedAd) list.get(0));
            }
        });
        // This length of 0 gives the sign expression on the next line a value of 0, so the seed is
        // 37889.
        float length = PointF.length(0.0F, 0.0F);
        handlerMap.put(decodeXor("",
                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 37889).intern(), new BaseAdapter.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                MobileAdsBridge.setRewardedListener((RewardedAd) list.get(0), (RewardedAdEventListener) list.get(1));
                return null;
            }
        });
        handlerMap.put(decodeXor("",
                33390 - android.os.Process.getGidForName("")).intern(), new BaseAdapter.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                MobileAdsBridge.setInterstitialListener((InterstitialAd) list.get(0), (InterstitialAdEventListener) list.get(1));
                return null;
            }
        });
        handlerMap.put(decodeXor("",
                android.os.Process.getGidForName("") + 42044).intern(), new BaseAdapter.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return MobileAdsBridge.mediaUrl((MediaFile) list.get(0));
            }
        });
        handlerMap.put(decodeBlocks(new int[]{}, TextUtils.indexOf("", "", 0) + 19).intern(), new BaseAdapter.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return MobileAdsBridge.mediaFile((VideoAd) list.get(0));
            }
        });
        handlerMap.put(decodeBlocks(new int[]{}, 14 - View.combineMeasuredStates(0, 0)).intern(), new BaseAdapter.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                return MobileAdsBridge.videoAdInfo((VideoAd) list.get(0));
            }
        });
        handlerMap.put(decodeBlocks(new int[]{}, TextUtils.indexOf("", "") + 24).intern(),
                new BaseAdapter.Handler() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                MobileAdsBridge.setBannerListener((BannerAdView) list.get(0), (BannerAdEventListener) list.get(1));
                return null;
            }
        });
        // The counter parity decides whether the finished map is returned. All thirteen puts have
        // already run at this point.
        int step = flowState + 89;
        flowCounter = step % 128;
        if ((step % 2 != 0 ? 1 : zero) != 0) {
            return handlerMap;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Calls AdInfo.getAdUnitId on the argument. A null info would raise NullPointerException
     * before any value is returned.
     */
    private static String readAdUnitId(AdInfo info) {
        int step = flowCounter + 77;
        flowState = step % 128;
        int parity = step % 2;
        String adUnitId = info.getAdUnitId();
        int nextStep = flowState + 115;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return adUnitId;
    }

    /**
     * Reads ImpressionData.getRawData. The call is made on both branches, so any exception from
     * the library surfaces regardless of parity.
     */
    private static String readRawData(ImpressionData data) {
        int step = flowState + 45;
        flowCounter = step % 128;
        if ((step % 2 == 0 ? 75 : 80) == 80) {
            return data.getRawData();
        }
        data.getRawData();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Forwards the listener unchanged, including null, to VideoController.setVideoEventListener.
     * What null means is up to the library.
     */
    private static void applyVideoEventListener(VideoController controller, VideoEventListener listener) {
        int step = flowCounter + 19;
        flowState = step % 128;
        int branch = step % 2 != 0 ? 34 : 27;
        controller.setVideoEventListener(listener);
        if (branch == 27) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Calls InterstitialAd.getInfo on both branches. On the returning branch, that result is
     * handed back to interstitialInfo.
     */
    private static AdInfo readInterstitialInfo(InterstitialAd ad) {
        int step = flowState + 19;
        flowCounter = step % 128;
        if ((step % 2 == 0 ? 0 : 1) == 1) {
            AdInfo info = ad.getInfo();
            int nextStep = flowCounter + 41;
            flowState = nextStep % 128;
            if ((nextStep % 2 != 0 ? 70 : 45) == 45) {
                return info;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        ad.getInfo();
        try {
            ((MobileAdsBridge) null).hashCodeOfBase();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads Reward.getAmount into a local, so the library is called exactly once per invocation,
     * before the counter is advanced.
     */
    private static int readRewardAmount(Reward reward) {
        int step = flowCounter + 123;
        flowState = step % 128;
        int parity = step % 2;
        int amount = reward.getAmount();
        int nextStep = flowState + 67;
        flowCounter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 72 : 81) != 81) {
            try {
                int trap = 75 / 0;
                return amount;
            } catch (Throwable e) {
                throw e;
            }
        }
        return amount;
    }

    /**
     * Returns Reward.getType as is; the string is neither trimmed nor checked.
     */
    private static String readRewardType(Reward reward) {
        int step = flowCounter + 3;
        flowState = step % 128;
        int parity = step % 2;
        String type = reward.getType();
        int nextStep = flowState + 71;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return type;
    }

    /**
     * Calls RewardedAd.getInfo once. The second counter step is taken from flowCounter, not from
     * the flowState that was just written.
     */
    private static AdInfo readRewardedInfo(RewardedAd ad) {
        int step = flowCounter + 115;
        flowState = step % 128;
        int parity = step % 2;
        AdInfo info = ad.getInfo();
        int nextStep = flowCounter + 7;
        flowState = nextStep % 128;
        if ((nextStep % 2 != 0 ? 33 : 76) != 76) {
            try {
                int trap = 74 / 0;
                return info;
            } catch (Throwable e) {
                throw e;
            }
        }
        return info;
    }

    /**
     * Installs the listener with RewardedAd.setAdEventListener before checking the parity, so the
     * listener is in place on every path through this method.
     */
    private static void applyRewardedListener(RewardedAd ad, RewardedAdEventListener listener) {
        int step = flowState + 27;
        flowCounter = step % 128;
        int branch = step % 2 == 0 ? 73 : 90;
        ad.setAdEventListener(listener);
        if (branch != 73) {
            int nextStep = flowState + 81;
            flowCounter = nextStep % 128;
            if ((nextStep % 2 == 0 ? 41 : 57) == 57) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Calls InterstitialAd.setAdEventListener first. The parity checks that follow cannot undo
     * that assignment.
     */
    private static void applyInterstitialListener(InterstitialAd ad, InterstitialAdEventListener listener) {
        int step = flowCounter + 1;
        flowState = step % 128;
        int branch = step % 2 != 0 ? 86 : 13;
        ad.setAdEventListener(listener);
        if (branch == 13) {
            int nextStep = flowCounter + 61;
            flowState = nextStep % 128;
            if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
                return;
            }
            try {
                int trap = 36 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            ((MobileAdsBridge) null).hashCodeOfBase();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reads MediaFile.getUrl once and returns that same value on the returning path.
     */
    private static String readMediaUrl(MediaFile file) {
        int step = flowState + 17;
        flowCounter = step % 128;
        int parity = step % 2;
        String url = file.getUrl();
        int nextStep = flowState + 29;
        flowCounter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 64 : 50) != 64) {
            return url;
        }
        try {
            int trap = 10 / 0;
            return url;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Calls VideoAd.getMediaFile. On the returning path it also steps flowState from the updated
     * flowCounter.
     */
    private static MediaFile readMediaFile(VideoAd ad) {
        int step = flowState + 45;
        flowCounter = step % 128;
        if ((step % 2 == 0 ? 12 : 40) == 40) {
            MediaFile mediaFile = ad.getMediaFile();
            int nextStep = flowCounter + 55;
            flowState = nextStep % 128;
            int nextParity = nextStep % 2;
            return mediaFile;
        }
        ad.getMediaFile();
        try {
            ((MobileAdsBridge) null).hashCodeOfBase();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns VideoAd.getInfo once the second counter step has an odd sum.
     */
    private static String readVideoAdInfo(VideoAd ad) {
        int step = flowState + 15;
        flowCounter = step % 128;
        int parity = step % 2;
        String info = ad.getInfo();
        int nextStep = flowCounter + 63;
        flowState = nextStep % 128;
        if ((nextStep % 2 != 0 ? 52 : 48) != 52) {
            return info;
        }
        try {
            ((MobileAdsBridge) null).hashCodeOfBase();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Sets the banner listener with BannerAdView.setBannerAdEventListener before the counter
     * decides the exit path.
     */
    private static void applyBannerListener(BannerAdView view, BannerAdEventListener listener) {
        int step = flowCounter + 125;
        flowState = step % 128;
        int parity = step % 2;
        view.setBannerAdEventListener(listener);
        int nextStep = flowState + 63;
        flowCounter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) == 0) {
            return;
        }
        try {
            ((MobileAdsBridge) null).hashCodeOfBase();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes a string by XOR-ing each char with its position times the seed and the class key
    private static String decodeXor(String s, int seed) {
        // A null input leaves chars null, so chars.length inside the lock throws
        // NullPointerException. An input of length n always produces an output of length n.
        char[] chars = (char[]) (s != null ? s.toCharArray() : s);
        String result;
        // seed and position live in the shared StringDecoderState, so this lock serializes all
        // decodeXor calls. Without it, two threads would overwrite each other's position and seed
        // mid-loop.
        synchronized (StringDecoderState.lock) {
            StringDecoderState.seed = seed;
            char[] decoded = new char[chars.length];
            StringDecoderState.position = 0;
            while (StringDecoderState.position < chars.length) {
                // Multiplication binds tighter than XOR, so position * seed is computed as an int
                // first. XOR with the char follows, then XOR with the long key, which widens the
                // result to long. The cast to char keeps only the low 16 bits. For example,
                // position 3 with seed 5 XORs the char with 15 and with the key; at position 0
                // only the key applies.
                decoded[StringDecoderState.position] = (char) (int) (chars[StringDecoderState.position] ^ StringDecoderState.position * StringDecoderState.seed ^ xorKey);
                StringDecoderState.position++;
            }
            // The String is built while the lock is still held, so the decoded array is never
            // shared outside this call.
            result = new String(decoded);
        }
        return result;
    }

    // Decodes a string packed as int pairs through a 16-round Feistel network
    private static String decodeBlocks(int[] data, int length) {
        String result;
        // A lock separate from decodeXor's guards the static left, right and position fields of
        // BlockDecoderState.
        synchronized (BlockDecoderState.lock) {
            char[] block = new char[4];
            // Each int holds two 16-bit chars, so the output has twice as many chars as the input
            // has ints.
            char[] decoded = new char[data.length << 1];
            // Working on a clone means rotateKeys never changes blockKeys, so each call starts
            // from the same round keys. Indices up to 17 are read, so at least 18 keys are
            // required.
            int[] keys = (int[]) blockKeys.clone();
            BlockDecoderState.position = 0;
            while (BlockDecoderState.position < data.length) {
                // Each pair of ints is split into four chars, upper half first. data[position + 1]
                // is read, so data must have an even length.
                block[0] = (char) (data[BlockDecoderState.position] >> 16);
                block[1] = (char) data[BlockDecoderState.position];
                block[2] = (char) (data[BlockDecoderState.position + 1] >> 16);
                block[3] = (char) data[BlockDecoderState.position + 1];
                // Recombining the halves rebuilds the original ints exactly. For example,
                // 0x00410042 splits into 0x0041 and 0x0042, and 0x0041 << 16 plus 0x0042 gives
                // back 0x00410042.
                BlockDecoderState.left = (block[0] << 16) + block[1];
                BlockDecoderState.right = (block[2] << 16) + block[3];
                BlockDecoderState.rotateKeys(keys);
                // Each round XORs the next key into left, mixes that result into right, and swaps
                // the halves. The order of XOR, mix and swap has to match the encoding for the
                // output to come out right.
                for (int round = 0; round < 16; round++) {
                    BlockDecoderState.right = BlockDecoderState.mix(BlockDecoderState.left ^= keys[round]) ^ BlockDecoderState.right;
                    int swap = BlockDecoderState.left;
                    BlockDecoderState.left = BlockDecoderState.right;
                    BlockDecoderState.right = swap;
                }
                // Undoes the swap from the last round, then whitens right with keys[16] and left
                // with keys[17].
                int swap = BlockDecoderState.left;
                BlockDecoderState.left = BlockDecoderState.right;
                BlockDecoderState.right = swap;
                BlockDecoderState.right = swap ^ keys[16];
                BlockDecoderState.left ^= keys[17];
                int finalLeft = BlockDecoderState.left;
                int finalRight = BlockDecoderState.right;
                // Splits the two result ints back into four chars, with the high half first. The
                // unsigned shift keeps the upper char free of sign bits.
                block[0] = (char) (BlockDecoderState.left >>> 16);
                block[1] = (char) BlockDecoderState.left;
                block[2] = (char) (BlockDecoderState.right >>> 16);
                block[3] = (char) BlockDecoderState.right;
                BlockDecoderState.rotateKeys(keys);
                // Writes the four chars starting at position * 2. Because position advances by 2,
                // each pair fills the next four slots; for example, position 2 fills decoded[4]
                // through decoded[7].
                decoded[BlockDecoderState.position << 1] = block[0];
                decoded[(BlockDecoderState.position << 1) + 1] = block[1];
                decoded[(BlockDecoderState.position << 1) + 2] = block[2];
                decoded[(BlockDecoderState.position << 1) + 3] = block[3];
                BlockDecoderState.position += 2;
            }
            // length trims the padding of the last block and must not exceed data.length * 2. A
            // larger value makes the String constructor throw StringIndexOutOfBoundsException.
            result = new String(decoded, 0, length);
        }
        return result;
    }

    /**
     * Calls the superclass hashCode directly. This class does not override hashCode itself.
     */
    private int hashCodeOfBase() {
        return super.hashCode();
    }
}
