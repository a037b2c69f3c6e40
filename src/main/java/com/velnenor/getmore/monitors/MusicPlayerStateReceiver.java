/*
 * Reports player state broadcasts as JSON events, but only when the state extra equals the playing
 * state string. Each event sets isLocal when the track uri starts with the external media store
 * audio uri, and adds headset fields through addHeadsetState.
 */
package com.velnenor.getmore.monitors;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.provider.MediaStore;

import com.velnenor.getmore.monitor.MonitorEvent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Monitors the ACTION_PLAYER_STATE event.
 */
public class MusicPlayerStateReceiver extends HeadsetAwareMonitor {
    public MusicPlayerStateReceiver(Context context, Handler handler) {
        super(context, handler, "com.sonyericsson.music.playerservice.playercallbacks"
                + ".ACTION_PLAYER_STATE");
    }

    @Override
    protected MonitorEvent toEvent(Intent intent) {
        String playingState = "com.sonyericsson.music.playerservice.playercallbacks.STATE_PLAYING";
        boolean playing = playingState.equals(intent.getStringExtra(
                "com.sonyericsson.music.playerservice.playercallbacks" + ".EXTRA_STATE"));
        JSONObject eventData = new JSONObject();
        if (playing) {
            try {
                String uri = intent.getStringExtra(
                        "com.sonyericsson.music.playerservice.playercallbacks"
                                + ".EXTRA_TRACK_URI");
                eventData.put("isLocal",
                        (null != uri)
                                && uri.startsWith(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                                .toString()));
                addHeadsetState(eventData);
            } catch (JSONException ignored) {
            }
        }
        // Paused, stopped or missing states leave eventData empty and yield null.
        return 0 == eventData.length() ? null : new MonitorEvent(eventData.toString());
    }
}
