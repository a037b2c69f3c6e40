package com.velnenor.getmore.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.velnenor.getmore.contract.TipsContract;
import com.velnenor.getmore.manage.EnabledSettingProvider;
import com.velnenor.gtm.StubProcess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences crashInfo = app.getSharedPreferences("CrashInfo", 0);

    @Test
    public void crashesAreCountedUntilAGoodStartOfThirtySeconds() {
        List<Throwable> forwarded = new ArrayList<>();
        // Stands in for the handler already installed, to prove each crash is passed on to it.
        Thread.UncaughtExceptionHandler previous = (thread, ex) -> forwarded.add(ex);
        Thread.setDefaultUncaughtExceptionHandler(previous);
        // Starts with no recorded crashes.
        crashInfo.edit().clear().commit();
        CrashLoopGuard.installCrashHandler(app);

        RuntimeException crash = new RuntimeException("crash");
        // A loop is reported only once five crashes are recorded: false before each of these, true
        // after.
        for (int i = 1; i <= 5; i++) {
            assertFalse(CrashLoopGuard.isCrashLoop(app));
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
        }
        assertEquals(5, crashInfo.getInt("CRASH_COUNT", 0));
        // The count is tied to the version code that crashed; a count stored under another code is
        // dropped.
        assertEquals(2359316, crashInfo.getInt("VERSION_CODE", 0));
        assertEquals(5, forwarded.size());
        assertSame(crash, forwarded.get(4));
        assertTrue(CrashLoopGuard.isCrashLoop(app));

        // After 29 seconds of main-looper time the loop still holds; at 30 the count is cleared
        // and the earlier handler put back.
        ShadowLooper.idleMainLooper(29, TimeUnit.SECONDS);
        assertTrue(CrashLoopGuard.isCrashLoop(app));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertSame(previous, Thread.getDefaultUncaughtExceptionHandler());
        assertFalse(crashInfo.contains("CRASH_COUNT"));
    }

    @Test
    public void anotherVersionsCrashesAreReset() {
        crashInfo.edit().putInt("CRASH_COUNT", 9).putInt("VERSION_CODE", 2359315).commit();
        assertFalse(CrashLoopGuard.isCrashLoop(app));
        assertFalse(crashInfo.contains("CRASH_COUNT"));
    }

    private void installCta(boolean enabled) throws ReflectiveOperationException {
        // Clears the cached ctaInstalled flag so the new package state is read again.
        StubProcess.clearStatics();
        PackageInfo cta = new PackageInfo();
        cta.packageName = "com.velnenor.cta";
        cta.applicationInfo = new ApplicationInfo();
        cta.applicationInfo.packageName = cta.packageName;
        cta.applicationInfo.enabled = enabled;
        shadowOf(app.getPackageManager()).installPackage(cta);
    }

    private void setTips(int enabled) {
        ContentValues values = new ContentValues();
        values.put("enabled", enabled);
        app.getContentResolver().update(TipsContract.TIPS_URI, values, null, null);
    }

    @Test
    public void regionIsRestrictedOnlyWithCtaEnabledAndTipsOff() throws Exception {
        Robolectric.setupContentProvider(EnabledSettingProvider.class, "com.velnenor.getmore.manage");
        StubProcess.clearStatics();
        assertFalse(CtaRegionChecker.isCtaRestricted(app));
        // With no package names given, packages do not count as enabled.
        assertFalse(PackageChecker.arePackagesEnabled(app));

        installCta(true);
        assertTrue(CtaRegionChecker.isCtaRestricted(app));
        setTips(1);
        // Tips turned on lift the restriction even with cta enabled.
        assertFalse(CtaRegionChecker.isCtaRestricted(app));
        setTips(0);
        assertTrue(CtaRegionChecker.isCtaRestricted(app));
        // One absent package makes the whole check false.
        assertFalse(PackageChecker.arePackagesEnabled(app, "com.velnenor.cta", "com.absent"));

        installCta(false);
        // A disabled cta package restricts nothing.
        assertFalse(CtaRegionChecker.isCtaRestricted(app));
    }

    @Test
    public void activitiesStartOnlyWhenSomethingResolvesThem() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=x"));
        // Nothing resolves this intent, so nothing starts and false comes back; a null intent also
        // gives false.
        assertFalse(ActivityLauncher.startActivitySafely(app, intent));
        assertFalse(ActivityLauncher.canResolveActivity(app, null));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
