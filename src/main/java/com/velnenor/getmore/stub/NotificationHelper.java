/*
 * Builds and clears the update-promotion notification, wakes the separately installed client
 * package's awake service, and schedules the reminder job. The notification's tap, action and
 * dismiss paths all route back to NotificationService as distinct actions. The reminder job runs
 * ReminderService, which posts the notification again. Both use the single ids from ComponentIds,
 * so posting, cancelling and rescheduling act on one existing instance rather than adding another.
 */
package com.velnenor.getmore.stub;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.format.DateUtils;

import com.velnenor.getmore.R;

final class NotificationHelper {
    static void startAwakeService(Context context) {
        Intent i = new Intent();
        i.setClassName("com.velnenor.getmore.client", "com.velnenor.getmore.client.service.AwakeClientService");
        // The PendingIntent captures the intent before the extra is put, so the client service
        // receives a PendingIntent, created under this app's identity, that starts that same
        // service.
        i.putExtra("EXTRA_PENDING_INTENT", PendingIntent.getService(context, 0, i, 0));
        context.startService(i);
    }

    static void showUpdateNotification(Context context) {
        Resources res = context.getResources();

        // All three use request code 0 but differ in action, and Intent.filterEquals compares
        // actions, so each is a separate PendingIntent rather than one overwriting another.
        PendingIntent pendingIntentNo =
                PendingIntent.getService(context, 0, new Intent(context, NotificationService.class)
                        .setAction("ACTION_NOTIFICATION_NO_THANKS"), 0);
        PendingIntent pendingIntentShowMe =
                PendingIntent.getService(context, 0, new Intent(context, NotificationService.class)
                        .setAction("ACTION_NOTIFICATION_SHOW_ME"), 0);
        PendingIntent pendingIntentDismissed =
                PendingIntent.getService(context, 0, new Intent(context, NotificationService.class)
                        .setAction("ACTION_NOTIFICATION_DISMISSED"), 0);

        Notification.Builder builder = new Notification.Builder(context);
        builder.setStyle(new Notification.BigTextStyle()
                .bigText(res.getString(R.string.notification_update_message)));

        builder.setContentTitle(res.getString(R.string.notification_update_title));
        builder.setContentText(res.getString(R.string.notification_update_message_short));
        builder.setCategory(Notification.CATEGORY_RECOMMENDATION);
        builder.setPriority(Notification.PRIORITY_DEFAULT);
        // Swiping the notification away fires the dismissed action, which counts dismissals and
        // may schedule another reminder.
        builder.setDeleteIntent(pendingIntentDismissed);
        builder.setColor(res.getColor(R.color.color_notification_icon, context.getTheme()));

        builder.setSmallIcon(R.drawable.notification_small);
        // Tapping the body and pressing the learn-more button send the same show-me action.
        builder.setContentIntent(pendingIntentShowMe);

        builder.addAction(R.drawable.ic_clear_black_24dp, res.getString(R.string.notification_update_no_thanks),
                pendingIntentNo);
        builder.addAction(R.drawable.ic_done_black_24dp, res.getString(R.string.notification_update_learn_more),
                pendingIntentShowMe);

        getNotificationManager(context).notify(ComponentIds.notificationId, builder.build());
    }

    static void cancelUpdateNotification(Context context) {
        getNotificationManager(context).cancel(ComponentIds.notificationId);
    }

    private static NotificationManager getNotificationManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    static void scheduleReminder(Context context) {
        JobScheduler js = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);

        // Reusing one job id means a new schedule replaces any reminder already pending instead of
        // queuing a second one.
        JobInfo.Builder reminderBuilder = new JobInfo.Builder(ComponentIds.reminderJobId,
                new ComponentName(context.getPackageName(), ReminderService.class.getName()));
        // Earliest run one week after scheduling.
        reminderBuilder.setMinimumLatency(DateUtils.WEEK_IN_MILLIS);
        // Run the job no later than two weeks after it has been scheduled.
        reminderBuilder.setOverrideDeadline(2 * DateUtils.WEEK_IN_MILLIS);
        // Persisted so the reminder survives a reboot; the job also waits for device idle and any
        // network connection.
        reminderBuilder.setPersisted(true);
        reminderBuilder.setRequiresDeviceIdle(true);
        reminderBuilder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);

        js.schedule(reminderBuilder.build());
    }
}
