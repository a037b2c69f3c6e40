package com.velnenor.getmore.stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.UserManager;

import com.velnenor.getmore.R;
import com.velnenor.gtm.StubProcess;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class StubTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowApplication shadowApp = shadowOf(app);
    private final NotificationManager notifications =
            (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    private final JobScheduler jobs =
            (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);

    /**
     * Each test starts from a fresh :stub process with its container loaded, and only the services
     * the test itself starts are left to check.
     */
    @Before
    public void startStubProcess() throws Exception {
        StubProcess.start(app);
        shadowApp.clearStartedServices();
    }

    /**
     * FLAG_STOPPED puts the client in the stopped state; with FLAG_SYSTEM as well it is a system
     * app, which is not woken.
     */
    private void installClient(int flags) {
        PackageInfo client = new PackageInfo();
        client.packageName = "com.velnenor.getmore.client";
        client.applicationInfo = new ApplicationInfo();
        client.applicationInfo.packageName = client.packageName;
        client.applicationInfo.flags = flags;
        shadowOf(app.getPackageManager()).installPackage(client);
    }

    private Notification shown() {
        return shadowOf(notifications).getNotification(ComponentIds.notificationId);
    }

    /**
     * Consumes the next started service, so each call checks one wake; the intent must carry a
     * pending intent extra.
     */
    private void assertClientWoken() {
        Intent started = shadowApp.getNextStartedService();
        assertEquals("com.velnenor.getmore.client.service.AwakeClientService",
                started.getComponent().getClassName());
        assertNotNull(started.getParcelableExtra("EXTRA_PENDING_INTENT"));
    }

    private void handle(String action) {
        Robolectric.buildService(NotificationService.class).create().get()
                .onHandleIntent(new Intent(action));
    }

    private boolean pushed(String action) {
        // The trailing comma makes the action match whole, so Skip is not found inside a longer
        // action; eventAction= also matches the gagtm-eventAction= key.
        return StubProcess.pushes().stream().anyMatch(p -> p.contains("eventAction=" + action + ","));
    }

    @Test
    public void installedClientIsWokenAndThePromotionEnds() {
        NotificationHelper.showUpdateNotification(app);
        NotificationHelper.scheduleReminder(app);
        // Installed while the notification and the reminder are both up, so the asserts below show
        // the install clears both.
        installClient(ApplicationInfo.FLAG_STOPPED);
        new UpgradeReceiver().onReceive(app, new Intent(Intent.ACTION_PACKAGE_ADDED));
        assertClientWoken();
        assertTrue(pushed("Installed Client app"));
        assertNull(shown());
        assertNull(jobs.getPendingJob(ComponentIds.reminderJobId));
    }

    @Test
    public void upgradeWithoutClientNotifiesUntilNoThanksTwice() {
        new UpgradeReceiver().onReceive(app, new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        Notification notification = shown();
        assertEquals("Get more from your phone",
                notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(app.getColor(R.color.color_notification_icon), notification.color);
        assertEquals(R.drawable.notification_small, notification.getSmallIcon().getResId());
        assertEquals("No thanks", notification.actions[0].title);
        assertEquals("Learn more", notification.actions[1].title);
        // Swiping the notification away fires an intent with the dismissed action.
        assertEquals("ACTION_NOTIFICATION_DISMISSED",
                shadowOf(notification.deleteIntent).getSavedIntent().getAction());
        assertTrue(pushed("Upgraded from stub"));

        // The first No thanks hides the notification, but a later upgrade shows it again; after
        // the second, upgrades stay silent.
        handle("ACTION_NOTIFICATION_NO_THANKS");
        assertNull(shown());
        new UpgradeReceiver().onReceive(app, new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        assertNotNull(shown());
        handle("ACTION_NOTIFICATION_NO_THANKS");
        new UpgradeReceiver().onReceive(app, new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        assertNull(shown());
    }

    @Test
    public void upgradeWithClientWakesAUserAppAndStopsForASystemApp() {
        installClient(ApplicationInfo.FLAG_STOPPED);
        new UpgradeReceiver().onReceive(app, new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        assertClientWoken();
        assertNull(shown());

        // As a system app the client is not woken, and UpgradeReceiver ends up disabled.
        installClient(ApplicationInfo.FLAG_STOPPED | ApplicationInfo.FLAG_SYSTEM);
        new UpgradeReceiver().onReceive(app, new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        assertNull(shadowApp.getNextStartedService());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, app.getPackageManager()
                .getComponentEnabledSetting(new ComponentName(app, UpgradeReceiver.class)));
    }

    @Test
    public void anotherUserIsIgnored() {
        // Not the system user: neither the upgrade nor a dismissal shows anything or schedules a
        // reminder.
        shadowOf((UserManager) app.getSystemService(Context.USER_SERVICE)).setIsSystemUser(false);
        new UpgradeReceiver().onReceive(app, new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        handle("ACTION_NOTIFICATION_DISMISSED");
        assertNull(shown());
        assertNull(jobs.getPendingJob(ComponentIds.reminderJobId));
    }

    @Test
    public void showMeOpensTheScreenAndDismissalsRemindFourTimes() {
        NotificationHelper.showUpdateNotification(app);
        handle("ACTION_NOTIFICATION_SHOW_ME");
        assertEquals(LearnMoreActivity.class.getName(),
                shadowApp.getNextStartedActivity().getComponent().getClassName());
        assertNull(shown());

        for (int i = 1; i <= 4; i++) {
            handle("ACTION_NOTIFICATION_DISMISSED");
        }
        JobInfo reminder = jobs.getPendingJob(ComponentIds.reminderJobId);
        // 7 days (7 × 86,400,000 ms) before the reminder may run, and at most 14 days.
        assertEquals(604800000L, reminder.getMinLatencyMillis());
        assertEquals(1209600000L, reminder.getMaxExecutionDelayMillis());
        assertTrue(reminder.isPersisted() && reminder.isRequireDeviceIdle());
        assertEquals(JobInfo.NETWORK_TYPE_ANY, reminder.getNetworkType());
        // With the job cancelled, a fifth dismissal schedules none, so only four dismissals
        // remind.
        jobs.cancelAll();
        handle("ACTION_NOTIFICATION_DISMISSED");
        assertNull(jobs.getPendingJob(ComponentIds.reminderJobId));
    }

    @Test
    public void reminderJobShowsTheNotificationAgain() {
        ReminderService service = Robolectric.buildService(ReminderService.class).create().get();
        // False means the work is done within onStartJob and nothing is left to finish.
        assertFalse(service.onStartJob(new JobParameters(null, null, ComponentIds.reminderJobId,
                null, null, null, 0, false, false, false, null, null, null)));
        assertNotNull(shown());
    }

    @Test
    public void leavingTheScreenUnpressedIsASkip() {
        // Destroying the screen without pressing the button counts as a skip and schedules a
        // reminder.
        Robolectric.buildActivity(LearnMoreActivity.class).setup().destroy();
        assertNotNull(jobs.getPendingJob(ComponentIds.reminderJobId));
        assertTrue(pushed("promotionCardAction:Skip"));
    }

    @Test
    public void pressingTheButtonOpensTheStorePageAndIsNoSkip() {
        Intent store = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.velnenor.getmore.client"));
        ResolveInfo storeApp = new ResolveInfo();
        storeApp.activityInfo = new ActivityInfo();
        storeApp.activityInfo.packageName = "com.store";
        storeApp.activityInfo.name = "com.store.Details";
        // Registers an app for the store page, so the market intent resolves and can be started.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(store, storeApp);

        ActivityController<LearnMoreActivity> screen =
                Robolectric.buildActivity(LearnMoreActivity.class).setup();
        screen.get().findViewById(R.id.button).performClick();
        assertTrue(screen.get().isFinishing());
        assertEquals(store.getData(), shadowApp.getNextStartedActivity().getData());
        screen.destroy();
        // Pressing the button schedules no reminder and pushes Install rather than Skip.
        assertNull(jobs.getPendingJob(ComponentIds.reminderJobId));
        assertTrue(pushed("promotionCardAction:Install"));
        assertFalse(pushed("promotionCardAction:Skip"));
    }
}
