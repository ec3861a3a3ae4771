// Stand-in for the app protector's activity hooks (app.bootstrap): they only keep track of the
// activity in front, which the protector's helpers ask for.
package app.bootstrap;

import android.app.Activity;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Weakly holds the activity last passed to a create or resume hook; a pause clears it only if that
 * same activity is held, so a late pause spares a newer one.
 */
public final class ActivityLifecycleHooks {
    private static WeakReference<Activity> current = new WeakReference<>(null);

    private ActivityLifecycleHooks() {}

    private static void track(Activity activity) {
        current = new WeakReference<>(activity);
    }

    private static void untrack(Activity activity) {
        if (current.get() == activity) current = new WeakReference<>(null);
    }

    public static void onCreateHook(Activity activity, Bundle savedInstanceState) { track(activity); }

    public static void onCreate(Activity activity, Bundle savedInstanceState) { track(activity); }

    public static void onActivityCreate(Activity activity, Bundle savedInstanceState) { track(activity); }

    public static void onActivityCreated(Activity activity, Bundle savedInstanceState) { track(activity); }

    public static void onResumeHook(Activity activity) { track(activity); }

    public static void onResume(Activity activity) { track(activity); }

    public static void onActivityResume(Activity activity) { track(activity); }

    public static void onActivityResumed(Activity activity) { track(activity); }

    public static void onPauseHook(Activity activity) { untrack(activity); }

    public static void onPause(Activity activity) { untrack(activity); }

    public static void onActivityPause(Activity activity) { untrack(activity); }

    public static void onActivityPaused(Activity activity) { untrack(activity); }

    public static Activity getCurrentActivity() {
        return current.get();
    }

    public static String getDisplayName() {
        Activity activity = current.get();
        return activity == null ? "" : activity.getClass().getSimpleName();
    }
}
