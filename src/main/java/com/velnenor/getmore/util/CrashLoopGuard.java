package com.velnenor.getmore.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;

/**
 * Utility to detect crash loops, and install crash counting crash handler.
 * <p>
 * Call {@link #installCrashHandler(Context)} early in application
 * {@link android.app.Application#onCreate()} to start counting uncaught exceptions, resetting count
 * on correct starts. Call {@link #isCrashLoop(Context)} some time later to check if crash count has
 * reached the number considered to be a crash loop.
 */
@SuppressWarnings("ALL")
public class CrashLoopGuard {
    /**
     * Install crash handler to count uncaught exceptions, and to reset crash count on long correct
     * starts.
     * <p>
     * Call as early in application lifecycle as possible, e.g. in
     * {@link android.app.Application#onCreate()}.
     * <p>
     * Stores uncaught exception count in shared preferences, along with a version code, preserving
     * the current default handler as delegate of a new default handler that increases crash count.
     * Also start delayed operation, 30 seconds later, to reset crash count and restore delegate.
     *
     * @param context Valid application context
     */
    public static void installCrashHandler(Context context) {
        SharedPreferences preferences =
                context.getSharedPreferences("CrashInfo", Context.MODE_PRIVATE);
        Thread.UncaughtExceptionHandler delegate = Thread.getDefaultUncaughtExceptionHandler();
        // The previous handler is kept as delegate so normal crash reporting still runs after
        // counting.
        Thread.setDefaultUncaughtExceptionHandler(
                new CrashCountingHandler(preferences, delegate));
        // If the process survives 30 seconds, the start counts as good: the count is cleared and
        // the original handler restored.
        new Handler().postDelayed(new CrashRecoveryTask(delegate, context),
                30000L);
    }

    /**
     * Check whether we have reached the crash count we consider to be a crash loop, for
     * the current version code.
     * <p>
     * If the stored counter version code differs from the current version code, the counter is
     * reset.
     *
     * @param context Valid application context
     * @return True if crash count for current version code is at least five.
     */
    public static boolean isCrashLoop(Context context) {
        SharedPreferences preferences =
                context.getSharedPreferences("CrashInfo", Context.MODE_PRIVATE);
        int count = preferences.getInt("CRASH_COUNT", 0);
        int version = preferences.getInt("VERSION_CODE", 0);
        // Counts stored under another version code are discarded, so an update starts with a clean
        // count.
        if (2359316 == version) {
            if (count >= 5) {
                Log.e("CrashInfo",
                        "Crash loop detected, count " + count + ", version " + version);
                return true;
            }
        } else {
            clearCrashInfo(context);
        }
        return false;
    }

    /**
     * Removes crash count information from shared preferences.
     *
     * @param context Valid application context
     */
    public static void clearCrashInfo(Context context) {
        SharedPreferences preferences =
                context.getSharedPreferences("CrashInfo", Context.MODE_PRIVATE);
        // Clear wipes the whole preferences file, not only the count key.
        if (preferences.contains("CRASH_COUNT")) {
            preferences.edit()
                       .clear()
                       .apply();
        }
    }
}
