/*
 * Handles the three actions sent by the update notification, updating preference counters that
 * UpgradeReceiver and later reminders depend on, and reports each action to analytics. Intents
 * without an action, or arriving for a non-system user, are ignored.
 */
package com.velnenor.getmore.stub;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.velnenor.getmore.analytics.StubAnalytics;
import com.velnenor.getmore.util.SystemUserChecker;

public class NotificationService extends IntentService {
    public NotificationService() {
        super(NotificationService.class.getName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String action = intent.getAction();
        if (action == null || !SystemUserChecker.isSystemUser(this)) {
            return;
        }

        Context context = getApplicationContext();
        switch (action) {
            case "ACTION_NOTIFICATION_NO_THANKS":
                // The no-thanks count is read by UpgradeReceiver, which stops showing the
                // notification after an app replace once it reaches 2.
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                int count = sharedPreferences.getInt("notification_negative_count", 0);
                sharedPreferences.edit().putInt("notification_negative_count", count + 1).apply();
                NotificationHelper.cancelUpdateNotification(this);
                StubAnalytics.sendPromotionNotificationAction(action);
                break;
            case "ACTION_NOTIFICATION_SHOW_ME":
                Intent learnMoreIntent = new Intent(context, LearnMoreActivity.class);
                // NEW_TASK is needed to start an activity from a service context.
                learnMoreIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(learnMoreIntent);
                NotificationHelper.cancelUpdateNotification(context);
                // Closes the notification shade so the opened activity is visible.
                sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
                StubAnalytics.sendPromotionNotificationAction(action);
                break;
            case "ACTION_NOTIFICATION_DISMISSED":
                // The variable declared in the first case is in scope here but unassigned, so it
                // must be fetched again.
                sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                count = sharedPreferences.getInt("notification_dismiss_count", 0) + 1;
                sharedPreferences.edit().putInt("notification_dismiss_count", count).apply();
                // Reminders are rescheduled only for the first four dismissals: a fifth dismissal
                // makes count 5 and ends the cycle.
                if (count < 5) {
                    NotificationHelper.scheduleReminder(context);
                }
                StubAnalytics.sendPromotionNotificationAction(action);
                break;
        }
    }
}
