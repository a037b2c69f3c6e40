/*
 * Bridges content-change callbacks to a ContentMonitor. Changes are handled only for the system
 * user and a non-null URI; it logs a warning when on the main thread, and only URIs the monitor
 * deems relevant are turned into events and contributed under its name.
 */
package com.velnenor.getmore.monitor;

import android.database.ContentObserver;
import android.net.Uri;

import com.velnenor.getmore.util.SystemUserChecker;

/**
 * An implementation of {@link ContentObserver} as a hook that will call
 * into the monitoring code.
 */
class ContentMonitorObserver extends ContentObserver {

    final ContentMonitor monitor;

    ContentMonitorObserver(ContentMonitor monitor) {
        // Callbacks are posted to the monitor's handler, so they run on that handler's thread.
        super(monitor.handler);
        this.monitor = monitor;
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        if (SystemUserChecker.isSystemUser(monitor.context)) {
            if (uri != null) {
                // This check only logs; processing continues either way.
                monitor.checkNotMainThread();
                if (monitor.isRelevant(uri)) {
                    monitor.contribute(monitor.monitorName, monitor.toEvent(uri));
                }
            }
        }
    }
}
