/*
 * Builds the monitor for a SystemTrigger, keeping the concrete monitor classes out of callers'
 * hands. Each handled trigger gets a new, unregistered monitor built from the given context and
 * handler. The four screen and power triggers share ActionReceiver and differ only in the intent
 * action they pass. Any other trigger logs a warning and yields null, so callers must check the
 * result before registering it.
 */
package com.velnenor.getmore.monitor;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.velnenor.getmore.contract.system.SystemTrigger;
import com.velnenor.getmore.monitors.ActionReceiver;
import com.velnenor.getmore.monitors.AirplaneModeReceiver;
import com.velnenor.getmore.monitors.AlarmSettingsObserver;
import com.velnenor.getmore.monitors.ConnectivityReceiver;
import com.velnenor.getmore.monitors.MusicMetaChangedReceiver;
import com.velnenor.getmore.monitors.MusicPlayerStateReceiver;
import com.velnenor.getmore.monitors.RingerModeReceiver;

/**
 * A factory setup to avoid exposing all the monitors.
 */
public final class MonitorFactory {

    /**
     * A null trigger makes the enum switch throw NullPointerException rather than reach the
     * default branch.
     */
    public static Monitor createMonitor(
            Context context, Handler handler, SystemTrigger trigger) {
        Monitor monitor = null;
        switch (trigger) {
            case SONY_MUSIC:
                monitor = new MusicPlayerStateReceiver(context, handler);
                break;
            case GOOGLE_MUSIC:
                monitor = new MusicMetaChangedReceiver(context, handler);
                break;
            case WIFI_STATE:
                monitor = new ConnectivityReceiver(context, handler);
                break;
            case RINGER_MODE:
                monitor = new RingerModeReceiver(context, handler);
                break;
            case AIRPLANE_MODE:
                monitor = new AirplaneModeReceiver(context, handler);
                break;
            case ALARM:
                monitor = new AlarmSettingsObserver(context, handler);
                break;
            case SCREEN_ON:
                monitor = new ActionReceiver(context, handler, Intent.ACTION_SCREEN_ON);
                break;
            case SCREEN_OFF:
                monitor = new ActionReceiver(context, handler, Intent.ACTION_SCREEN_OFF);
                break;
            case POWER_CONNECTED:
                monitor = new ActionReceiver(context, handler, Intent.ACTION_POWER_CONNECTED);
                break;
            case POWER_DISCONNECTED:
                monitor = new ActionReceiver(context, handler, Intent.ACTION_POWER_DISCONNECTED);
                break;
            // Reached by any trigger value not listed above, so adding a trigger without a case
            // here produces null.
            default:
                Log.w("com.velnenor.getmore", "Tried to create a monitor with unknown action");
        }
        // Null only when the default branch ran.
        return monitor;
    }
}
