package com.velnenor.getmore.util;

import android.content.Context;

/**
 * Restores original handler as default, and resets crash count after the start delay.
 */
final class CrashRecoveryTask implements Runnable {
    final Thread.UncaughtExceptionHandler handler;
    final Context context;

    CrashRecoveryTask(Thread.UncaughtExceptionHandler handler, Context context) {
        this.handler = handler;
        this.context = context;
    }

    @Override
    public void run() {
        // Removes the counting handler so later crashes in a long-running process are not counted.
        Thread.setDefaultUncaughtExceptionHandler(handler);
        CrashLoopGuard.clearCrashInfo(context);
    }
}
