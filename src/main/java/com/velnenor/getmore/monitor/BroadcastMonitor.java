/*
 * Turns broadcasts for one intent action into contributions through a subclass's toEvent. register
 * creates a receiver only when none is held, and unregister releases it and clears the field, so
 * repeated calls of either have no further effect. Broadcasts are delivered on the given handler's
 * thread. When no separate contribution name is given, the action string is used.
 */
package com.velnenor.getmore.monitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

/**
 * A Monitor implementation that listens for broadcasts and
 * generates {@link MonitorEvent}s.
 */
public abstract class BroadcastMonitor extends Monitor {

    private final IntentFilter filter;

    private BroadcastReceiver receiver;

    /**
     * Passed to Monitor.contribute, which stores it with a "monitor:" prefix.
     */
    final String contributionName;

    protected BroadcastMonitor(Context context, Handler handler, String intent) {
        // Uses the intent action as the contribution name as well.
        this(context, handler, intent, intent);
    }

    protected BroadcastMonitor(Context context, Handler handler, String intent, String contributionName) {
        super(context, handler);
        this.filter = new IntentFilter(intent);
        this.contributionName = contributionName;
    }

    /**
     * May return null, in which case contribute stores nothing for that broadcast.
     */
    protected abstract MonitorEvent toEvent(Intent intent);

    @Override
    public final void unregister() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public final void register() {
        if (receiver == null) {
            receiver = new BroadcastMonitorReceiver(this);
            // Passing the handler makes onReceive run on its looper instead of the main thread;
            // the null permission means any sender can deliver the broadcast.
            context.registerReceiver(receiver, filter, null, handler);
        }
    }
}
