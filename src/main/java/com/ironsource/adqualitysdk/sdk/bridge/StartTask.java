/*
 * Performs the one-time start-up of a shared SdkCore. It copies the caller's config (log level,
 * test mode, app key, coppa, device-id type and metadata) into the core. It then builds
 * collaborators in dependency order: the request handler and device info first, then SdkManager,
 * the dispatcher, the tracker and the ad sink, and last the entry listener and controller. Finally
 * it marks the core initialized and runs its start-up chain. Callbacks registered on SdkManager,
 * the tracker and the ad sink keep calling into the same core after run() returns, to recheck
 * config, attach the dispatcher, forward events and report init results. Any Throwable aborts
 * start-up and is reported as EXCEPTION_ON_INIT.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import java.util.Collections;

import org.json.JSONObject;

/**
 * sdkCore is package-visible, and the anonymous callbacks reach it through StartTask.this.
 */
final class StartTask
        extends Task
{
    /**
     * decode clones this array on every call, so reversing the copy never reorders the shared
     * array.
     */
    private static int[] cipherKeys = {};
    final SdkCore sdkCore;
    private String appKey;
    private Application application;
    private Activity activity;
    private ISAdQualityConfig config;
    
    /**
     * Only stores references. A null config or application fails later inside run(), where the
     * catch-all reports it as an init failure.
     */
    StartTask(final SdkCore sdkCore, final ISAdQualityConfig config, final String appKey, final Application application, final Activity activity) {
        super();
        this.sdkCore = sdkCore;
        this.config = config;
        this.appKey = appKey;
        this.application = application;
        this.activity = activity;
    }
    
    @Override
    public final void run() {
        try {
            // May be replaced by the tracker's user id when the config has none; the final value
            // is passed to createEntryListener.
            String userId = this.config.getUserId();
            SdkCore.setLogLevel(this.sdkCore, this.config.getLogLevel());
            // lastIndexOf on an empty string is -1 and Color.rgb(0, 0, 0) is -16777216, so the
            // decode lengths are 12 and 26.
            Diagnostics.logInfo(decode(new int[]{}, TextUtils.lastIndexOf("", '0', 0, 0) + 13).intern(), decode(new int[]{}, -16777190 - Color.rgb(0, 0, 0)).intern() + this.appKey);
            ContextService.getInstance(this.application.getApplicationContext()).start();
            SdkCore.setTestMode(this.sdkCore, this.config.isTestMode());
            if (this.config.isTestMode()) {
                final String tag = decode(new int[]{}, 12 - TextUtils.getOffsetBefore("", 0)).intern();
                final int[] message = new int[]{
                        1376368401, 941178184, -302841579, -485808365, 1073002864, -37772270,
                        174287157, -1579140353, -1412399883, 631253399, -2057185722, -818158955,
                        -1946134951, -1314375310, 1849581639, -589798939, 738167630, 1073856040,
                        846590726, 1755031960, -810728570, -1866050861, 1784257406, 1136187594,
                        880520938, -1897797670, -1679595622, -290294933, 1631984758, 188510243,
                        -1309438261, 923744146, -325266590, -1353819815, -1805189884, 1969158227,
                        -1946134951, -1314375310, -376690764, -1431828342, 1163176756, 1186044377,
                        1998445015, -1522134537, 133041309, 861059467, 2029456642, -849939759};
                // The 48 ints decode to 96 chars; lastIndexOf gives -1 here, so 94 of them are
                // kept.
                Diagnostics.logWarning(tag, decode(message, 93 - TextUtils.lastIndexOf("", '0', 0)).intern());
            }
            // The loaded Class is discarded, so only whether loading throws matters, and the catch
            // swallows any Throwable.
            try {
                final long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                // getPackedPositionForChild sets the sign bit, so the signum term is -1 and the
                // length is 20.
                Class.forName(decode(new int[]{}, 19 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)).intern());
            }
            catch (Throwable t) {
                // a missing class is ignored
            }
            // The same activity null check later sets the tracker's flag and chooses the reporter
            // context.
            if (this.activity != null) {
                ActivityTracker.getInstance().init(this.activity.getApplication(), this.activity);
            }
            else {
                ActivityTracker.getInstance().init(this.application, null);
            }
            SdkCore.settingsOf(this.sdkCore).setAppKey(this.appKey);
            SdkCore.settingsOf(this.sdkCore).setInitializationSource(this.config.getInitializationSource());
            SdkCore.settingsOf(this.sdkCore).setCoppa(this.config.getCoppa());
            SdkCore.settingsOf(this.sdkCore).setDeviceIdType(this.config.getDeviceIdType());
            SdkCore.settingsOf(this.sdkCore).setMetaData(this.config.getMetaData());
            final Context context = this.application.getApplicationContext();
            SdkCore.setContext(this.sdkCore, context);
            // The handler must be stored before SdkManager.initialize and the RequestDispatcher
            // run, because both read it back through requestHandlerOf.
            SdkCore.startRequestHandler(this.sdkCore, new RequestHandler(context));
            SdkCore.deviceInfoOf(this.sdkCore);
            SdkCore.setDataCollector(this.sdkCore, new DataCollector(context, DeviceInfo.getDefaultKey(), new String(new char[0])));
            SdkManager.getInstance().initialize(context, SdkCore.requestHandlerOf(this.sdkCore), SdkCore.deviceInfoOf(this.sdkCore), new ConfigRecheckCallback(this), SdkCore.isTestMode(this.sdkCore));
            SdkCore.setDispatcher(this.sdkCore, new RequestDispatcher(context, SdkCore.requestHandlerOf(this.sdkCore), SdkCore.deviceInfoOf(this.sdkCore).getDeviceId()));
            final String appIdentity = AppIdentity.read(context);
            // When config completes, the core rechecks its config unless the manager lists
            // appIdentity under the decoded key.
            SdkManager.getInstance().setConfigListener(new Callback() {
                private static int branchState;
                private static long xorKey = 2401687394339677457L;
                private static int branchCounter = 1;

                @Override
                public final void onComplete() {
                    final int step = branchState + 97;
                    branchCounter = step % 128;
                    final int parity = step % 2;
                    if (!SdkManager.getInstance().isListed(decodeXor("", -16751175 - Color.rgb(0, 0, 0)).intern(), appIdentity)) {
                        SdkCore.checkConfig(StartTask.this.sdkCore);
                    }
                    final int next = branchCounter + 41;
                    branchState = next % 128;
                    final int nextParity = next % 2;
                }

                // Decodes an obfuscated string constant.
                private static String decodeXor(final String text, final int multiplier) {
                    final char[] chars = (char[]) (text != null ? text.toCharArray() : text);
                    String result;
                    // XorState's index and multiplier are static, so the loop holds the lock to
                    // keep concurrent decodes from overwriting them.
                    synchronized (XorState.LOCK) {
                        XorState.multiplier = multiplier;
                        final char[] out = new char[chars.length];
                        XorState.index = 0;
                        while (XorState.index < chars.length) {
                            // Each char is XORed with its index times the multiplier and with
                            // xorKey; the char cast keeps only the low 16 bits.
                            out[XorState.index] = (char) (int) (chars[XorState.index] ^ XorState.index * XorState.multiplier ^ xorKey);
                            XorState.index++;
                        }
                        result = new String(out);
                    }
                    return result;
                }
            });
            // Attaches the dispatcher stored above, which already exists by the time this listener
            // is registered.
            SdkManager.getInstance().setReadyListener(new Callback() {
                @Override
                public final void onComplete() {
                    SdkManager.getInstance().attachDispatcher(SdkCore.dispatcherOf(StartTask.this.sdkCore));
                }
            });
            SdkCore.startTouchMonitor(this.sdkCore, context);
            SdkCore.setTracker(this.sdkCore, new AdActivityTracker(context, SdkCore.settingsOf(this.sdkCore), SdkCore.deviceInfoOf(this.sdkCore), this.activity != null, appIdentity, new TrackerReadyCallback(this)));
            // Without a configured user id, the settings are told so, and the tracker's user id
            // replaces the one read at the start.
            if (!this.config.isUserIdSet()) {
                SdkCore.settingsOf(this.sdkCore).onUserIdNotSet();
                userId = SdkCore.trackerOf(this.sdkCore).getUserId();
            }
            if (this.sdkCore.isEventForwardingEnabled()) {
                // The entry listener is looked up on each event because it is only created near
                // the end of run(). Each event is sent as a one-element list under TRACKER_EVENT.
                SdkCore.trackerOf(this.sdkCore).setEventReceiver(new EventReceiver() {
                    @Override
                    public void onEventReceived(final JSONObject jsonObject) {
                        SdkCore.entryListenerOf(StartTask.this.sdkCore).dispatchEvent(JsonKeys.TRACKER_EVENT, Collections.singletonList(jsonObject));
                    }
                });
            }
            // Any tracker data update triggers a config recheck.
            SdkCore.trackerOf(this.sdkCore).setDataListener(new DataCollector.Listener() {
                @Override
                public final void onUpdate() {
                    SdkCore.checkConfig(StartTask.this.sdkCore);
                }
            });
            final LoaderRegistry loaderRegistry = new LoaderRegistry();
            // The ad sink's init outcome is passed on to the core's success and failure notifiers.
            SdkCore.setAdSink(this.sdkCore, new AdSink(SdkCore.dispatcherOf(this.sdkCore), SdkCore.trackerOf(this.sdkCore), appIdentity, loaderRegistry, new ISAdQualityInitListener() {
                @Override
                public final void adQualitySdkInitSuccess() {
                    SdkCore.notifyInitSuccess(StartTask.this.sdkCore);
                }
                
                @Override
                public final void adQualitySdkInitFailed(final ISAdQualityInitError isAdQualityInitError, final String s) {
                    SdkCore.notifyInitFailed(StartTask.this.sdkCore, isAdQualityInitError, s);
                }
            }));
            // The app listener is fetched on every callback, so a listener set after start-up is
            // used and a missing one is skipped.
            SdkCore.adSinkOf(this.sdkCore).setAdListener(new ISAdQualityAdListener() {
                @Override
                public final void adDisplayed(final String s, final ISAdQualityAdType isAdQualityAdType) {
                    if (SdkCore.adListenerOf(StartTask.this.sdkCore) != null) {
                        SdkCore.adListenerOf(StartTask.this.sdkCore).adDisplayed(s, isAdQualityAdType);
                    }
                }
                
                @Override
                public final void adClosed(final String s, final ISAdQualityAdType isAdQualityAdType) {
                    if (SdkCore.adListenerOf(StartTask.this.sdkCore) != null) {
                        SdkCore.adListenerOf(StartTask.this.sdkCore).adClosed(s, isAdQualityAdType);
                    }
                }
            });
            // Both need the ad sink and the tracker built just above.
            SdkCore.setFlagController(this.sdkCore, new FlagController(SdkCore.adSinkOf(this.sdkCore)));
            SdkCore.setSegmentReporter(this.sdkCore, new SegmentReporter(SdkCore.trackerOf(this.sdkCore)));
            final int[] deviceMessage = new int[]{
                    688385454, -1094328388, -752122836, 821848283, -572773167, 736565876,
                    -1567520102, -1623250767, -1554835937, -1950846443, 1996633543, -2109472075,
                    1837769608, 261264376, 151061031, -348373588, 336732150, 1534101878};
            // Both platform sizes are small enough that the shifts give 0, so the lengths are 12
            // and 33. The first 33 of the 36 decoded chars come before the device description.
            Diagnostics.logDebug(decode(new int[]{}, 12 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern(), decode(deviceMessage, 33 - (ViewConfiguration.getScrollBarSize() >> 8)).intern() + SdkCore.deviceInfoOf(this.sdkCore).describe());
            // The activity is preferred over the application context.
            Context reporterContext;
            if (this.activity != null) {
                reporterContext = this.activity;
            }
            else {
                reporterContext = context;
            }
            SdkCore.createEntryListener(this.sdkCore, reporterContext, userId);
            SdkCore.startController(this.sdkCore, context);
            // Reached only if every step above returned normally; otherwise the core stays
            // uninitialized and the catch reports the failure.
            SdkCore.markInitialized(this.sdkCore);
            SdkCore.runStartupChain(this.sdkCore);
        }
        catch (Throwable t2) {
            // keyCodeFromString on an empty string gives 0, so 34 chars are decoded. The same text
            // goes to both the error report and the failure notification.
            final String intern2 = decode(new int[]{}, KeyEvent.keyCodeFromString("") + 34).intern();
            ErrorReporter.reportError(decode(new int[]{}, 12 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern(), intern2, t2, true, false, true);
            SdkCore.notifyInitFailed(this.sdkCore, ISAdQualityInitError.EXCEPTION_ON_INIT, intern2);
        }
    }

    // Decodes an obfuscated string constant.
    private static String decode(final int[] data, final int length) {
        String result;
        // FeistelState's fields are static, so this lock also serializes
        // StartupEventSender.decode.
        synchronized (FeistelState.LOCK) {
            final char[] block = new char[4];
            // Each int yields two chars, and each pass reads two ints, so data needs an even
            // length.
            final char[] out = new char[data.length << 1];
            final int[] keys = (int[]) cipherKeys.clone();
            FeistelState.position = 0;
            while (FeistelState.position < data.length) {
                block[0] = (char) (data[FeistelState.position] >> 16);
                block[1] = (char) data[FeistelState.position];
                block[2] = (char) (data[FeistelState.position + 1] >> 16);
                block[3] = (char) data[FeistelState.position + 1];
                // Each pair of ints forms one 64-bit block made of two 32-bit halves.
                FeistelState.left = (block[0] << 16) + block[1];
                FeistelState.right = (block[2] << 16) + block[3];
                FeistelState.reverseKeys(keys);
                for (int step = 0; step < 16; step++) {
                    // Each of sixteen rounds XORs the left half with the next key, mixes it into
                    // the right half through FeistelState.round, and swaps the halves. After the
                    // rounds the final swap is undone and keys 16 and 17 are XORed in. The key
                    // copy is reversed before and after each block.
                    FeistelState.right = FeistelState.round(FeistelState.left ^= keys[step]) ^ FeistelState.right;
                    final int swap = FeistelState.left;
                    FeistelState.left = FeistelState.right;
                    FeistelState.right = swap;
                }
                final int swap = FeistelState.left;
                FeistelState.left = FeistelState.right;
                FeistelState.right = swap;
                FeistelState.right = swap ^ keys[16];
                FeistelState.left ^= keys[17];
                final int leftCopy = FeistelState.left;
                final int rightCopy = FeistelState.right;
                block[0] = (char) (FeistelState.left >>> 16);
                block[1] = (char) FeistelState.left;
                block[2] = (char) (FeistelState.right >>> 16);
                block[3] = (char) FeistelState.right;
                FeistelState.reverseKeys(keys);
                out[FeistelState.position << 1] = block[0];
                out[(FeistelState.position << 1) + 1] = block[1];
                out[(FeistelState.position << 1) + 2] = block[2];
                out[(FeistelState.position << 1) + 3] = block[3];
                FeistelState.position += 2;
            }
            // Chars past length are dropped from the last block.
            result = new String(out, 0, length);
        }
        return result;
    }
}
