/*
 * Turns connectivity broadcasts into Wi-Fi state events. toEvent drops broadcasts whose network
 * type extra is not Wi-Fi. For Wi-Fi broadcasts, buildNetworkEvent asks ConnectivityManager
 * whether any network is a connected Wi-Fi network and records that as enabled. When connected, it
 * also adds a hash of the broadcast's extra info. The receiver listens to the standard
 * connectivity action and a second Wi-Fi action.
 */
package com.velnenor.getmore.monitors;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Handler;
import android.text.TextUtils;

import com.velnenor.getmore.monitor.BroadcastMonitor;
import com.velnenor.getmore.monitor.MonitorEvent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listens for network connectivity updates.
 * <p/>
 * Listens for:
 * android.net.conn.CONNECTIVITY_CHANGE - all network connectivity updates
 * android.net.conn.CONNECTIVITY_CHANGE_WIFI
 */
public final class ConnectivityReceiver extends BroadcastMonitor {
    public ConnectivityReceiver(Context context, Handler handler) {
        super(context, handler, ConnectivityManager.CONNECTIVITY_ACTION,
                "android.net.conn.CONNECTIVITY_CHANGE_WIFI");
    }

    /**
     * Checks every known network instead of the broadcast's own fields; networks whose info is
     * null are skipped.
     */
    private boolean hasWifiConnection(ConnectivityManager cm) {
        for (Network n : cm.getAllNetworks()) {
            NetworkInfo ni = cm.getNetworkInfo(n);
            if ((null != ni) && (ConnectivityManager.TYPE_WIFI == ni.getType())
                    && ni.isConnected()) {
                return true;
            }
        }
        return false;
    }

    private MonitorEvent buildNetworkEvent(Intent intent) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean connected = hasWifiConnection(cm);
        JSONObject eventData = new JSONObject();
        try {
            eventData.put("enabled", connected);
            if (connected) {
                String extraInfo = intent.getStringExtra(ConnectivityManager.EXTRA_EXTRA_INFO);
                if (!TextUtils.isEmpty(extraInfo)) {
                    // Only the String hashCode of the extra info is stored, not the text; an empty
                    // or missing extra adds no networkId.
                    eventData.put("networkId", extraInfo.hashCode());
                }
            }
        } catch (JSONException ignored) {
        }

        // enabled is put first, so eventData is empty only if that put throws.
        return (0 == eventData.length()) ? null : new MonitorEvent(eventData.toString());
    }

    @Override
    protected MonitorEvent toEvent(Intent intent) {
        // A missing type extra defaults to -1, which never equals TYPE_WIFI, so such broadcasts
        // give no event.
        boolean wifi = (ConnectivityManager.TYPE_WIFI == intent
                .getIntExtra(ConnectivityManager.EXTRA_NETWORK_TYPE, -1));
        return wifi ? buildNetworkEvent(intent) : null;
    }
}
