package com.velnenor.getmore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.AudioManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/** The app starts as Android starts it: Application.onCreate, MonitorService, GetMoreReceiver. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Robolectric creates the application and runs its onCreate before each test.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowApplication shadowApp = shadowOf(app);

    /**
     * Gathers actions from every registered receiver, whichever receiver holds them.
     */
    private Set<String> registeredActions() {
        Set<String> actions = new HashSet<>();
        for (ShadowApplication.Wrapper wrapper : shadowApp.getRegisteredReceivers()) {
            IntentFilter filter = wrapper.getIntentFilter();
            for (int i = 0; i < filter.countActions(); i++) {
                actions.add(filter.getAction(i));
            }
        }
        return actions;
    }

    /**
     * The service reads "extraMonitors" as a map from label to whether that monitor should run.
     */
    private static Intent monitors(String label, boolean on) {
        HashMap<String, Boolean> state = new HashMap<>();
        state.put(label, on);
        return new Intent().putExtra("extraMonitors", state);
    }

    @Test
    public void mainProcessCountsCrashesAndStartsMonitorService() {
        // Robolectric ran onCreate in the main process, com.velnenor.getmore.
        assertEquals("com.velnenor.getmore.util.CrashCountingHandler",
                Thread.getDefaultUncaughtExceptionHandler().getClass().getName());
        // This start came from Application.onCreate, not from the test.
        assertEquals(MonitorService.class.getName(),
                shadowApp.getNextStartedService().getComponent().getClassName());

        HashMap<String, Boolean> state = new HashMap<>();
        state.put("screenOn", true);
        state.put("ringerMode", true);
        ServiceController<MonitorService> service = Robolectric.buildService(MonitorService.class,
                new Intent().putExtra("extraMonitors", state)).create().startCommand(0, 1);
        Set<String> actions = registeredActions();
        assertEquals(true, actions.contains(Intent.ACTION_SCREEN_ON));
        assertEquals(true, actions.contains(AudioManager.RINGER_MODE_CHANGED_ACTION));

        // This command names only screenOn, so ringerMode must keep running.
        service.withIntent(monitors("screenOn", false)).startCommand(0, 2);
        assertFalse(registeredActions().contains(Intent.ACTION_SCREEN_ON));
        assertEquals(true, registeredActions().contains(AudioManager.RINGER_MODE_CHANGED_ACTION));
    }

    @Test
    public void crashLoopStartsNothing() {
        // Drops the start made by the first onCreate, so only the call below is checked.
        shadowApp.clearStartedServices();
        // commit writes synchronously, so onCreate below reads a count of 5 under this version
        // code and starts no service.
        app.getSharedPreferences("CrashInfo", 0).edit().putInt("CRASH_COUNT", 5)
                .putInt("VERSION_CODE", 2359316).commit();
        app.onCreate();
        assertNull(shadowApp.getNextStartedService());
    }

    @Test
    public void bootClearsCrashesAndRestartsTheService() {
        SharedPreferences crashInfo = app.getSharedPreferences("CrashInfo", 0);
        crashInfo.edit().putInt("CRASH_COUNT", 5).putInt("VERSION_CODE", 2359316).commit();
        shadowApp.clearStartedServices();
        MonitorService.GetMoreReceiver receiver = new MonitorService.GetMoreReceiver();

        // Boot removes the stored count, and the service is started again.
        receiver.onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertFalse(crashInfo.contains("CRASH_COUNT"));
        assertEquals(MonitorService.class.getName(),
                shadowApp.getNextStartedService().getComponent().getClassName());

        // A package replace stops the service and then starts it again.
        receiver.onReceive(app, new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        assertEquals(MonitorService.class.getName(),
                shadowApp.getNextStoppedService().getComponent().getClassName());
        assertEquals(MonitorService.class.getName(),
                shadowApp.getNextStartedService().getComponent().getClassName());
    }
}
