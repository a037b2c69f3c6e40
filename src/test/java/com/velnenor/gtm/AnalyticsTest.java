package com.velnenor.gtm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;

import com.google.android.gms.tagmanager.DataLayer;
import com.velnenor.getmore.R;
import com.velnenor.getmore.analytics.StubAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void stubProcessLoadsTheContainerAndPushesEvents() throws Exception {
        StubProcess.start(app);
        TagManagerHelper helper = TagManagerHelper.getInstance();
        assertTrue(helper.containerHolder.b().e());
        assertTrue(helper.containerHolder.c().b());

        StubAnalytics.sendPromotionCardAction("Skip");
        StubAnalytics.sendInstalledClientEvent(app);
        // Sent twice but pushed once: the count of two below allows only one installed-client
        // push.
        StubAnalytics.sendInstalledClientEvent(app);
        // Each event carries the gagtm- keys in this order, with an empty label and a value of 0.
        assertEquals("push: {event=event, gagtm-eventCategory=stub,"
                + " gagtm-eventAction=promotionCardAction:Skip, gagtm-eventLabel=,"
                + " gagtm-eventValue=0}", StubProcess.pushes().get(0));
        assertEquals(2, StubProcess.pushes().size());
        assertTrue(StubProcess.pushes().get(1).contains("gagtm-eventAction=Installed Client app"));
    }

    @Test
    public void restrictedRegionSetsNothingUpAndDropsEvents() throws Exception {
        PackageInfo cta = new PackageInfo();
        cta.packageName = "com.velnenor.cta";
        shadowOf(app.getPackageManager()).installPackage(cta);
        // With the cta package installed the region is restricted, so create leaves the callback
        // unset and events are dropped.
        StubProcess.create(app);
        StubAnalytics.sendPromotionCardAction("Skip");
        assertEquals(null, TagManagerHelper.getInstance().callback);
        assertTrue(StubProcess.pushes().isEmpty());
    }

    @Test
    public void containerThatDoesNotParseIsReportedAsFailed() throws Exception {
        StubProcess.clearStatics();
        // Starts true, so the assert proves the callback ran and reported failure.
        boolean[] heard = {true};
        // An image is no container.
        TagManagerHelper.getInstance().loadContainer(app, "GTM-ABC123",
                R.drawable.notification_small, false, 2, success -> heard[0] = success);
        assertFalse(heard[0]);
        assertEquals(null, TagManagerHelper.getInstance().containerHolder);
    }

    @Test
    public void pushesMadeWhileTheContainerLoadsAreHandedOnInOrder() throws Exception {
        StubProcess.clearStatics();
        TagManagerHelper helper = TagManagerHelper.getInstance();
        helper.push(DataLayer.mapOf("event", "first"));
        helper.push(DataLayer.mapOf("event", "second"));
        // Pushes made before the container loads are held back, not yet logged.
        assertTrue(StubProcess.pushes().isEmpty());
        // Starts false, so the assert proves success was reported.
        boolean[] heard = {false};
        helper.loadContainer(app, "GTM-ABC123", R.raw.gtm_container, true, 2,
                success -> heard[0] = success);
        assertTrue(heard[0]);
        StubProcess.awaitContainer();
        assertEquals(Arrays.asList("push: {event=first}", "push: {event=second}"),
                StubProcess.pushes());
    }
}
