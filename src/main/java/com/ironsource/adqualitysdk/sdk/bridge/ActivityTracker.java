/*
 * Tracks which Android activity is current and whether the app is in the foreground, and passes
 * lifecycle events on to registered listeners. getInstance lazily builds one CallbackTracker, and
 * init registers it with the Application as its lifecycle callback. From then on each platform
 * callback updates a weak current-activity reference and a weak set of started activities, then
 * calls the listeners on a snapshot copy of the listener set. Foreground and background events
 * come from the started count moving between zero and one, and are held back while a configuration
 * change is under way. ForegroundChecker answers isForeground by polling running processes
 * instead.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ExpandableListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class ActivityTracker {

    /**
     * Singleton created on first getInstance call; the static synchronized accessor keeps two
     * threads from building separate trackers.
     */
    private     static     ActivityTracker             instance;
    /**
     * Written in onActivityStopped from the stopping activity and read in onActivityStarted, so
     * the stop and start caused by a rotation fire neither a background nor a foreground event.
     */
    boolean changingConfigurations = false;

    /**
     * A set, so adding the same listener twice keeps one entry; guarded by this tracker's monitor
     * together with add, remove and getListeners.
     */
    private Set<ActivityListener> listeners = new HashSet<>();

    /**
     * Always creates CallbackTracker; the calling code must still call init before any lifecycle
     * callbacks arrive.
     */
    public static synchronized ActivityTracker getInstance() {
        if (instance == null) {
            instance = new CallbackTracker();
        }
        return instance;
    }

    public abstract void     init(Application application, Activity activity);
    public abstract boolean  isForeground();
    public abstract Activity getCurrentActivity();

    public final synchronized void addListener(ActivityListener listener) {
        listeners.add(listener);
    }

    public final synchronized void removeListener(ActivityListener listener) {
        listeners.remove(listener);
    }

    /**
     * Returns a copy so dispatch loops run without holding the lock, and a listener may add or
     * remove listeners during a callback without breaking the iteration.
     */
    protected final synchronized List<ActivityListener> getListeners() {
        return new ArrayList<>(listeners);
    }


    /**
     * Callback-driven tracker: the Application delivers each lifecycle event here once init has
     * registered it.
     */
    final static class CallbackTracker extends ActivityTracker implements Application.ActivityLifecycleCallbacks {

        private static int[] cipherKey = {};

        /**
         * Weak, so the tracker never keeps a finished activity alive; get may return null after
         * collection even though the field is set.
         */
        private     WeakReference<Activity>  currentActivity;

        /**
         * Used as a set of started activities, with values always true; entries also vanish when
         * an activity is collected, so the size can drop without onActivityStopped.
         */
        private Map<Activity, Boolean> startedActivities  = new WeakHashMap<>();

        /**
         * Non-null marks init as done.
         */
        private WeakReference<Application> application;

        private CallbackTracker() {
        }

        @Override
        public final void init(Application application, Activity activity) {
            synchronized (this) {
                // Only the first init registers callbacks; later calls are ignored, so events are
                // never delivered twice.
                if (this.application == null) { 
                    this.application = new WeakReference<>(application);
                    // The activity passed in was started before registration and will get no
                    // onActivityStarted, so it is seeded here, letting isForeground report true at
                    // once.
                    if (activity != null) {
                        setCurrentActivity(activity);
                        // Same monitor as the enclosing block; the lock is reentrant, so this
                        // nesting cannot deadlock.
                        synchronized (this) {
                            startedActivities.put(activity, true);
                        }
                    }
                    application.registerActivityLifecycleCallbacks(this);
                }
            }
        }

        @Override
        public final Activity getCurrentActivity() {
            if (currentActivity == null) {
                return null;
            }
            return currentActivity.get();
        }

        /**
         * The reference updates at once on the calling thread; the screen resolution is computed
         * later by a task that keeps its own strong reference to the activity.
         */
        private void setCurrentActivity(final Activity activity) {
            currentActivity = new WeakReference<>(activity);
            ThreadDispatcher.runOffMainThread(new Task() {
                @Override
                public void run() {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

                        int flags = activity.getWindow().getAttributes().flags;
                        // Fullscreen path: stores larger dimension first, so metrics of 1080 by
                        // 2340 give "2340X1080" whatever the orientation, falling back to
                        // Utils.getResolution if reading the metrics throws.
                        if ((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0) {
                            try {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                                    try {
                                        DisplayMetrics metrics = activity.getApplication().getResources().getDisplayMetrics();
                                        ConfigUtil.setDeviceResolution(Math.max(metrics.widthPixels, metrics.heightPixels) + "X" +
                                                                       Math.min(metrics.widthPixels, metrics.heightPixels));
                                    } catch (Exception e) {
                                             ConfigUtil.setDeviceResolution(Utils.getResolution(activity));
                                    }
                                } else {
                                    ConfigUtil.setDeviceResolution(Utils.getResolution(activity));
                                }
                            } catch (Exception ignored) {
                            }

                            // Returns so the orientation-dependent value below never overwrites
                            // the fullscreen one.
                            return;
                        }
                    }
                    // Non-fullscreen or older-platform path keeps the reported order, so a
                    // portrait 1080-wide screen gives "1080X2340" and landscape gives "2340X1080".
                    DisplayMetrics metrics = new DisplayMetrics();
                    activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                    ConfigUtil.setDeviceResolution(metrics.widthPixels + "X" + metrics.heightPixels);
                }
            });
        }

        @Override
        public final synchronized boolean isForeground() {
            // True while at least one started activity is still in the weak map.
            return !(startedActivities.size() <= 0);
        }

        @Override
        public final void onActivityResumed(Activity activity) {
            try {
                // A resumed activity always becomes current, whereas created and started only fill
                // an empty reference.
                setCurrentActivity(activity);
                for (ActivityListener listener : getListeners()) {
                    listener.onActivityResumed(activity);
                }
            } catch (Exception e) {
                // A listener that throws stops the loop, so later listeners miss this event; the
                // exception is reported to ErrorReporter instead of reaching the platform
                // callback.
                ErrorReporter.report(decryptString(new int[]{}, 30 - (ViewConfiguration.getEdgeSlop() >> 16)).intern(),
                        decryptString(new int[]{}, (ViewConfiguration.getPressedStateDuration() >> 16) + 26).intern(), e, false);
            }
        }

        @Override
        public final void onActivityPaused(Activity activity) {
            try {

                for (ActivityListener listener : getListeners()) {
                    listener.onActivityPaused(activity);
                }
            } catch (Exception e) {
                long threadTime = SystemClock.currentThreadTimeMillis();
                ErrorReporter.report(decryptString(new int[]{}, TextUtils.getOffsetBefore("", 0) + 30).intern(),
                        decryptString(new int[]{}, (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 24).intern(), e, false);
            }
        }

        @Override
        public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            try {
                // Uses the class monitor, not this instance's, so notifyAll wakes any thread
                // waiting on ActivityTracker.class for the first activity to be set.
                synchronized (ActivityTracker.class) {
                    if (currentActivity == null) {
                        setCurrentActivity(activity);
                        ActivityTracker.class.notifyAll();
                    }
                }
                for (ActivityListener listener : getListeners()) {
                    listener.onActivityCreated(activity, savedInstanceState);
                }
            } catch (Exception e) {
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ErrorReporter.report(decryptString(new int[]{}, 30 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)).intern(),
                        decryptString(new int[]{}, 26 - Drawable.resolveOpacity(0, 0)).intern(), e, false);
            }
        }

        @Override
        public final void onActivityStarted(Activity activity) {
            try {
                // Only fills an empty reference; onActivityResumed later replaces it with the
                // activity that is actually shown.
                if (currentActivity == null) {
                    setCurrentActivity(activity);
                }
                synchronized (this) {
                    startedActivities.put(activity, true);
                }
                for (ActivityListener listener : getListeners()) {
                    listener.onActivityStarted(activity);
                }

                // Activities whose local class name equals the decoded constant are counted as
                // started but never raise a foreground event.
                if (!activity.getLocalClassName().equals(decryptString(new int[]{}, TextUtils.getOffsetBefore("", 0) + 43).intern())) {
                    synchronized (this) {
                        // Size one means this start moved the count from zero to one: A started
                        // alone fires foreground, while B starting with A still started gives size
                        // two and fires nothing.
                        if ((startedActivities.size() == 1) && !changingConfigurations) {
                            notifyAppForeground(activity);
                        }
                    }
                }
            } catch (Exception e) {
                float maxVolume = AudioTrack.getMaxVolume();
                ErrorReporter.report(decryptString(new int[]{}, 30 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern(),
                        decryptString(new int[]{}, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 25).intern(), e, false);
            }
        }

        @Override
        public final void onActivityStopped(Activity activity) {
            try {
                for (ActivityListener listener : getListeners()) {
                    listener.onActivityStopped(activity);
                }
                // Taken from the stopping activity before the count changes, so the recreated
                // activity's start sees it as well.
                changingConfigurations = activity.isChangingConfigurations();
                int counter;
                synchronized (this) {

                    // Activities with the excluded class name are not removed here and yield -1,
                    // so they never trigger a background event.
                    if (startedActivities.containsKey(activity) &&
                            !activity.getLocalClassName().equals(decryptString(new int[]{}, Color.green(0) + 43).intern())) {
                        startedActivities.remove(activity);
                        counter = startedActivities.size();
                    } else {
                        counter = -1;
                    }
                }

                // Background fires only when this removal emptied the map: with A and B started,
                // stopping A leaves 1 and fires nothing, and stopping B leaves 0 and fires, unless
                // a configuration change is under way.
                if ((counter >= 0) && (counter == 0) && !changingConfigurations) {
                    notifyAppBackground(activity);
                }
            } catch (Exception e) {
                ErrorReporter.report(decryptString(new int[]{}, 30 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(),
                        decryptString(new int[]{}, 26 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), e, false);
            }
        }

        @Override
        public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            try {
                for (ActivityListener listener : getListeners()) {
                    listener.onActivitySaveInstanceState(activity, outState);
                }
            } catch (Exception e) {
                ErrorReporter.report(decryptString(new int[]{}, (android.os.Process.myPid() >> 22) + 30).intern(),
                        decryptString(new int[]{}, ExpandableListView.getPackedPositionType(0L) + 36).intern(), e, false);
            }
        }

        @Override
        public final void onActivityDestroyed(Activity activity) {
            try {
                for (ActivityListener listener : getListeners()) {
                    listener.onActivityDestroyed(activity);
                }
            } catch (Exception e) {
                ErrorReporter.report(decryptString(new int[]{}, 29 - TextUtils.indexOf("", '0')).intern(),
                        decryptString(new int[]{}, 28 - Gravity.getAbsoluteGravity(0, 0)).intern(), e, false);

            }
        }

        /**
         * Called outside the tracker lock, so listeners may call back into the tracker.
         */
        private void notifyAppBackground(Activity activity) {
            for (ActivityListener listener : getListeners()) {
                listener.onAppBackground(activity);
            }
        }

        private void notifyAppForeground(Activity activity) {
            for (ActivityListener listener : getListeners()) {
                listener.onAppForeground(activity);
            }
        }

        // Decodes an obfuscated string constant with a 16-round Feistel block cipher.
        private static String decryptString(int[] data, int length) {
            // The whole decode holds BlockCipherState.lock because position, left and right are
            // shared static fields. Each step reads two ints, splits them into four 16-bit chars
            // and writes four decoded chars. The key is cloned, so transformKey never alters
            // cipherKey. The result is cut to length chars, which must not exceed twice
            // data.length.
            String result;
            synchronized (BlockCipherState.lock) {
                char[] block = new char[4];
                char[] chars = new char[data.length << 1];
                int[] key = (int[]) cipherKey.clone();
                BlockCipherState.position = 0;
                while (BlockCipherState.position < data.length) {
                    block[0] = (char) (data[BlockCipherState.position] >> 16);
                    block[1] = (char) data[BlockCipherState.position];
                    block[2] = (char) (data[BlockCipherState.position + 1] >> 16);
                    block[3] = (char) data[BlockCipherState.position + 1];
                    BlockCipherState.left = (block[0] << 16) + block[1];
                    BlockCipherState.right = (block[2] << 16) + block[3];
                    BlockCipherState.transformKey(key);
                    for (int round = 0; round < 16; round++) {
                        // Each round XORs the left half with the round key, feeds it through
                        // feistel into the right half, then swaps the halves.
                        BlockCipherState.right = BlockCipherState.feistel(BlockCipherState.left ^= key[round]) ^ BlockCipherState.right;
                        int swap = BlockCipherState.left;
                        BlockCipherState.left = BlockCipherState.right;
                        BlockCipherState.right = swap;
                    }
                    // Undoes the final swap, then applies the last two key words to the halves.
                    int swap = BlockCipherState.left;
                    BlockCipherState.left = BlockCipherState.right;
                    BlockCipherState.right = swap;
                    BlockCipherState.right = swap ^ key[16];
                    BlockCipherState.left ^= key[17];
                    block[0] = (char) (BlockCipherState.left >>> 16);
                    block[1] = (char) BlockCipherState.left;
                    block[2] = (char) (BlockCipherState.right >>> 16);
                    block[3] = (char) BlockCipherState.right;
                    // The key changes again after every block, so equal input blocks at different
                    // positions decode differently.
                    BlockCipherState.transformKey(key);
                    chars[BlockCipherState.position << 1] = block[0];
                    chars[(BlockCipherState.position << 1) + 1] = block[1];
                    chars[(BlockCipherState.position << 1) + 2] = block[2];
                    chars[(BlockCipherState.position << 1) + 3] = block[3];
                    BlockCipherState.position += 2;
                }
                result = new String(chars, 0, length);
            }
            return result;
        }
    }

    /**
     * Needs no callbacks: getCurrentActivity always returns null and isForeground polls the system
     * on each call.
     */
    final static class ForegroundChecker extends ActivityTracker {
        /**
         * Round keys read by decryptString below.
         */
        private static char key3 = '\u1346';
        private static char key0 = '\u6d97';
        private static char key2 = '\ue1e0';
        private static char key1 = '\uaf9c';
        private Context context;

        private ForegroundChecker() {
        }

        /**
         * Prefers the application context; if both arguments are null the context stays unset, and
         * isForeground would then fail, so init must get a non-null argument first.
         */
        @Override
        public final synchronized void init(Application application, Activity activity) {
            if (application != null) {
                context = application.getApplicationContext();
            } else if (activity != null) {
                context = activity.getApplicationContext();
            }
        }

        @Override
        public final Activity getCurrentActivity() {
            return null;
        }

        @Override
        public final boolean isForeground() {
            // The system service name comes from decryptString, and the result is cast to
            // ActivityManager.
            ActivityManager activityManager =  (ActivityManager) context.getSystemService( decryptString("", TextUtils.lastIndexOf("", '0', 0, 0) + 9).intern() );
            List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
            // A null process list counts as background.
            if (appProcesses == null) {
                return false;
            }
            final String packageName = context.getPackageName();
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                // Only a process whose name equals the package name exactly counts, so a
                // foreground secondary process named with a suffix after the package name does
                // not.
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                        appProcess.processName.equals(packageName)) {
                    return true;
                }
            }
            return false;
        }

        // Decodes an obfuscated string constant with a 16-round TEA-style cipher on char pairs.
        private static String decryptString(String data, int length) {
            // Works on char pairs, so the input length must be even; each pair passes through 16
            // rounds with its own running sum.
            char[] chars = data != null ? data.toCharArray() : null;
            String result;
            // Holds the lock because CharCipherState.position is a shared static field.
            synchronized (CharCipherState.lock) {
                char[] decoded = new char[chars.length];
                CharCipherState.position = 0;
                char[] pair = new char[2];
                while (CharCipherState.position < chars.length) {
                    pair[0] = chars[CharCipherState.position];
                    pair[1] = chars[CharCipherState.position + 1];
                    // Starts at 58224 and drops by 40503 each round; the int sum is never
                    // truncated, only the mixed results are cast back to char.
                    int sum = 58224;
                    for (int round = 0; round < 16; round++) {
                        char second = pair[1];
                        char first = pair[0];
                        // Updates the second char from the first, then the first from the new
                        // second, so the order of these two steps matters.
                        char newSecond = (char) (second - (first + sum ^ (first << 4) + key2 ^ (first >>> 5) + key3));
                        pair[1] = newSecond;
                        int mixed = newSecond + sum ^ (newSecond << 4) + key0;
                        pair[0] = (char) (first - ((newSecond >>> 5) + key1 ^ mixed));
                        sum -= 40503;
                    }
                    decoded[CharCipherState.position] = pair[0];
                    decoded[CharCipherState.position + 1] = pair[1];
                    CharCipherState.position += 2;
                }
                // Trims the output to length chars, which must not exceed the input length.
                result = new String(decoded, 0, length);
            }
            return result;
        }
    }
}
