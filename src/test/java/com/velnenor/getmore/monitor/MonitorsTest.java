package com.velnenor.getmore.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import com.sonyericsson.alarm.AlarmProvider;
import com.velnenor.getmore.MonitorService;
import com.velnenor.getmore.contract.ContributionContract;
import com.velnenor.getmore.database.ContributionProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/** Monitors started by MonitorService record their events through the app's provider. */
@RunWith(RobolectricTestRunner.class)
public class MonitorsTest {
    private static final Uri ALARMS = Uri.parse("content://com.sonyericsson.alarm/alarm");
    private static final String PLAYER = "com.sonyericsson.music.playerservice.playercallbacks";

    private final Application app = RuntimeEnvironment.getApplication();
    private ServiceController<MonitorService> service;

    @Before
    public void setUpProvider() {
        // Registers the app's provider under its authority, so rows() reads what monitors record.
        ContributionProvider provider = Robolectric.setupContentProvider(
                ContributionProvider.class, "com.velnenor.getmore");
        // Every row then carries this package, as rows() asserts.
        shadowOf(provider).setCallingPackage("com.velnenor.getmore");
    }

    @After
    public void stopService() {
        if (service != null) {
            service.destroy();
        }
    }

    /**
     * The first call builds and creates the service. Each call then sends a command that names
     * only this label, passing a null value through as is.
     */
    private void turn(String label, Boolean on) {
        HashMap<String, Boolean> state = new HashMap<>();
        state.put(label, on);
        Intent intent = new Intent().putExtra("extraMonitors", state);
        if (service == null) {
            service = Robolectric.buildService(MonitorService.class, intent).create();
        }
        service.withIntent(intent).startCommand(0, 1);
    }

