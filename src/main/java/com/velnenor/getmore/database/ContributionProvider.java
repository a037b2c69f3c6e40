package com.velnenor.getmore.database;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;

/**
 * Serves content://com.velnenor.getmore/contribution/event: an insert records an event for the
 * calling package, a query reads the events back. Nothing else is supported.
 */
public class ContributionProvider extends ContentProvider {
    /**
     * Only code 1 is registered, so every other path or authority gets NO_MATCH and is rejected by
     * eventStore.
     */
    private static final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        matcher.addURI("com.velnenor.getmore", "contribution/event", 1);
    }

    /**
     * Set in onCreate, which the platform runs before any insert or query reaches this provider.
     */
    private DataStore dataStore;

    @Override
    public boolean onCreate() {
        dataStore = new DataStore(getContext());
        return true;
    }

    private ContributionEventStore eventStore(Uri uri) {
        if (matcher.match(uri) != 1) {
            throw new IllegalArgumentException("Unsupported uri " + uri);
        }
        return dataStore.getEventStore();
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The package comes from getCallingPackage, never from values. A missing "name" or "data"
        // key is passed on as null, and a null values throws.
        eventStore(uri).recordEvent(getCallingPackage(), values.getAsString("name"),
                values.getAsString("data"));
        // The request uri is returned as is, not a uri for the new row.
        return uri;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        return eventStore(uri).query(projection, selection, selectionArgs, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Unsupported uri " + uri);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Unsupported uri " + uri);
    }
}
