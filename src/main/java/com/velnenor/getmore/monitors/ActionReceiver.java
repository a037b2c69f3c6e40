/*
 * Turns any broadcast matching the single action given at construction into an event with a null
 * payload, so only the arrival of the broadcast is reported.
 */
package com.velnenor.getmore.monitors;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.velnenor.getmore.monitor.BroadcastMonitor;
import com.velnenor.getmore.monitor.MonitorEvent;

/**
 * Receives broadcast for the given action.
 */
public final class ActionReceiver extends BroadcastMonitor {
    public ActionReceiver(Context context, Handler handler, String action) {
        super(context, handler, action);
    }

    @Override
    protected MonitorEvent toEvent(Intent intent) {
        return new MonitorEvent(null);
    }
}
