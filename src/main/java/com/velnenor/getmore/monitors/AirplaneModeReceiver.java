/*
 * Reports airplane mode changes as events whose payload is the text "true" or "false", read from
 * the broadcast's state extra.
 */
package com.velnenor.getmore.monitors;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.velnenor.getmore.monitor.BroadcastMonitor;
import com.velnenor.getmore.monitor.MonitorEvent;

/**
 * Monitors the airplane mode state of the device.
 */
public final class AirplaneModeReceiver extends BroadcastMonitor {
    public AirplaneModeReceiver(Context context, Handler handler) {
        super(context, handler, Intent.ACTION_AIRPLANE_MODE_CHANGED);
    }

    @Override
    protected MonitorEvent toEvent(Intent intent) {
        // A missing state extra falls back to false, so the payload is never null.
        return new MonitorEvent(String.valueOf(intent.getBooleanExtra("state", false)));
    }
}
