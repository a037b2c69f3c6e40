package com.velnenor.getmore;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.velnenor.getmore.util.CrashLoopGuard;

/**
 * Will receive and react on intents.
 */
public class MonitorService$GetMoreReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        final String action = intent.getAction();
        if (action == null) {
            return;
        }
        // The broadcast intent is redirected to the service so its extras and action go along with
        // it.
        intent.setClass(context, MonitorService.class);
        switch (action) {
            case Intent.ACTION_BOOT_COMPLETED:
                // A reboot clears crash history so an earlier crash loop no longer blocks startup.
                CrashLoopGuard.clearCrashInfo(context);
                context.startService(intent);
                break;
            case Intent.ACTION_MY_PACKAGE_REPLACED:
                // Stopping first makes a replaced package start with a fresh onCreate.
                context.stopService(intent);
                context.startService(intent);
                break;
            default:
                break;
        }
    }
}
