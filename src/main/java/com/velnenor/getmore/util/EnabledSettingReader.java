package com.velnenor.getmore.util;

import android.content.ContentResolver;
import android.database.Cursor;

import com.velnenor.getmore.contract.TipsContract;

/**
 * Checks and reads global enabled setting.
 *
 * Can be used to read enabled setting value.
 */
public final class EnabledSettingReader {

    /**
     * Read the global enabled setting value.
     *
     * @param resolver The content resolver for the application context.
     * @return true if enabled, false otherwise.
     */
    public static boolean readEnabledSetting(ContentResolver resolver) {
        try (Cursor c = resolver
                .query(TipsContract.TIPS_URI, null, null, null, null)) {
            if (c != null) {
                if (c.moveToFirst()) {
                    int index = c.getColumnIndex("enabled");
                    // Only the first row's "enabled" column counts, and only the value 1 means
                    // enabled; an empty or null cursor means disabled.
                    return (1 == c.getInt(index));
                }
            }
        }
        return false;
    }
}
