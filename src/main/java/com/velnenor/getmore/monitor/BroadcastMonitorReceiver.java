/*
 * Forwards each broadcast to its BroadcastMonitor, but only when the process runs as the system
 * user and the intent is non-null. It first logs a warning if it is running on the main thread,
 * then contributes whatever toEvent returns under the monitor's contribution name.
 */
package com.velnenor.getmore.monitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.velnenor.getmore.util.SystemUserChecker;

/**
 * The {@link BroadcastReceiver} used by the {@link BroadcastMonitor}.
 */
class BroadcastMonitorReceiver extends BroadcastReceiver {

    final BroadcastMonitor monitor;

    BroadcastMonitorReceiver(BroadcastMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (SystemUserChecker.isSystemUser(context)) {
            if (intent != null) {
                // This check only logs; the contribution still happens on the main thread.
                monitor.checkNotMainThread();
                monitor.contribute(monitor.contributionName, monitor.toEvent(intent));
            }
        }
    }
}
