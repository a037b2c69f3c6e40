/*
 * Default uncaught exception handler that records a crash before the app dies. It increments
 * CRASH_COUNT, stamps the fixed VERSION_CODE that CrashLoopGuard.isCrashLoop compares against, and
 * then passes the exception on to the handler it replaced, if there was one.
 */
package com.velnenor.getmore.util;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

/**
 * Increases crash count, and forwards exception handling to delegate handler.
 */
final class CrashCountingHandler implements Thread.UncaughtExceptionHandler {
    final SharedPreferences preferences;
    final Thread.UncaughtExceptionHandler previousHandler;

    CrashCountingHandler(SharedPreferences preferences,
            Thread.UncaughtExceptionHandler handler) {
        this.preferences = preferences;
        previousHandler = handler;
    }

    @Override
    @SuppressLint("CommitPrefEdits")
    public void uncaughtException(Thread thread, Throwable ex) {
        int current = preferences.getInt("CRASH_COUNT", 0) + 1;
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("CRASH_COUNT", current);
        editor.putInt("VERSION_CODE", 2359316);
        // commit writes synchronously, so the count is stored before the delegate handler runs,
        // and that handler commonly ends the process.
        editor.commit();
        if (null != previousHandler) {
            previousHandler.uncaughtException(thread, ex);
        }
    }
}
