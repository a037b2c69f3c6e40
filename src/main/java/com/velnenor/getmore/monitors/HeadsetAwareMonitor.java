/*
 * Base for music monitors that add headset details to their JSON events. Subclasses supply the
 * action and override toEvent, and the base toEvent reports nothing.
 */
package com.velnenor.getmore.monitors;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import com.velnenor.getmore.monitor.BroadcastMonitor;
import com.velnenor.getmore.monitor.MonitorEvent;

import org.json.JSONException;
import org.json.JSONObject;

public class HeadsetAwareMonitor extends BroadcastMonitor {
    HeadsetAwareMonitor(Context context, Handler handler, String action) {
        super(context, handler, action);
    }

    @Override
    protected MonitorEvent toEvent(Intent intent) {
        // Only for extending.
        return null;
    }

    void addHeadsetState(JSONObject eventData) throws JSONException {
        // Registering a null receiver just returns the current sticky headset broadcast, or null
        // if there is none, without listening for later ones.
        Intent headset = context.registerReceiver(
                null, new IntentFilter(Intent.ACTION_HEADSET_PLUG));
        boolean plugged = headset != null && 1 == headset.getIntExtra("state", -1);
        // An unplugged or unknown headset adds no fields at all.
        if (plugged) {
            eventData.put("microphone", 1 == headset.getIntExtra("microphone", -1));
            eventData.put("isHeadsetConnected", plugged);
        }
    }
}
