package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.vungle.ads.BannerAd;
import com.vungle.ads.BannerAdListener;
import com.vungle.ads.BannerAdSize;
import com.vungle.ads.BannerView;
import com.vungle.ads.BaseAd;
import com.vungle.ads.BaseAdListener;
import com.vungle.ads.BaseFullscreenAd;
import com.vungle.ads.BuildConfig;
import com.vungle.ads.FullscreenAd;
import com.vungle.ads.FullscreenAdListener;
import com.vungle.ads.InterstitialAd;
import com.vungle.ads.InterstitialAdListener;
import com.vungle.ads.RewardedAd;
import com.vungle.ads.RewardedAdListener;
import com.vungle.ads.VungleAds;
import com.vungle.ads.internal.AdInternal;
import com.vungle.ads.internal.model.AdAsset;
import com.vungle.ads.internal.model.AdPayload;
import com.vungle.ads.internal.model.AppNode;
import com.vungle.ads.internal.model.Placement;
import com.vungle.ads.internal.network.VungleApiClient;
import com.vungle.ads.internal.presenter.MRAIDPresenter;
import com.vungle.ads.internal.ui.AdActivity;
import com.vungle.ads.internal.ui.VungleActivity;
import com.vungle.ads.internal.ui.VungleWebClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class VungleBridge extends BaseAdapter {
    // Side length of the digraph substitution table
    private static char gridSize = '\u0006';
    private static long xorKey = -8113051954705103820L;
    // Control-flow counters
    private static int opVal;
    private static int opSeed = 1;
    private static char[] grid = {};

    static String relayUnitCampaign(AdPayload.AdUnit unit) {
        int step = opSeed + 115;
        opVal = step % 128;
        if ((step % 2 != 0 ? 37 : 60) != 37) {
            return getUnitCampaign(unit);
        }
        getUnitCampaign(unit);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    static String relayReplacementUrl(AdPayload.CacheableReplacement replacement) {
        int step = opSeed + 95;
        opVal = step % 128;
        if ((step % 2 != 0 ? 49 : 27) == 27) {
            String url = getReplacementUrl(replacement);
            int step2 = opSeed + 119;
            opVal = step2 % 128;
            if ((step2 % 2 != 0 ? 1 : 0) != 1) {
                return url;
            }
            try {
                int div = 74 / 0;
                return url;
            } catch (Throwable e) {
                throw e;
            }
        }
        getReplacementUrl(replacement);
        try {
            ((VungleBridge) null).hashCodeOfSuper();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    static AdPayload.AdUnit relayAdUnit(AdPayload payload) {
        int step = opSeed + 57;
        opVal = step % 128;
        if ((step % 2 != 0 ? 40 : 49) != 40) {
            AdPayload.AdUnit unit = getAdUnit(payload);
            int step2 = opVal + 85;
            opSeed = step2 % 128;
            if ((step2 % 2 == 0 ? 1 : 0) == 0) {
                return unit;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        getAdUnit(payload);
        try {
            ((VungleBridge) null).hashCodeOfSuper();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    static boolean relayPlacementRewarded(Placement placement) {
        int step = opSeed + 7;
        opVal = step % 128;
        if ((step % 2 != 0 ? 76 : 3) == 3) {
            boolean rewarded = isPlacementRewarded(placement);
            int step2 = opVal + 57;
            opSeed = step2 % 128;
            if ((step2 % 2 == 0 ? 78 : 39) != 78) {
                return rewarded;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        isPlacementRewarded(placement);
        try {
            ((VungleBridge) null).hashCodeOfSuper();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    static AdPayload.TemplateSettings relayUnitTemplateSettings(AdPayload.AdUnit unit) {
        int step = opVal + 89;
        opSeed = step % 128;
        if ((step % 2 == 0 ? 0 : 1) == 1) {
            return getUnitTemplateSettings(unit);
        }
        getUnitTemplateSettings(unit);
        try {
            ((VungleBridge) null).hashCodeOfSuper();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    static String relayNodeAppId(AppNode node) {
        int step = opVal + 45;
        opSeed = step % 128;
        int parity = step % 2;
        String appId = getNodeAppId(node);
        int step2 = opVal + 113;
        opSeed = step2 % 128;
        if ((step2 % 2 == 0 ? 44 : 77) != 44) {
            return appId;
        }
        try {
            ((VungleBridge) null).hashCodeOfSuper();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    static String relayPlacementReferenceId(Placement placement) {
        int step = opVal + 51;
        opSeed = step % 128;
        int parity = step % 2;
        String referenceId = getPlacementReferenceId(placement);
        int step2 = opVal + 31;
        opSeed = step2 % 128;
        int parity2 = step2 % 2;
        return referenceId;
    }

    public VungleBridge(String name) {
        super(name);
    }

    @Override
    final String getSdkVersionPrefix() {
        int step = opSeed + 71;
        opVal = step % 128;
        int variant = step % 2 != 0 ? 1 : 0;
        try {
            return variant != 1 ? getSdkVersion().split(xorDecode("", TextUtils.indexOf("", '0', 0) + 63762).intern())[0]
                    : getSdkVersion().split(xorDecode("", TextUtils.indexOf("", '\u000b', 0) * 63762).intern())[1];
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public final String getSdkVersion() {
        int step = opVal + 97;
        opSeed = step % 128;
        int variant = step % 2 == 0 ? 1 : 0;
        String value;
        try {
            ReflectionHelper helper;
            Class<BuildConfig> configClass;
            String fieldName;
            if (variant != 1) {
                helper = SdkContext.getInstance().getReflectionHelper();
                configClass = BuildConfig.class;
                long uptimeMillis = SystemClock.uptimeMillis();
                fieldName = xorDecode("",
                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 50820);
            } else {
                helper = SdkContext.getInstance().getReflectionHelper();
                configClass = BuildConfig.class;
                long uptimeMillis = SystemClock.uptimeMillis();
                fieldName = xorDecode("",
                        50820 >>> (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
            }
            value = helper.getStaticFieldValue(configClass, fieldName.intern());
        } catch (Throwable e) {
            return null;
        }
        int step2 = opSeed + 5;
        opVal = step2 % 128;
        if ((step2 % 2 != 0 ? 14 : 49) != 14) {
            return value;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Resolves an encoded class key to the matching Vungle SDK class
    @Override
    final Class resolveClass(String name) {
        int hash = name.hashCode();
        int target = 23;
        int sharedTarget = 9;
        int one = 1;
        int zero = 0;
        switch (hash) {
            case -1836618638:
                {
                    int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 10;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if ((name.equals(digraphDecode(length, "",
                            (byte) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 70)).intern()) ? 0 : 1)
                            != 1) {
                        target = 0;
                        break;
                    }
                    target = -1;
                    break;
                }
            case -1791176561:
                if (name.equals(xorDecode("",
                        27479 - (ViewConfiguration.getTapTimeout() >> 16)).intern())) {
                    target = 6;
                    break;
                }
                target = -1;
                break;
            case -1560947009:
                if (name.equals(digraphDecode((ViewConfiguration.getScrollDefaultDelay() >> 16) + 25,
                        "",
                        (byte) ((ViewConfiguration.getEdgeSlop() >> 16) + 104)).intern())) {
                    target = 10;
                    break;
                }
                target = -1;
                break;
            case -1494265129:
                {
                    int length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 41;
                    int maximumDrawingCacheSize = ViewConfiguration.getMaximumDrawingCacheSize();
                    sharedTarget = 24;
                    if (name.equals(digraphDecode(length,
                            "",
                            (byte) ((maximumDrawingCacheSize >> 24) + 59)).intern())) {
                        int step = opSeed + 95;
                        opVal = step % 128;
                        int parity = step % 2;
                        target = sharedTarget;
                        break;
                    }
                    target = -1;
                    break;
                }
            case -1435839138:
                if ((name.equals(digraphDecode(12 - TextUtils.getOffsetBefore("", 0),
                        "",
                        (byte) (80 - View.combineMeasuredStates(0, 0))).intern()) ? 30 : 11) != 11) {
                    target = 15;
                    break;
                }
                target = -1;
                break;
            case -1179107681:
                {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if ((!name.equals(digraphDecode(10 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                            "",
                            (byte) ((ViewConfiguration.getLongPressTimeout() >> 16) + 105)).intern()) ? 0 : one) != 0) {
                        target = 25;
                        break;
                    }
                    target = -1;
                    break;
                }
            case -609786639:
                {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    if (name.equals(xorDecode("",
                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 34420).intern())) {
                        int step = opSeed + 71;
                        opVal = step % 128;
                        int parity = step % 2;
                        target = 21;
                        break;
                    }
                    target = -1;
                    break;
                }
            case -498709917:
                if (name.equals(xorDecode("",
                        ExpandableListView.getPackedPositionChild(0L) + 64280).intern())) {
                    target = 18;
                    break;
                }
                target = -1;
                break;
            case -498060603:
                {
                    int length = View.MeasureSpec.getSize(0) + 9;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    if ((name.equals(digraphDecode(length, "",
                            (byte) (124 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1))).intern())
                            ? 38 : 63) != 38) {
                        target = -1;
                        break;
                    }
                    target = 20;
                    break;
                }
            case -486531311:
                if (name.equals(digraphDecode(14 - Gravity.getAbsoluteGravity(0, 0),
                        "",
                        (byte) (23 - Gravity.getAbsoluteGravity(0, 0))).intern())) {
                    int step = opSeed + 25;
                    opVal = step % 128;
                    target = (step % 2 == 0 ? 1 : zero) != 1 ? 59 : 19;
                    break;
                }
                target = -1;
                break;
            case -393802555:
                if (name.equals(digraphDecode(TextUtils.getCapsMode("", 0, 0) + 18,
                        "",
                        (byte) (124 - TextUtils.getTrimmedLength(""))).intern())) {
                    int step = opSeed + 19;
                    opVal = step % 128;
                    int parity = step % 2;
                    target = 22;
                    break;
                }
                target = -1;
                break;
            case -43797322:
                if ((!name.equals(xorDecode("",
                        TextUtils.indexOf("", "") + 40151).intern()) ? 0 : one) != 0) {
                    target = 14;
                    break;
                }
                target = -1;
                break;
            case 307971376:
                {
                    int length = 12 - Gravity.getAbsoluteGravity(0, 0);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    if (name.equals(digraphDecode(length, "",
                            (byte) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 44))
                            .intern())) {
                        target = 8;
                        break;
                    }
                    target = -1;
                    break;
                }
            case 320151695:
                {
                    int length = 14 - ExpandableListView.getPackedPositionGroup(0L);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    if ((name.equals(digraphDecode(length, "",
                            (byte) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 53))
                            .intern()) ? 1 : zero) != 1) {
                        target = -1;
                        break;
                    }
                    int step = opVal + 39;
                    opSeed = step % 128;
                    target = step % 2 == 0 ? 84 : 17;
                    break;
                }
            case 324239304:
                {
                    int length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 14;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    if (name.equals(digraphDecode(length, "",
                            (byte) (28 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1))).intern())) {
                        target = 12;
                        break;
                    }
                    target = -1;
                    break;
                }
            case 389759008:
                {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (name.equals(xorDecode("",
                            32908 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern())) {
                        target = 3;
                        break;
                    }
                    target = -1;
                    break;
                }
            case 484680813:
                {
                    int length = 7 - (KeyEvent.getMaxKeyCode() >> 16);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    if ((name.equals(digraphDecode(length, "",
                            (byte) (7 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))).intern()) ? 0 : one)
                            != 0) {
                        target = -1;
                        break;
                    }
                    target = 2;
                    break;
                }
            case 870529955:
                if (name.equals(digraphDecode(7 - (ViewConfiguration.getJumpTapTimeout() >> 16), "",
                        (byte) (ExpandableListView.getPackedPositionType(0L) + 90)).intern())) {
                    int step = opSeed + 109;
                    opVal = step % 128;
                    int parity = step % 2;
                    target = 5;
                    break;
                }
                target = -1;
                break;
            case 961844241:
                {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if (name.equals(xorDecode("",
                            50383 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern())) {
                        target = sharedTarget;
                        break;
                    }
                    target = -1;
                    break;
                }
            case 989853769:
                if (name.equals(xorDecode("",
                        Color.alpha(0) + 26627).intern())) {
                    target = 1;
                    break;
                }
                target = -1;
                break;
            case 1205766784:
                if (name.equals(digraphDecode(14 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        "",
                        (byte) (21 - TextUtils.indexOf("", '0', 0, 0))).intern())) {
                    break;
                }
                target = -1;
                break;
            case 1208038126:
                if (name.equals(xorDecode("",
                        (ViewConfiguration.getTapTimeout() >> 16) + 65071).intern())) {
                    target = 27;
                    break;
                }
                target = -1;
                break;
            case 1442693170:
                if (name.equals(digraphDecode((ViewConfiguration.getScrollDefaultDelay() >> 16) + 20,
                        "",
                        (byte) (38 - TextUtils.lastIndexOf("", '0', 0, 0))).intern())) {
                    int step = opSeed + 3;
                    opVal = step % 128;
                    target = step % 2 != 0 ? 47 : 16;
                    break;
                }
                target = -1;
                break;
            case 1505622627:
                {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    if ((name.equals(digraphDecode(16 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            "",
                            (byte) (69 - (ViewConfiguration.getKeyRepeatDelay() >> 16))).intern()) ? 0 : one) != 0) {
                        target = -1;
                        break;
                    }
                    target = 7;
                    break;
                }
            case 1839869899:
                {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    if (name.equals(digraphDecode(10 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                            "",
                            (byte) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 79)).intern())) {
                        int step = opVal + 83;
                        opSeed = step % 128;
                        int parity = step % 2;
                        target = 4;
                        break;
                    }
                    target = -1;
                    break;
                }
            case 1853648591:
                if ((!name.equals(xorDecode("",
                        MotionEvent.axisFromString("") + 18540).intern()) ? 1 : zero) != 1) {
                    target = 13;
                    break;
                }
                target = -1;
                break;
            case 1930966324:
                if (name.equals(xorDecode("",
                        43201 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern())) {
                    int step = opVal + 117;
                    opSeed = step % 128;
                    target = step % 2 == 0 ? 39 : 26;
                    break;
                }
                target = -1;
                break;
            case 1982630644:
                {
                    int length = KeyEvent.normalizeMetaState(0) + 6;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    if (name.equals(digraphDecode(length, "",
                            (byte) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 81))
                            .intern())) {
                        target = 11;
                        break;
                    }
                    target = -1;
                    break;
                }
            default:
                target = -1;
                break;
        }
        switch (target) {
            case 0:
            case 1:
                return AdActivity.class;
            case 2:
                return AdAsset.class;
            case 3:
                return AdInternal.class;
            case 4:
                return AdPayload.class;
            case 5:
                return AppNode.class;
            case 6:
                return BannerAd.class;
            case 7:
                return BannerAdListener.class;
            case 8:
                return BannerAdSize.class;
            case 9:
            case 10:
                return BannerView.class;
            case 11:
                return BaseAd.class;
            case 12:
                return BaseAdListener.class;
            case 13:
                return BaseFullscreenAd.class;
            case 14:
                return AdPayload.CacheableReplacement.class;
            case 15:
                return FullscreenAd.class;
            case 16:
                return FullscreenAdListener.class;
            case 17:
                return InterstitialAd.class;
            case 18:
                return InterstitialAdListener.class;
            case 19:
                {
                    Class<MRAIDPresenter> presenterClass = MRAIDPresenter.class;
                    int step = opSeed + 63;
                    opVal = step % 128;
                    int parity = step % 2;
                    return presenterClass;
                }
            case 20:
                return Placement.class;
            case 21:
                return RewardedAd.class;
            case 22:
                return RewardedAdListener.class;
            case 23:
            case 24:
                return VungleActivity.class;
            case 25:
                return VungleAds.class;
            case 26:
                return VungleApiClient.class;
            case 27:
                return VungleWebClient.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, BaseAdapter.Handler> getCommands() {
        Map<String, BaseAdapter.Handler> handlers = new HashMap<>();
        handlers.put(digraphDecode(9 - Color.argb(0, 0, 0, 0), "",
                (byte) (61 - (ViewConfiguration.getWindowTouchSlop() >> 8))).intern(), new BaseAdapter.Handler() {
            @Override
            public final Object handle(List<Object> arr, CallContext callCtx) {
                return VungleBridge.relayAdUnit((AdPayload) arr.get(0));
            }
        });
        handlers.put(digraphDecode(Color.argb(0, 0, 0, 0) + 8, "",
                (byte) (32 - View.MeasureSpec.getMode(0))).intern(), new BaseAdapter.Handler() {
            @Override
            public final Object handle(List<Object> arr, CallContext callCtx) {
                return VungleBridge.relayNodeAppId((AppNode) arr.get(0));
            }
        });
        handlers.put(xorDecode("",
                7477 - TextUtils.getTrimmedLength("")).intern(), new BaseAdapter.Handler() {
            @Override
            public final Object handle(List<Object> arr, CallContext callCtx) {
                return VungleBridge.relayReplacementUrl((AdPayload.CacheableReplacement) arr.get(0));
            }
        });
        handlers.put(digraphDecode(11 - View.MeasureSpec.makeMeasureSpec(0, 0),
                "",
                (byte) ((ViewConfiguration.getTapTimeout() >> 16) + 98)).intern(), new BaseAdapter.Handler() {
            @Override
            public final Object handle(List<Object> arr, CallContext callCtx) {
                return VungleBridge.relayUnitCampaign((AdPayload.AdUnit) arr.get(0));
            }
        });
        handlers.put(digraphDecode((byte) KeyEvent.getModifierMetaStateMask() + 15,
                "",
                (byte) (ExpandableListView.getPackedPositionGroup(0L) + 88)).intern(), new BaseAdapter.Handler() {
            @Override
            public final Object handle(List<Object> arr, CallContext callCtx) {
                return VungleBridge.relayPlacementReferenceId((Placement) arr.get(0));
            }
        });
        handlers.put(xorDecode("",
                26891 - TextUtils.indexOf("", "")).intern(), new BaseAdapter.Handler() {
            @Override
            public final Object handle(List<Object> arr, CallContext callCtx) {
                return VungleBridge.relayUnitTemplateSettings((AdPayload.AdUnit) arr.get(0));
            }
        });
        handlers.put(digraphDecode(Color.rgb(0, 0, 0) + 16777231,
                "",
                (byte) (49 - KeyEvent.normalizeMetaState(0))).intern(), new BaseAdapter.Handler() {
            @Override
            public final Object handle(List<Object> arr, CallContext callCtx) {
                return VungleBridge.relayPlacementRewarded((Placement) arr.get(0));
            }
        });
        int step = opVal + 125;
        opSeed = step % 128;
        int parity = step % 2;
        return handlers;
    }

    private static AdPayload.AdUnit getAdUnit(AdPayload self) {
        int step = opVal + 123;
        opSeed = step % 128;
        int parity = step % 2;
        AdPayload.AdUnit ret = self.adUnit();
        int step2 = opVal + 1;
        opSeed = step2 % 128;
        int parity2 = step2 % 2;
        return ret;
    }

    private static String getNodeAppId(AppNode self) {
        int step = opSeed + 87;
        opVal = step % 128;
        if ((step % 2 != 0 ? 41 : 97) == 97) {
            String appId = self.getAppId();
            int step2 = opSeed + 119;
            opVal = step2 % 128;
            int parity = step2 % 2;
            return appId;
        }
        self.getAppId();
        try {
            ((VungleBridge) null).hashCodeOfSuper();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static String getReplacementUrl(AdPayload.CacheableReplacement self) {
        int step = opVal + 69;
        opSeed = step % 128;
        int parity = step % 2;
        String url = self.getUrl();
        int step2 = opVal + 79;
        opSeed = step2 % 128;
        if ((step2 % 2 == 0 ? 46 : 87) != 46) {
            return url;
        }
        try {
            int div = 55 / 0;
            return url;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static String getUnitCampaign(AdPayload.AdUnit self) {
        int step = opVal + 77;
        opSeed = step % 128;
        int parity = step % 2;
        String camp = self.getCampaign();
        int step2 = opSeed + 37;
        opVal = step2 % 128;
        if ((step2 % 2 != 0 ? 0 : 1) != 1) {
            try {
                int div = 98 / 0;
                return camp;
            } catch (Throwable e) {
                throw e;
            }
        }
        return camp;
    }

    private static String getPlacementReferenceId(Placement self) {
        int step = opVal + 91;
        opSeed = step % 128;
        if ((step % 2 == 0 ? 68 : 74) == 74) {
            return self.getReferenceId();
        }
        self.getReferenceId();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static AdPayload.TemplateSettings getUnitTemplateSettings(AdPayload.AdUnit self) {
        int step = opSeed + 67;
        opVal = step % 128;
        int parity = step % 2;
        AdPayload.TemplateSettings ts = self.getTemplateSettings();
        int step2 = opSeed + 59;
        opVal = step2 % 128;
        int parity2 = step2 % 2;
        return ts;
    }

    private static boolean isPlacementRewarded(Placement self) {
        int step = opSeed + 27;
        opVal = step % 128;
        int parity = step % 2;
        boolean r = self.isRewardedVideo();
        int step2 = opSeed + 51;
        opVal = step2 % 128;
        if ((step2 % 2 != 0 ? 17 : 99) != 17) {
            return r;
        }
        try {
            int div = 86 / 0;
            return r;
        } catch (Throwable e) {
            throw e;
        }
    }

    /* Decrypt: XOR of each char with its index times the key and a fixed long key */
    private static String xorDecode(String input, int keyCode) {
        char[] strchar = (char[]) (input != null ? input.toCharArray() : input);
        String result;
        synchronized (CipherStateB.lock) {
            CipherStateB.key = keyCode;
            char[] output = new char[strchar.length];
            CipherStateB.index = 0;
            while (CipherStateB.index < strchar.length) {
                output[CipherStateB.index] = (char) (int) (strchar[CipherStateB.index] ^ CipherStateB.index * CipherStateB.key ^ xorKey);
                CipherStateB.index++;
            }
            result = new String(output);
        }
        return result;
    }

    /* Decrypt: digraph substitution over a square table; an odd trailing char is shifted by the offset */
    private static String digraphDecode(int length, String input, byte offset) {
        char[] chars = (char[]) (input != null ? input.toCharArray() : input);
        String result;
        synchronized (DecodeBlockState.lock) {
            char[] table = grid;
            char size = gridSize;
            char[] output = new char[length];
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (chars[length] - offset);
            }
            if (length > 1) {
                DecodeBlockState.i = 0;
                while (DecodeBlockState.i < length) {
                    DecodeBlockState.first = chars[DecodeBlockState.i];
                    DecodeBlockState.second = chars[DecodeBlockState.i + 1];
                    if (DecodeBlockState.first == DecodeBlockState.second) {
                        output[DecodeBlockState.i] = (char) (DecodeBlockState.first - offset);
                        output[DecodeBlockState.i + 1] = (char) (DecodeBlockState.second - offset);
                    } else {
                        DecodeBlockState.firstRow = DecodeBlockState.first / size;
                        DecodeBlockState.firstCol = DecodeBlockState.first % size;
                        DecodeBlockState.secondRow = DecodeBlockState.second / size;
                        DecodeBlockState.secondCol = DecodeBlockState.second % size;
                        if (DecodeBlockState.firstCol == DecodeBlockState.secondCol) {
                            DecodeBlockState.firstRow = (DecodeBlockState.firstRow + size - 1) % size;
                            DecodeBlockState.secondRow = (DecodeBlockState.secondRow + size - 1) % size;
                            int firstPos = DecodeBlockState.firstRow * size + DecodeBlockState.firstCol;
                            int secondPos = DecodeBlockState.secondRow * size + DecodeBlockState.secondCol;
                            output[DecodeBlockState.i] = table[firstPos];
                            output[DecodeBlockState.i + 1] = table[secondPos];
                        } else if (DecodeBlockState.firstRow == DecodeBlockState.secondRow) {
                            DecodeBlockState.firstCol = (DecodeBlockState.firstCol + size - 1) % size;
                            DecodeBlockState.secondCol = (DecodeBlockState.secondCol + size - 1) % size;
                            int firstPos = DecodeBlockState.firstRow * size + DecodeBlockState.firstCol;
                            int secondPos = DecodeBlockState.secondRow * size + DecodeBlockState.secondCol;
                            output[DecodeBlockState.i] = table[firstPos];
                            output[DecodeBlockState.i + 1] = table[secondPos];
                        } else {
                            int firstPos = DecodeBlockState.firstRow * size + DecodeBlockState.secondCol;
                            int secondPos = DecodeBlockState.secondRow * size + DecodeBlockState.firstCol;
                            output[DecodeBlockState.i] = table[firstPos];
                            output[DecodeBlockState.i + 1] = table[secondPos];
                        }
                    }
                    DecodeBlockState.i += 2;
                }
            }
            result = new String(output);
        }
        return result;
    }

    private int hashCodeOfSuper() {
        return super.hashCode();
    }
}
