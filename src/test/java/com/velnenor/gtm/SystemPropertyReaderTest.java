package com.velnenor.gtm;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SystemPropertyReaderTest {
    @Test
    public void propertiesAreReadAndAnUnknownOneIsEmpty() {
        Context app = RuntimeEnvironment.getApplication();
        // Matches the API level Robolectric emulates here; another configured SDK changes it.
        assertEquals("35", SystemPropertyReader.getSystemProperty(app, "ro.build.version.sdk"));
        // An unknown property gives an empty string, not null.
        assertEquals("", SystemPropertyReader.getSystemProperty(app, "no.such.property"));
    }
}
