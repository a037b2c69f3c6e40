/*
 * Reacts to package installs and to this app being replaced, deciding whether to wake the client
 * package, show or clear the update notification, or disable itself. Both paths inspect the client
 * package's ApplicationInfo flags, and the notification and reminder ids come from ComponentIds.
 */
package com.velnenor.getmore.stub;

import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

import com.velnenor.getmore.analytics.StubAnalytics;
import com.velnenor.getmore.util.SystemUserChecker;

public class UpgradeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null || !SystemUserChecker.isSystemUser(context)) {
            return;
        }

        switch (action) {
            case Intent.ACTION_PACKAGE_ADDED:
                PackageManager pm = context.getPackageManager();
                // Stays false when the client package is not installed, so only a stopped
                // installed client is woken.
                boolean isStopped = false;
                try {
                    isStopped = (pm.getApplicationInfo(
                            "com.velnenor.getmore.client", 0).flags & ApplicationInfo.FLAG_STOPPED) != 0;
                } catch (PackageManager.NameNotFoundException ignored) {
                }
                if (isStopped) {
                    NotificationHelper.startAwakeService(context);
                    StubAnalytics.sendInstalledClientEvent(context);
                }
                // Runs for any added package, clearing the notification and any pending reminder
                // job.
                NotificationHelper.cancelUpdateNotification(context);
                JobScheduler jobScheduler =
                        (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
                jobScheduler.cancel(ComponentIds.reminderJobId);
                break;
            case Intent.ACTION_MY_PACKAGE_REPLACED:
                PackageManager packageManager = context.getPackageManager();
                try {
                    ApplicationInfo appInfo = packageManager.getApplicationInfo(
                            "com.velnenor.getmore.client", 0);

                    boolean isSystemApp = (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
                    // Reuses the variable declared in the previous case, assigning it fresh.
                    isStopped = (appInfo.flags & ApplicationInfo.FLAG_STOPPED) != 0;

                    // Three outcomes: a stopped user-installed client is woken; a system client
                    // disables this receiver with DONT_KILL_APP so the process keeps running; a
                    // running user-installed client needs nothing.
                    if (!isSystemApp && isStopped) {
                        NotificationHelper.startAwakeService(context);
                        StubAnalytics.sendUpgradedFromStubEvent(context);
                        StubAnalytics.sendInstalledClientEvent(context);
                    } else if (isSystemApp) {
                        packageManager.setComponentEnabledSetting(
                                new ComponentName(context, UpgradeReceiver.class),
                                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                                PackageManager.DONT_KILL_APP);
                    }
                } catch (PackageManager.NameNotFoundException ignored) {
                    // The client is absent here: the notification is shown unless the user chose
                    // no thanks twice, e.g. count 1 shows it, count 2 does not.
                    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                    int negativeCount = sharedPreferences.getInt("notification_negative_count", 0);
                    if (negativeCount < 2) {
                        NotificationHelper.showUpdateNotification(context);
                    }
                    StubAnalytics.sendUpgradedFromStubEvent(context);
                }
                break;
        }
    }
}
