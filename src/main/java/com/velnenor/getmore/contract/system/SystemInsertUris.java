package com.velnenor.getmore.contract.system;

import android.net.Uri;
import android.provider.Settings;

/**
 * System insert uris and their internal getmore counterparts.
 */
public class SystemInsertUris {
    /**
     * Must match the literal used in toSystemInsertUri, or the round trip cuts the wrong
     * characters.
     */
    private static final int INTERNAL_INSERT_PREFIX_LENGTH =
        "content://com.velnenor.getmore.internal/system/insert/".length();

    public static final Uri[] SYSTEM_SETTINGS_URIS = {
            Settings.Global.CONTENT_URI, Settings.Secure.CONTENT_URI, Settings.System.CONTENT_URI
    };

    /**
     * Converts system uri to internal getmore database uri.
     *
     * @param uri The system uri to convert.
     * @return The converted uri.
     */
    public static Uri toSystemInsertUri(Uri uri) {
        return Uri.parse("content://com.velnenor.getmore.internal/system/insert/"
                + uri.toString().substring(UriPrefix.PREFIX_LENGTH));
    }

    /**
     * Converts internal getmore database uri to system uri.
     *
     * @param uri The uri to convert.
     * @return The converted uri.
     */
    public static Uri fromSystemInsertUri(Uri uri) {
        // Expects a uri made by toSystemInsertUri; a shorter string throws
        // StringIndexOutOfBoundsException.
        return Uri.parse("content://" + uri.toString().substring(INTERNAL_INSERT_PREFIX_LENGTH));
    }
}
