// Stand-in for the device's alarm app provider (content://com.sonyericsson.alarm/alarm), which is
// not this app: alarm rows (hour, minutes, daysofweek, enabled) in memory, read as alarm or
// alarm/<id>, and an insert or update of a row notifies alarm/<id>, as the alarm app does.
package com.sonyericsson.alarm;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

public class AlarmProvider extends ContentProvider {
    private static final Uri ALARM_URI = Uri.parse("content://com.sonyericsson.alarm/alarm");

    private SQLiteDatabase database;

    @Override
    public boolean onCreate() {
        database = SQLiteDatabase.create(null);
        database.execSQL("CREATE TABLE alarm(_id INTEGER PRIMARY KEY, hour INTEGER,"
                + " minutes INTEGER, daysofweek INTEGER, enabled INTEGER)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        if (!uri.equals(ALARM_URI)) {
            selection = "_id=?";
            selectionArgs = new String[]{String.valueOf(ContentUris.parseId(uri))};
        }
        return database.query("alarm", projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Uri row = ContentUris.withAppendedId(ALARM_URI, database.insert("alarm", null, values));
        getContext().getContentResolver().notifyChange(row, null);
        return row;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int count = database.update("alarm", values, "_id=?",
                new String[]{String.valueOf(ContentUris.parseId(uri))});
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
