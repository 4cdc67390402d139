/*
 * Forwards Android activity lifecycle callbacks into a script context, but only for activities
 * that ScriptContext.isTracked matches against the stored class-name list. Each callback builds an
 * event name through unscramble or xorDecode and hands it to reportActivity, or to
 * reportActivityState where a Bundle is available. reportEvent sends the event at once through
 * sendEvent and also passes the same name and list to a DeferredLifecycleEvent run through
 * ThreadDispatcher.runOffMainThread. The static step and index counters are shared by every
 * instance and rewritten on each call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

final class ActivityLifecycleReporter extends ActivityCallbackBase {

    /**
     * The context every event is dispatched to through ScriptContext.dispatchEvent in sendEvent.
     */
    private ScriptContext script;
    /**
     * Stored as given by the constructor, so later changes to the caller's list change which
     * activities are reported.
     */
    private List trackedActivities;

    // Control-flow counters: step stays odd and index stays even,
    // so the throwing branches below are not taken.
    static int index;
    static int step = 1;

    /**
     * Key used by unscramble, both inside DecodeStateG.transform and in the per-character XOR.
     */
    private static long cipherKey = 4240266721058687362L;
    /**
     * Constant mixed into every character by xorDecode.
     */
    private static long xorMask = 1384324612079449931L;

    ActivityLifecycleReporter(ScriptContext script, List activityClassNames) {
        this.script = script;
        trackedActivities = activityClassNames;
    }

    @Override
    public final void onActivityPreDestroyed(Activity activity) {
        // Starting from step 1 and index 0, this sets index to 104, then j is 227 and step becomes
        // 99, so the early return is taken.
        int i = step + 103;
        index = i % 128;
        if (ScriptContext.isTracked(activity, trackedActivities)) {
            // The offset is the fling velocity shifted right by 16, which is 0 for any value below
            // 65536.
            reportActivity(unscramble("", ViewConfiguration.getMinimumFlingVelocity() >> 16).intern(), activity);
        }
        int j = index + 123;
        step = j % 128;
        if (j % 2 != 0) {
            return;
        }
        int unreachable = 42 / 0;
    }

    @Override
    public final void onActivityPostDestroyed(Activity activity) {
        int i = index + 83;
        step = i % 128;
        if (ScriptContext.isTracked(activity, trackedActivities)) {
            reportActivity(unscramble("", ViewConfiguration.getKeyRepeatDelay() >> 16).intern(), activity);
        }
        int j = step + 59;
        index = j % 128;
        if (j % 2 == 0) {
            return;
        }
        ((ActivityLifecycleReporter) null).superHashCode();
        throw null;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        int i = index + 103;
        step = i % 128;
        if (ScriptContext.isTracked(activity, trackedActivities)) {
            int j = step + 121;
            index = j % 128;
            // The parity of j picks which of two key expressions xorDecode gets, and the Bundle
            // travels with the activity.
            reportActivityState((j % 2 != 0
                    ? xorDecode("", 16823 / (ViewConfiguration.getEdgeSlop() / 37))
                    : xorDecode("", 28211 - (ViewConfiguration.getEdgeSlop() >> 16))).intern(), activity, savedInstanceState);
        }
        int k = step + 23;
        index = k % 128;
        if (k % 2 != 0) {
            int unreachable = 37 / 0;
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        int i = step + 65;
        index = i % 128;
        if (ScriptContext.isTracked(activity, trackedActivities)) {
            reportActivity(xorDecode("", (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 27197).intern(), activity);
        }
        int j = index + 79;
        step = j % 128;
        if (j % 2 != 0) {
            return;
        }
        ((ActivityLifecycleReporter) null).superHashCode();
        throw null;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        int i = step + 91;
        index = i % 128;
        if (ScriptContext.isTracked(activity, trackedActivities)) {
            reportActivity(unscramble("", ViewConfiguration.getLongPressTimeout() >> 16).intern(), activity);
        }
        int j = index + 65;
        step = j % 128;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        int i = step + 15;
        index = i % 128;
        if (ScriptContext.isTracked(activity, trackedActivities)) {
            int j = index + 77;
            step = j % 128;
            // Only the sign of the packed position is used, so unscramble gets an offset of -1, 0
            // or 1.
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            reportActivity(unscramble("", packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1).intern(), activity);
            int k = index + 107;
            step = k % 128;
        }
        int m = step + 89;
        index = m % 128;
        if (m % 2 == 0) {
            return;
        }
        ((ActivityLifecycleReporter) null).superHashCode();
        throw null;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        int i = step + 7;
        index = i % 128;
        // The activity is checked and reported only when step + 7 is even.
        if (i % 2 == 0) {
            if (ScriptContext.isTracked(activity, this.trackedActivities)) {
                reportActivity(xorDecode("", 49255 - AndroidCharacter.getMirror('0')).intern(), activity);
            }
            int j = step + 119;
            index = j % 128;
            if (j % 2 == 0) {
                return;
            }
            ((ActivityLifecycleReporter) null).superHashCode();
            throw null;
        }
        ScriptContext.isTracked(activity, this.trackedActivities);
        throw null;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        int i = step + 93;
        index = i % 128;
        if (i % 2 == 0) {
            if (ScriptContext.isTracked(activity, this.trackedActivities)) {
                // resolveSizeAndState with all-zero arguments supplies the offset, and outState is
                // reported alongside the activity.
                reportActivityState(unscramble("", View.resolveSizeAndState(0, 0, 0)).intern(), activity, outState);
                int j = index + 97;
                step = j % 128;
            }
            return;
        }
        ScriptContext.isTracked(activity, this.trackedActivities);
        ((ActivityLifecycleReporter) null).superHashCode();
        throw null;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        int i = index + 3;
        step = i % 128;
        if (ScriptContext.isTracked(activity, this.trackedActivities)) {
            int j = step + 33;
            index = j % 128;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // The offset is 1 minus the sign of the uptime clock, so it is 0 whenever
            // elapsedRealtime() is positive.
            reportActivity(unscramble("", 1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern(), activity);
        }
    }

    /**
     * Wraps the single activity in an immutable one-element list so every event carries a List
     * payload.
     */
    private void reportActivity(String eventName, Activity activity) {
        int i = step + 57;
        index = i % 128;
        boolean odd = i % 2 != 0;
        reportEvent(eventName, Collections.singletonList(activity));
        if (odd) {
            int unreachable = 91 / 0;
        }
    }

    private void reportActivityState(String eventName, Activity activity, Bundle savedInstanceState) {
        int i = step + 31;
        index = i % 128;
        List<Object> list;
        if (i % 2 == 0) {
            // On this branch the payload is the fixed-size list [activity, savedInstanceState],
            // backed by the array.
            list = Arrays.asList(new Object[]{activity, savedInstanceState});
        } else {
            Object[] values = new Object[2];
            values[1] = activity;
            values[1] = savedInstanceState;
            list = Arrays.asList(values);
        }
        reportEvent(eventName, list);
    }

    /**
     * The event is delivered twice: once synchronously here, and once more through the deferred
     * task queued off the main thread.
     */
    private void reportEvent(String str, List<Object> list) {
        sendEvent(str, true, list);
        ThreadDispatcher.runOffMainThread(new DeferredLifecycleEvent(this, str, list));
        int i = index + 23;
        step = i % 128;
        if (i % 2 != 0) {
            return;
        }
        ((ActivityLifecycleReporter) null).superHashCode();
        throw null;
    }

    final void sendEvent(String str, boolean isBuiltInEvent, List<Object> data) {
        // Prefixes the event name with a decoded string whose offset is getTrimmedLength(""), that
        // is 0, and passes isBuiltInEvent through with a fixed false flag.
        ScriptContext.dispatchEvent(this.script, unscramble("", TextUtils.getTrimmedLength("")).intern() + str, isBuiltInEvent, false, data);
        int i = step + 59;
        index = i % 128;
    }

    /**
     * The lock is needed because the DecodeStateG pos and prevPos fields are static and shared by
     * all callers.
     */
    private static String unscramble(String str, int offset) {
        char[] chars = str != null ? str.toCharArray() : null;
        String result;
        synchronized (DecodeStateG.lock) {
            char[] decoded = DecodeStateG.transform(cipherKey, chars, offset);
            DecodeStateG.pos = 4;
            // The first four decoded chars act as a key block. For example, at pos 6 the char is
            // XORed with decoded[2] and with the low 16 bits of 2 * cipherKey. Only chars from
            // index 4 onward are returned.
            while (DecodeStateG.pos < decoded.length) {
                DecodeStateG.prevPos = DecodeStateG.pos - 4;
                decoded[DecodeStateG.pos] = (char) (int) (decoded[DecodeStateG.pos] ^ decoded[DecodeStateG.pos % 4] ^ DecodeStateG.prevPos * cipherKey);
                DecodeStateG.pos++;
            }
            result = new String(decoded, 4, decoded.length - 4);
        }
        return result;
    }

    /**
     * Each char is XORed with pos * key and with xorMask, then truncated to 16 bits. The static
     * CipherState2 fields are shared, so the lock is held throughout.
     */
    private static String xorDecode(String str, int key) {
        char[] chars = str != null ? str.toCharArray() : null;
        String result;
        synchronized (CipherState2.lock) {
            CipherState2.key = key;
            char[] decoded = new char[chars.length];
            CipherState2.pos = 0;
            while (CipherState2.pos < chars.length) {
                decoded[CipherState2.pos] = (char) (int) (chars[CipherState2.pos] ^ CipherState2.pos * CipherState2.key ^ xorMask);
                CipherState2.pos++;
            }
            result = new String(decoded);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
