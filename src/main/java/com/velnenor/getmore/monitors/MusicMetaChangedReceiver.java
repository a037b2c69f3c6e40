/*
 * Reports music track changes as JSON events and skips broadcasts flagged as preparing. Each event
 * records isLocal, which is true when the domain extra is 0, plus the headset fields from
 * addHeadsetState.
 */
package com.velnenor.getmore.monitors;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.velnenor.getmore.monitor.MonitorEvent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Monitors the "com.android.music.metachanged" broadcast event.
 */
public class MusicMetaChangedReceiver extends HeadsetAwareMonitor {
    public MusicMetaChangedReceiver(Context context, Handler handler) {
        super(context, handler, "com.android.music.metachanged");
    }

    @Override
    protected MonitorEvent toEvent(Intent intent) {
        boolean notPreparing = !intent.getBooleanExtra("preparing", false);
        JSONObject eventData = new JSONObject();
        if (notPreparing) {
            try {
                eventData.put("isLocal", 0 == intent.getIntExtra("domain", -1));
                addHeadsetState(eventData);
            } catch (JSONException ignored) {
            }
        }
        // Null only for preparing broadcasts or when a put throws; otherwise isLocal is present.
        return 0 == eventData.length() ? null : new MonitorEvent(eventData.toString());
    }
}
