/*
 * Reports each ringer mode change as an event whose payload is the new mode number as text, taken
 * from the AudioManager ringer mode extra.
 */
package com.velnenor.getmore.monitors;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;

import com.velnenor.getmore.monitor.BroadcastMonitor;
import com.velnenor.getmore.monitor.MonitorEvent;

/**
 * Monitors when the ringer's mode changes, different modes being silent, vibrate and normal.
 */
public final class RingerModeReceiver extends BroadcastMonitor {
    public RingerModeReceiver(Context context, Handler handler) {
        super(context, handler, AudioManager.RINGER_MODE_CHANGED_ACTION);
    }

    @Override
    protected MonitorEvent toEvent(Intent intent) {
        // A missing extra gives "-1", which matches none of the AudioManager ringer modes.
        return new MonitorEvent(String.valueOf(intent.getIntExtra(
                AudioManager.EXTRA_RINGER_MODE, -1)));
    }
}
