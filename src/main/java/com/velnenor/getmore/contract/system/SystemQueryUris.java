package com.velnenor.getmore.contract.system;

import android.net.Uri;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.provider.MediaStore;

/**
 * System query uris and their internal getmore counterparts.
 */
public class SystemQueryUris {
    /**
     * Must match the literal used in toSystemQueryUri, or fromSystemQueryUri cuts the wrong
     * characters.
     */
    private static final int INTERNAL_QUERY_PREFIX_LENGTH =
        "content://com.velnenor.getmore.internal/system/query/".length();

    /**
     * Every entry must use the content scheme, because the converters cut a fixed 10-character
     * prefix. The phone lookup entries end in "*" so the filter uri has a final path segment.
     */
    public static final Uri[] SYSTEM_QUERY_URIS = {
            CallLog.Calls.CONTENT_URI,
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "ice_contacts"),
            Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, "*"),
            Uri.withAppendedPath(ContactsContract.PhoneLookup.ENTERPRISE_CONTENT_FILTER_URI, "*"),
            Uri.parse("content://com.sonyericsson.alarm/alarm"),
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, MediaStore.Audio.Media.INTERNAL_CONTENT_URI,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media.INTERNAL_CONTENT_URI,
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media.INTERNAL_CONTENT_URI
    };

    /**
     * Converts system uri to internal getmore database uri.
     *
     * @param uri The system uri to convert.
     * @return The converted uri.
     */
    public static Uri toSystemQueryUri(Uri uri) {
        return Uri.parse("content://com.velnenor.getmore.internal/system/query/"
                + uri.toString().substring(UriPrefix.PREFIX_LENGTH));
    }

    /**
     * Converts internal getmore database uri to system uri.
     *
     * @param uri The uri to convert.
     * @return The converted uri.
     */
    public static Uri fromSystemQueryUri(Uri uri) {
        // Expects a uri made by toSystemQueryUri; a shorter string throws
        // StringIndexOutOfBoundsException.
        return Uri.parse("content://" + uri.toString().substring(INTERNAL_QUERY_PREFIX_LENGTH));
    }
}
