/*
 * Lifecycle listener that queues work off the main thread for each activity creation and
 * destruction, handing itself to the task so that the task can reach tracker. buildActivityInfo
 * returns a JSON object whose single entry holds the activity's class name. If the put fails, the
 * error is logged and the object comes back without that entry. Keys and log text come from
 * decode, which XORs characters of table with a key scaled by position and with a given char.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import org.json.JSONException;
import org.json.JSONObject;

final class AdActivityListener implements ActivityLifecycleListener {

    static int flowSeed;

    static int flowIndex = 1;

    private static char[] table = {};

    private static long key = -1282943046550728850L;
    /**
     * Read directly by ActivityCreatedTask and ActivityDestroyedTask, which get to the tracker
     * through this listener.
     */
    final AdActivityTracker tracker;

    AdActivityListener(AdActivityTracker adActivityTracker) {
        this.tracker = adActivityTracker;
    }

    static JSONObject activityInfo(Activity activity) {
        int i = flowSeed + 7;
        flowIndex = i % 128;
        if ((i % 2 == 0 ? 17 : 55) == 55) {
            return buildActivityInfo(activity);
        }
        buildActivityInfo(activity);
        // Invoked on a null reference, so this always throws.
        try {
            ((AdActivityListener) null).baseHashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ActivityLifecycleListener
    public final void onActivityCreated(Activity activity) {
        // Nothing is done on the calling thread; the creation handling is queued through
        // runOffMainThread.
        ThreadDispatcher.runOffMainThread(new ActivityCreatedTask(this, activity));
        int i = flowIndex + 65;
        flowSeed = i % 128;
        int i1 = i % 2;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.ActivityLifecycleListener
    public final void onActivityDestroyed(Activity activity) {
        // Destruction is handled the same way, by a separate task type.
        ThreadDispatcher.runOffMainThread(new ActivityDestroyedTask(this, activity));
        int i = flowIndex + 97;
        flowSeed = i % 128;
        int i1 = i % 2;
    }

    static JSONObject buildActivityInfo(Activity activity) {
        JSONObject jSONObject = new JSONObject();
        try {
            // getClass().getName() gives the runtime class, so an Activity subclass is recorded
            // under its own fully qualified name.
            jSONObject.put(decode((char) (-1 - TextUtils.lastIndexOf("", '0')), ExpandableListView.getPackedPositionGroup(0L), ExpandableListView.getPackedPositionType(0L) + 7).intern(), activity.getClass().getName());
        } catch (JSONException e) {
            // The failure is only logged; the caller still gets the object, which may be empty.
            Logger.logError(decode((char) TextUtils.indexOf("", ""), Color.rgb(0, 0, 0) + 16777223, 9 - (android.os.Process.myPid() >> 22)).intern(), decode((char) (42753 - TextUtils.getTrimmedLength("")), 16 - View.combineMeasuredStates(0, 0), TextUtils.indexOf("", '0', 0, 0) + 27).intern());
        }
        int i = flowSeed + 47;
        flowIndex = i % 128;
        int i1 = i % 2;
        return jSONObject;
    }

    // Decodes an obfuscated string constant.
    private static String decode(char c, int i, int i2) {
        String str;
        synchronized (CharDecoder.lock) {
            // Produces i2 characters from table[i] through table[i + i2 - 1], so i is a start
            // offset into table.
            char[] cArr2 = new char[i2];
            CharDecoder.index = 0;
            while (CharDecoder.index < i2) {
                // Each output char is the table char XOR (index * key) XOR c, cut to 16 bits by
                // the cast; at index 0 the key term is zero, so the result is table[i] ^ c.
                cArr2[CharDecoder.index] = (char) ((table[CharDecoder.index + i] ^ (CharDecoder.index * key)) ^ c);
                CharDecoder.index++;
            }
            str = new String(cArr2);
        }
        return str;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
