package com.velnenor.gtm;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Application;
import android.content.Context;

import com.google.android.gms.tagmanager.TagManager;
import com.velnenor.getmore.analytics2.ProcessInitializer;
import com.velnenor.getmore.util.CtaRegionChecker;

import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Runs the app again as its :stub process, with the process-wide analytics state made anew. */
public final class StubProcess {
    /**
     * Resets the process-wide statics so a test starts as a new process would; booleans go back to
     * false, other fields to null.
     */
    public static void clearStatics() throws ReflectiveOperationException {
        Object[][] fields = {{ProcessInitializer.class, "initialized"},
                {ProcessInitializer.class, "tracker"}, {TagManagerHelper.class, "instance"},
                {TagManager.class, "instance"}, {CtaRegionChecker.class, "ctaInstalled"}};
        for (Object[] entry : fields) {
            Field field = ((Class<?>) entry[0]).getDeclaredField((String) entry[1]);
            field.setAccessible(true);
            // A primitive boolean field can't be set to null, so it gets false.
            field.set(null, field.getType() == boolean.class ? false : null);
        }
    }

    /** Starts the :stub process; analytics comes up unless the region is restricted. */
    public static void create(Application app) throws ReflectiveOperationException {
        clearStatics();
        ActivityManager manager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        // The only running process is :stub, so onCreate sets up as that process.
        shadowOf(manager).setProcesses(Collections.singletonList(
                new RunningAppProcessInfo("com.velnenor.getmore:stub", 0, null)));
        app.onCreate();
    }

    /** Starts the :stub process and waits until the container has loaded. */
    public static void start(Application app) throws Exception {
        create(app);
        awaitContainer();
    }

    public static void awaitContainer() throws InterruptedException {
        TagManagerHelper helper = TagManagerHelper.getInstance();
        // Waits at most ten seconds; waking every 100 ms rechecks the flag even if no notify
        // comes, and the assert then fails the test.
        long end = System.currentTimeMillis() + 10000;
        synchronized (TagManagerHelper.lock) {
            while (!helper.containerLoaded && System.currentTimeMillis() < end) {
                TagManagerHelper.lock.wait(100);
            }
        }
        assertTrue(helper.containerLoaded);
    }

    /** What reached the data layer, one logged push a line. */
    public static List<String> pushes() {
        List<String> pushes = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("DataLayer")) {
            pushes.add(item.msg);
        }
        return pushes;
    }
}
