/*
 * Keeps one current value per package and name in contribution_state. The table's primary key
 * makes saveState overwrite the earlier row for the same pair and stamp it with the current time.
 * remove deletes a pair, and query reads the table through SQLiteQueryBuilder. After each save, a
 * package holding more than 120 rows is cut back to its 100 most recently saved.
 */
package com.velnenor.getmore.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;

public class ContributionStateStore {

    private final SQLiteOpenHelper helper;

    public ContributionStateStore(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    private long currentTime() {
        return System.currentTimeMillis();
    }

    /**
     * Returns the number of rows deleted, 0 when the pair was not stored.
     */
    public int remove(String packageName, String name) {
        final SQLiteDatabase database = helper.getWritableDatabase();
        return database.delete("contribution_state",
                "package=? AND name=?",
                        new String[]{packageName, name});
    }

    /**
     * Reads through a readable database with no grouping; selection arguments are bound, not
     * inlined.
     */
    public Cursor query(String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        SQLiteDatabase database = helper.getReadableDatabase();
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        queryBuilder.setTables("contribution_state");
        return queryBuilder.query(database, projection, selection, selectionArgs, null, null,
                sortOrder);
    }

    /**
     * The composite primary key on package and name lets replace in saveState swap the old row
     * instead of adding a second one.
     */
    void recreateTable(SQLiteDatabase database) {
        database.execSQL("DROP TABLE IF EXISTS contribution_state");
        database.execSQL("CREATE TABLE contribution_state("
                + "timestamp INT NOT NULL,"
                + "package TEXT NOT NULL,"
                + "name TEXT NOT NULL,"
                + "data TEXT,"
                + "PRIMARY KEY(package,"
                + "name))");
    }

    /**
     * Replacing a stored pair leaves the package's row count unchanged; only new names grow it.
     */
    public void saveState(String packageName, String name, String data) {
        final SQLiteDatabase database = helper.getWritableDatabase();

        final ContentValues values = new ContentValues();
        values.put("timestamp", currentTime());
        values.put("package", packageName);
        values.put("name", name);
        values.put("data", data);
        // Along with the exception replaceOrThrow can throw itself, a -1 result is turned into an
        // SQLException.
        if (database.replaceOrThrow("contribution_state", null, values) == -1) {
            throw new SQLException("replaceOrThrow returned -1");
        }

        // The 121st row triggers a trim down to the newest 100, so trims run once per 21 new
        // names. Rows with equal timestamps are removed in no defined order.
        final int defaultMaxNumberPerPackage = 120;
        if (DatabaseUtils.queryNumEntries(database, "contribution_state",
                "package=?", new String[]{packageName}) > defaultMaxNumberPerPackage) {
            // Limit the number of entries to keep the database from growing too large.
            database.execSQL("DELETE FROM contribution_state WHERE rowid IN"
                    + " (SELECT rowid FROM contribution_state WHERE "
                    + "package="
                    + DatabaseUtils.sqlEscapeString(packageName)
                    + " ORDER BY timestamp"
                    + " DESC LIMIT -1 OFFSET 100)");
        }
    }
}
