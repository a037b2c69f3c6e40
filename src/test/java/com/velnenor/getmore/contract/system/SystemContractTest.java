package com.velnenor.getmore.contract.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SystemContractTest {
    @Test
    public void systemUrisRoundTripThroughTheirInternalForms() {
        for (Uri uri : SystemQueryUris.SYSTEM_QUERY_URIS) {
            Uri internal = SystemQueryUris.toSystemQueryUri(uri);
            // The internal form appends the system uri's authority and path under system/query/.
            assertEquals("content://com.velnenor.getmore.internal/system/query/"
                    + uri.getAuthority() + uri.getPath(), internal.toString());
            assertEquals(uri, SystemQueryUris.fromSystemQueryUri(internal));
        }
        for (Uri uri : SystemInsertUris.SYSTEM_SETTINGS_URIS) {
            Uri internal = SystemInsertUris.toSystemInsertUri(uri);
            // Settings uris go under system/insert/settings/ and must map back unchanged.
            assertTrue(internal.toString().startsWith(
                    "content://com.velnenor.getmore.internal/system/insert/settings/"));
            assertEquals(uri, SystemInsertUris.fromSystemInsertUri(internal));
        }
    }

    @Test
    public void triggersAreFoundByTheirExactLabel() {
        assertEquals(SystemTrigger.SCREEN_ON, SystemTrigger.fromLabel("screenOn"));
        assertEquals(SystemTrigger.WIFI_STATE, SystemTrigger.fromLabel("wifiState"));
        // Matching is case-sensitive, and the enum constant name is not a label. A null label
        // gives null rather than throwing.
        assertNull(SystemTrigger.fromLabel("ScreenOn"));
        assertNull(SystemTrigger.fromLabel("SCREEN_ON"));
        assertNull(SystemTrigger.fromLabel(null));
    }
}
