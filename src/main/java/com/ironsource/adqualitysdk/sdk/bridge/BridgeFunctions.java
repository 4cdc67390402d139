/*
 * Gives scripts a set of bridge functions for reading SDK, campaign, touch and activity state, and
 * for sending events, posting callbacks and logging values. Most methods take a ScriptContext or
 * an argument list, read each argument with getArg by index and expected class, then forward to a
 * singleton manager, monitor or tracker and return its result. The calls that give nothing back
 * return null. The private decryptString helper turns int arrays into the tag string that
 * storeValue logs under, and it works on static block state in BlockCipher while holding that
 * class's lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public final class BridgeFunctions extends BaseCommand {

    /**
     * Passes an event name and its JSON payload to the script context
     */
    public static Object dispatchEvent(ScriptContext scriptContext, List<Object> arguments) {
        // Argument 0 is read as the event name and argument 1 as its JSON payload, and both go to
        // sendEvent in that order.
        String eventName = getArg(arguments, 0, String.class);
        JSONObject eventData = getArg(arguments, 1, JSONObject.class);

        scriptContext.sendEvent(eventName, eventData);
        return null;
    }

    // Posts the callback argument to the script context
    public final Object scheduleTask(final ScriptContext scriptContext, List<Object> arguments, final Scope context2) {
        // The first argument must be a CallbackRef; when getArg yields null, nothing is posted and
        // the method still returns null.
        final CallbackRef callbackRef = getArg(arguments, 0, CallbackRef.class);
        if (callbackRef != null) {
            // The callback is not invoked here but handed to the context's post, with the scope
            // and context captured as final locals so the Runnable can use them whenever it runs.
            scriptContext.post(new Runnable() {
                @Override
                public void run() {
                    callbackRef.invoke(context2, scriptContext);
                }
            });
        }
        return null;
    }

    // Returns campaign metadata
    public static Object getInfo(ScriptContext scriptContext) {
        return scriptContext.getCampaign();
    }

    // Returns execution context
    public static Object getContext(ScriptContext scriptContext) {
        return scriptContext.getContext();
    }

    // Returns current system time
    public static long getCurrentTime() {
        return SecureUtils.getCurrentTimeMillis();
    }

    // Returns the touch state values as JSON
    public static JSONObject getDeviceInfo() {
        // One TouchState snapshot supplies x, y, event time and uptime, so all four JSON values
        // come from the same object.
        TouchState touchState = resolveTouchState();

        return JsonUtils.touchToJson(
                touchState.getX(),
                touchState.getY(),
                touchState.getEventTime(),
                touchState.getUptime()
        );
    }

    // Returns timing offset from touch events
    public static long getTimeOffset() {
        // This is the same event-time field that getDeviceInfo passes as its third value, read
        // directly from the monitor without the helper.
        return LayoutTouchMonitor.getInstance().getTouchState().getEventTime();
    }

    // Returns the current activity
    public static Activity getCurrentActivity() {
        return ActivityTracker.getInstance().getCurrentActivity();
    }

    /**
     * Each of these factories builds a new instance on every call, so callers share no state
     * through them.
     */
    public static ScriptConfig createConfig() {
        return new ScriptConfig();
    }

    public static ScriptCache createCache() {
        return new ScriptCache();
    }

    public static ScriptStorage createStorage() {
        return new ScriptStorage();
    }

    public static ScriptTracker createTracker() {
        return new ScriptTracker();
    }

    // Returns session token from campaign
    public static String getSessionToken(ScriptContext scriptContext) {
        // The getCampaign call is chained, so a context with no campaign throws
        // NullPointerException; getAdId, getPlacementName and getAppVersion below behave the same
        // way.
        return scriptContext.getCampaign().getSessionToken();
    }

    // Returns ad ID
    public static String getAdId(ScriptContext scriptContext) {
        return scriptContext.getCampaign().getAdId();
    }

    // Returns SDK version
    public static String getSdkVersion() {
        return IronSourceAdQuality.getSDKVersion();
    }

    // Returns configuration as JSON
    public static JSONObject getConfigJson() {
        return JsonUtils.toJson(SdkManager.getInstance().getConfig());
    }

    // Invokes registered callback
    public final Object invokeCallback(List<Object> arguments) {
        // Argument 0 names the registered handler and argument 1 is the list of data passed to it.
        String handlerId = getArg(arguments, 0, String.class);
        List<Object> data = getArg(arguments, 1, List.class);

        CallbackRegistry callbackRegistry = SdkCore.getInstance().getCallbackRegistry();
        // When the core has no registry, the call is dropped without error and still returns null.
        if (callbackRegistry != null) {
            callbackRegistry.invoke(handlerId, data);
        }
        return null;
    }

    // Returns parameters from context
    public static JSONObject getParams(ScriptContext scriptContext) {
        return scriptContext.getParams();
    }

    // Returns placement name from campaign
    public static String getPlacementName(ScriptContext scriptContext) {
        return scriptContext.getCampaign().getPlacementName();
    }

    // Logs the first argument under a fixed tag
    public static Object storeValue(List<Object> arguments) {
        String value = getArg(arguments, 0, String.class);
        // The six ints decode to twelve chars, and the length argument, computed from
        // getOffsetAfter, picks how many of them form the tag; intern returns the pooled copy of
        // that tag, and argument 0 is logged under it.
        Logger.log(decryptString(new int[]{1810876995, -566485258, -313128915, 1271819099, 596299650, -557120843}, 12 - TextUtils.getOffsetAfter("", 0)).intern(), value);
        return null;
    }

    // Checks if SDK is enabled
    public static boolean isEnabled() {
        return SdkManager.getInstance().isEnabled();
    }

    // Returns lower-case ad type name
    public static String getAdTypeName(List<Object> arguments) {
        // A missing or non-Integer argument counts as an unknown type.
        Integer adTypeCode = getArg(arguments, 0, Integer.class);
        ISAdQualityAdType type = ISAdQualityAdType.fromInt(adTypeCode != null ? adTypeCode : -1);
        // The enum constant name is lower-cased, whatever the device's language, so scripts see names in lower case only.
        return type.name().toLowerCase(Locale.ROOT);
    }

    // Returns application version from campaign
    public static String getAppVersion(ScriptContext scriptContext) {
        return scriptContext.getCampaign().getAppVersion();
    }

    // Returns event name from context
    public static String getEventName(ScriptContext scriptContext) {
        // A context whose getEvent returns null makes this throw NullPointerException.
        return scriptContext.getEvent().getName();
    }

    // Checks if debug mode is enabled
    public static boolean isDebugMode() {
        return SdkManager.getInstance().isDebugMode();
    }

    // Returns current sample rate
    public static double getSampleRate() {
        return SdkManager.getInstance().getSampleRate();
    }

    // Returns configuration settings as JSON
    public static JSONObject getSettings() {
        // Each settings getter asks the manager for its settings object on every call, so it
        // reflects whichever settings are current at that moment.
        return SdkManager.getInstance().getSettings().toJson();
    }

    // Returns version of applied settings
    public static String getSettingsVersion() {
        return SdkManager.getInstance().getSettings().getVersion();
    }

    // Returns raw settings data
    public static JSONObject getRawSettings() {
        return SdkManager.getInstance().getSettings().getRawData();
    }

    // Retrieves value for specific settings key
    public static Object getSettingValue(List<Object> arguments) {
        // Argument 0 is the key, and the lookup result is returned as is, with its type decided by
        // the settings object.
        String settingKey = getArg(arguments, 0, String.class);
        return SdkManager.getInstance().getSettings().getValue(settingKey);
    }

    // Helper method to resolve touch state
    private static TouchState resolveTouchState() {
        // Only getDeviceInfo uses this helper.
        LayoutTouchMonitor monitor = LayoutTouchMonitor.getInstance();
        return monitor.getTouchState();
    }

    // Placeholder for the 18 round keys of the string cipher
    private static int[] keyTable = new int[18];

    // Decodes an obfuscated string, two ints per 64-bit block
    private static String decryptString(int[] data, int length) {
        // Each input int yields two output chars, so the result array is twice as long as data;
        // data must hold an even number of ints, because every block reads data[index] and
        // data[index + 1].
        final char[] cipher_text_char_array1;
        char[] cipher_text_char_array;
        // BlockCipher's index, left and right are static fields shared by every caller, so the
        // whole decode runs under its lock to keep concurrent calls from mixing blocks.
        synchronized (com.ironsource.adqualitysdk.sdk.bridge.BlockCipher.lock) {
            final char[] cipher_text_char_array2 = new char[4];
            cipher_text_char_array1 = new char[data.length << 1];
            final int[] secret_code_int_array;
            // The key table is cloned so that prepareKey and the rounds act on a private copy,
            // leaving the static table unchanged between calls.
            secret_code_int_array = (int[]) keyTable.clone();

            // The loop runs exactly once, with a block length of two ints, which is four chars or
            // one 64-bit block.
            for (final int cipher_block_length: new int[]{2}) {
                com.ironsource.adqualitysdk.sdk.bridge.BlockCipher.index = 0;

                final int secret_code_length;
                secret_code_length = secret_code_int_array.length;

                while (com.ironsource.adqualitysdk.sdk.bridge.BlockCipher.index < data.length) {

                    for (int i1 = 0; i1 < cipher_block_length; i1++) {

                        // Each int is split into its high and low 16 bits; for example, 0x00010002
                        // becomes chars 0x0001 and 0x0002.
                        cipher_text_char_array2[i1 << 1] = (char) (data[com.ironsource.adqualitysdk.sdk.bridge.BlockCipher.index + i1] >> 16);

                        cipher_text_char_array2[(i1 << 1) + 1] = (char) data[com.ironsource.adqualitysdk.sdk.bridge.BlockCipher.index + i1];
                    }

                    final int cipher_block_left;
                    // The chars are rejoined into 32-bit halves, so the example chars 0x0001 and
                    // 0x0002 give left = 0x00010002 again.
                    cipher_block_left = (cipher_text_char_array2[0] << 16) + cipher_text_char_array2[1];

                    final int cipher_block_right;
                    cipher_block_right = (cipher_text_char_array2[2] << 16) + cipher_text_char_array2[3];

                    com.ironsource.adqualitysdk.sdk.bridge.BlockCipher.left = cipher_block_left;

                    com.ironsource.adqualitysdk.sdk.bridge.BlockCipher.right = cipher_block_right;

                    com.ironsource.adqualitysdk.sdk.bridge.BlockCipher.prepareKey(secret_code_int_array);

                    // With 18 keys this runs 16 rounds: left is XORed with key j, right becomes
                    // round(left) XOR right, and then the halves swap.
                    for (int j = 0; j < secret_code_length - 2; j++) {
                        com.ironsource.adqualitysdk.sdk.bridge.BlockCipher.right = com.ironsource.adqualitysdk.sdk.bridge.BlockCipher.round(com.ironsource.adqualitysdk.sdk.bridge.BlockCipher.left ^= secret_code_int_array[j]) ^ com.ironsource.adqualitysdk.sdk.bridge.BlockCipher.right;
                        final int temp = com.ironsource.adqualitysdk.sdk.bridge.BlockCipher.left;
                        com.ironsource.adqualitysdk.sdk.bridge.BlockCipher.left = com.ironsource.adqualitysdk.sdk.bridge.BlockCipher.right;
                        com.ironsource.adqualitysdk.sdk.bridge.BlockCipher.right = temp;
                    }

                    // The swap undoes the last round's exchange, and the two final keys, 16 and
                    // 17, are XORed into right and left respectively.
                    final int temp = com.ironsource.adqualitysdk.sdk.bridge.BlockCipher.left;
                    com.ironsource.adqualitysdk.sdk.bridge.BlockCipher.left = com.ironsource.adqualitysdk.sdk.bridge.BlockCipher.right;
                    com.ironsource.adqualitysdk.sdk.bridge.BlockCipher.right = temp;
                    com.ironsource.adqualitysdk.sdk.bridge.BlockCipher.right = (com.ironsource.adqualitysdk.sdk.bridge.BlockCipher.right ^ secret_code_int_array[secret_code_length - 2]);
                    com.ironsource.adqualitysdk.sdk.bridge.BlockCipher.left = (com.ironsource.adqualitysdk.sdk.bridge.BlockCipher.left ^ secret_code_int_array[secret_code_length - 1]);
                    final int final_cipher_block_left = com.ironsource.adqualitysdk.sdk.bridge.BlockCipher.left;
                    final int final_cipher_block_right = com.ironsource.adqualitysdk.sdk.bridge.BlockCipher.right;
                    // The processed halves are split back into four 16-bit chars in the same
                    // high-then-low order used on input.
                    cipher_text_char_array2[0] = (char) (final_cipher_block_left >>> 16);
                    cipher_text_char_array2[1] = (char) final_cipher_block_left;
                    cipher_text_char_array2[2] = (char) (final_cipher_block_right >>> 16);
                    cipher_text_char_array2[3] = (char) final_cipher_block_right;
                    // prepareKey is applied to the key copy after the block as well as before the
                    // rounds, so every block starts from the same key handling.
                    com.ironsource.adqualitysdk.sdk.bridge.BlockCipher.prepareKey(secret_code_int_array);
                    for (int j = 0; j < cipher_block_length << 1; j++) {
                        // The four chars go to position index × 2 onward, because each input int
                        // fills two output chars.
                        cipher_text_char_array1[(com.ironsource.adqualitysdk.sdk.bridge.BlockCipher.index << 1) + j] = cipher_text_char_array2[j];
                    }
                    com.ironsource.adqualitysdk.sdk.bridge.BlockCipher.index += cipher_block_length;
                }
            }
            cipher_text_char_array = cipher_text_char_array1;
        }
        // Only the first length chars form the string; a length greater than twice data.length
        // makes the String constructor throw IndexOutOfBoundsException.
        return new String(cipher_text_char_array, 0, length);
    }
}
