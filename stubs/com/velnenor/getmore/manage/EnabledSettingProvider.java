// Stand-in for the owner of the tips setting (content://com.velnenor.getmore.manage/enabled/tips),
// which is not in this fragment: it answers the "enabled" column with the value last set through
// it, and with no row before one is set.
package com.velnenor.getmore.manage;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

public class EnabledSettingProvider extends ContentProvider {
    private Integer enabled;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[]{"enabled"});
        if (enabled != null) {
            cursor.addRow(new Object[]{enabled});
        }
        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        enabled = values.getAsInteger("enabled");
        return 1;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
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
