/*
 * Runs a background service that keeps at most one registered Monitor per SystemTrigger, each
 * built by MonitorFactory with a Handler on a background HandlerThread. onCreate must create that
 * handler before any start intent can change monitors. Each start intent may carry a serialized
 * map of trigger labels to on/off flags; switched-on triggers get a monitor, and switched-off ones
 * are unregistered. onDestroy unregisters every stored monitor and quits the thread. The nested
 * receiver restarts the service on boot and after a package update.
 */
package com.velnenor.getmore;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Process;
import android.util.Log;

import com.velnenor.getmore.contract.system.SystemTrigger;
import com.velnenor.getmore.monitor.Monitor;
import com.velnenor.getmore.monitor.MonitorFactory;
import com.velnenor.getmore.util.CrashLoopGuard;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Background service that starts and stops a monitor for each condition
 * passed to it.
 */
public class MonitorService extends Service {
    private HandlerThread handlerThread;
    private Handler handler;

    /**
     * Holds only monitors that were non-null and available when registered, so a trigger missing
     * here is retried on the next "on" request.
     */
    private final HashMap<SystemTrigger, Monitor> monitors = new HashMap<>();

    private void stopAllMonitors() {
        // Removal goes through the iterator so the map can shrink during the loop without a
        // ConcurrentModificationException; entries with a null monitor stay.
        Iterator<Map.Entry<SystemTrigger, Monitor>> iterator = monitors.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<SystemTrigger, Monitor> entry = iterator.next();

            Monitor monitor = entry.getValue();

            if (monitor != null) {
                monitor.unregister();
                iterator.remove();
            }
        }
    }

    private void startMonitor(Context context, SystemTrigger condition) {
        Monitor monitor = MonitorFactory.createMonitor(context, handler,
                condition);

        // A null or unavailable monitor is dropped without being stored, so nothing needs
        // unregistering for it later.
        if (monitor != null && monitor.isAvailable()) {
            monitor.register();

            monitors.put(condition, monitor);
        }
    }

    private void updateMonitors(Context context, Map<String, Boolean> monitorsState) {
        for (Map.Entry<String, Boolean> entry : monitorsState.entrySet()) {
            String name = entry.getKey();
            SystemTrigger condition = SystemTrigger
                    .fromLabel(name);
            Boolean on = entry.getValue();

            // Labels that fromLabel does not recognise and null flags are skipped, and the rest of
            // the map is still applied.
            if (condition == null || on == null) {
                continue;
            }

            Monitor monitor = monitors.get(condition);

            // An "on" flag for a trigger that already has a monitor does nothing, so repeated
            // intents never register it twice.
            if (on) {
                if (monitor == null) {
                    startMonitor(context, condition);
                }
            } else {
                if (monitor != null) {
                    monitor.unregister();
                    monitors.remove(condition);
                }
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public int onStartCommand(Intent intent, int flags,
            int startId) {

        // handler stays null when onCreate found a crash loop or got no looper; start intents are
        // then ignored.
        if (intent != null && intent.hasExtra("extraMonitors")
                && handler != null) {
            try {
                // Keys and values are not checked here; a non-String key or non-Boolean value
                // throws inside updateMonitors and is caught and logged below.
                HashMap monitors = (HashMap) intent
                        .getSerializableExtra("extraMonitors");

                if (monitors != null) {
                    updateMonitors(getApplicationContext(), monitors);
                }
            } catch (Exception e) {
                logWarning("Exception in onStartCommand: " + e);
            }
        }

        // START_STICKY lets the system restart the service with a null intent, which the null
        // check above covers.
        return Service.START_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // During a crash loop no thread or handler is made, so the service runs but never starts
        // monitors.
        if (!CrashLoopGuard.isCrashLoop(this)) {
            try {
                handlerThread = new HandlerThread(MonitorService.class.getName(),
                        Process.THREAD_PRIORITY_BACKGROUND);
                handlerThread.start();

                Looper looper = handlerThread.getLooper();

                if (looper == null) {
                    logWarning("Looper in onCreate is null");
                } else {
                    handler = new Handler(looper);
                }
            } catch (Exception e) {
                logWarning("Exception in onCreate: " + e);
            }
        }
    }


    private void logWarning(String text) {
        Log.w("com.velnenor.getmore", text);
    }

    @Override
    public void onDestroy() {
        try {
            // Monitors are unregistered before their handler's thread is quit.
            stopAllMonitors();

            if (handlerThread != null) {
                handlerThread.quit();
            }
        } catch (Exception e) {
            logWarning("Exception in onDestroy: " + e);
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Will receive and react on intents.
     */
    public static class GetMoreReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (action == null) {
                return;
            }
            // The broadcast intent is reused as the start intent, so it reaches onStartCommand
            // with its action and any extras.
            intent.setClass(context, MonitorService.class);
            switch (action) {
                case Intent.ACTION_BOOT_COMPLETED:
                    // Crash info is cleared on boot so the guard does not carry a crash loop
                    // across restarts.
                    CrashLoopGuard.clearCrashInfo(context);
                    context.startService(intent);
                    break;
                case Intent.ACTION_MY_PACKAGE_REPLACED:
                    // Stopping first makes the next start run onCreate again, rebuilding the
                    // thread and monitor map after the update.
                    context.stopService(intent);
                    context.startService(intent);
                    break;
                default:
                    break;
            }
        }
    }
}