    /**
     * Broadcasts and observer callbacks are queued on loopers. Idling them all runs them before
     * rows() reads.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            shadowOf(looper).idle();
        }
    }

    private void send(Intent intent) {
        app.sendBroadcast(intent);
        idle();
    }

    /** Each recorded row as "name data". */
    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        try (Cursor c = app.getContentResolver().query(ContributionContract.CONTRIBUTION_EVENT_URI,
                new String[]{"name", "data", "package"}, null, null, "rowid")) {
            while (c.moveToNext()) {
                assertEquals("com.velnenor.getmore", c.getString(2));
                rows.add(c.getString(0) + " " + c.getString(1));
            }
        }
        return rows;
    }

    @Test
    public void screenOnIsRecordedUntilItsMonitorIsTurnedOff() {
        turn("screenOn", true);
        send(new Intent(Intent.ACTION_SCREEN_ON));
        // A null data value reads back as the text "null".
        List<String> expected =
                Collections.singletonList("monitor:android.intent.action.SCREEN_ON null");
        assertEquals(expected, rows());

        turn("screenOn", false);
        send(new Intent(Intent.ACTION_SCREEN_ON));
        // Once the monitor is off, a second SCREEN_ON adds no row.
        assertEquals(expected, rows());
    }

    @Test
    public void broadcastStatesAreRecordedAsText() {
        turn("airplaneMode", true);
        turn("ringerMode", true);
        turn("powerConnected", true);
        send(new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED).putExtra("state", true));
        send(new Intent(AudioManager.RINGER_MODE_CHANGED_ACTION)
                .putExtra(AudioManager.EXTRA_RINGER_MODE, AudioManager.RINGER_MODE_VIBRATE));
        // POWER_CONNECTED carries no value, so its data is null.
        send(new Intent(Intent.ACTION_POWER_CONNECTED));
        assertEquals(Arrays.asList("monitor:android.intent.action.AIRPLANE_MODE true",
                "monitor:android.media.RINGER_MODE_CHANGED 1",
                "monitor:android.intent.action.ACTION_POWER_CONNECTED null"), rows());
    }

    @Test
    public void unknownLabelsAndMissingValuesStartNothing() {
        // An unknown label and a null value are both ignored without error.
        turn("noSuchTrigger", true);
        turn("screenOff", null);
        send(new Intent(Intent.ACTION_SCREEN_OFF));
        assertTrue(rows().isEmpty());
    }

    @Test
    public void wifiChangesAreRecordedOnlyForWifi() {
        turn("wifiState", true);
        ConnectivityManager cm =
                (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                .putExtra(ConnectivityManager.EXTRA_EXTRA_INFO, "\"home\"");
        // A mobile change records nothing.
        send(new Intent(change).putExtra(ConnectivityManager.EXTRA_NETWORK_TYPE,
                ConnectivityManager.TYPE_MOBILE));
        // Wifi type, but no connected wifi network is known yet, so the change is recorded as
        // disabled.
        send(new Intent(change).putExtra(ConnectivityManager.EXTRA_NETWORK_TYPE,
                ConnectivityManager.TYPE_WIFI));
        // With a connected wifi network, the next change is enabled. networkId is the hashCode of
        // the extra info, quotes included.
        shadowOf(cm).addNetwork(ShadowNetwork.newInstance(7), ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
        send(new Intent(change).putExtra(ConnectivityManager.EXTRA_NETWORK_TYPE,
                ConnectivityManager.TYPE_WIFI));
        assertEquals(Arrays.asList(
                "monitor:android.net.conn.CONNECTIVITY_CHANGE_WIFI {\"enabled\":false}",
                "monitor:android.net.conn.CONNECTIVITY_CHANGE_WIFI {\"enabled\":true,"
                        + "\"networkId\":" + "\"home\"".hashCode() + "}"), rows());
    }

    @Test
    public void musicPlayersRecordLocalPlaybackAndTheHeadset() {
        turn("googleMusic", true);
        turn("sonyMusic", true);
        // A change marked preparing records nothing. The next one, with domain 0, records isLocal
        // true.
        send(new Intent("com.android.music.metachanged").putExtra("domain", 0)
                .putExtra("preparing", true));
        send(new Intent("com.android.music.metachanged").putExtra("domain", 0));
        Intent player = new Intent(PLAYER + ".ACTION_PLAYER_STATE").putExtra(PLAYER
                + ".EXTRA_TRACK_URI", MediaStore.Audio.Media.EXTERNAL_CONTENT_URI + "/5");
        // A paused state records nothing. Only the playing state below adds a row.
        send(new Intent(player).putExtra(PLAYER + ".EXTRA_STATE", PLAYER + ".STATE_PAUSED"));
        // Sent sticky. The row for the next playing state reports a headset connected with no
        // microphone.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1)
                .putExtra("microphone", 0));
        send(new Intent(player).putExtra(PLAYER + ".EXTRA_STATE", PLAYER + ".STATE_PLAYING"));
        assertEquals(Arrays.asList("monitor:com.android.music.metachanged {\"isLocal\":true}",
                "monitor:" + PLAYER + ".ACTION_PLAYER_STATE {\"isLocal\":true,"
                        + "\"microphone\":false,\"isHeadsetConnected\":true}"), rows());
    }

    /**
     * The alarm monitor starts only when a package holds the alarm authority. Installing this one
     * provides it.
     */
    private void installAlarmApp() {
        ProviderInfo provider = new ProviderInfo();
        provider.authority = "com.sonyericsson.alarm";
        PackageInfo alarmApp = new PackageInfo();
        alarmApp.packageName = "com.sonyericsson.alarm";
        alarmApp.providers = new ProviderInfo[]{provider};
        shadowOf(app.getPackageManager()).installPackage(alarmApp);
    }

    private static ContentValues alarm(int enabled) {
        ContentValues values = new ContentValues();
        values.put("hour", 7);
        values.put("minutes", 30);
        values.put("daysofweek", 31);
        values.put("enabled", enabled);
        return values;
    }

    @Test
    public void alarmChangesRecordTheChangedAlarmWhenEnabled() throws Exception {
        Robolectric.setupContentProvider(AlarmProvider.class, "com.sonyericsson.alarm");
        installAlarmApp();
        turn("alarm", true);
        Uri first = app.getContentResolver().insert(ALARMS, alarm(1));
        idle();
        // Neither a change to alarm/0 nor a disabled alarm records anything.
        app.getContentResolver().notifyChange(Uri.withAppendedPath(ALARMS, "0"), null);
        idle();
        // Disabling the alarm records nothing.
        app.getContentResolver().update(first, alarm(0), null, null);
        idle();
        ContentValues second = alarm(1);
        second.put("hour", 9);
        // Re-enabling the first alarm and inserting the second give rows two and three.
        app.getContentResolver().update(first, alarm(1), null, null);
        app.getContentResolver().insert(ALARMS, second);
        idle();
        List<String> rows = rows();
        assertEquals(3, rows.size());
        org.json.JSONObject data = new org.json.JSONObject(rows.get(0).substring(
                "monitor:alarmObserver ".length()));
        assertEquals(7, data.getInt("hour"));
        assertEquals(30, data.getInt("minutes"));
        assertEquals(31, data.getInt("daysofweek"));
        // timeset is a date-time text beginning with a four-digit year.
        assertTrue(data.getString("timeset").matches("\\d{4}-\\d\\d-\\d\\dT.*"));
        assertEquals(9, new org.json.JSONObject(rows.get(2).substring(
                "monitor:alarmObserver ".length())).getInt("hour"));
    }

    @Test
    public void monitorsHearAgainWhenRegisteredAgain() {
        Robolectric.setupContentProvider(AlarmProvider.class, "com.sonyericsson.alarm");
        android.os.Handler handler = new android.os.Handler(Looper.getMainLooper());
        // Built directly, outside the service, with a handler on the main looper.
        Monitor[] monitors = {new com.velnenor.getmore.monitors.ActionReceiver(app, handler,
                Intent.ACTION_SCREEN_ON),
                new com.velnenor.getmore.monitors.AlarmSettingsObserver(app, handler)};
        for (Monitor monitor : monitors) {
            // A monitor must register again cleanly after it has been unregistered.
            monitor.register();
            monitor.unregister();
            monitor.register();
        }
        send(new Intent(Intent.ACTION_SCREEN_ON));
        app.getContentResolver().insert(ALARMS, alarm(1));
        idle();
        for (Monitor monitor : monitors) {
            monitor.unregister();
            // A second unregister must not throw.
            monitor.unregister();
        }
        // One row each shows that registering again did not double the deliveries.
        assertEquals(2, rows().size());
    }

    @Test
    public void alarmAppThatIsNotInstalledStartsNoMonitor() {
        // The provider exists, but no installed package claims its authority, so turning "alarm"
        // on starts nothing.
        Robolectric.setupContentProvider(AlarmProvider.class, "com.sonyericsson.alarm");
        turn("alarm", true);
        app.getContentResolver().insert(ALARMS, alarm(1));
        idle();
        assertTrue(rows().isEmpty());
    }
}
