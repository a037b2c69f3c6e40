/*
 * Appends timestamped events keyed by package and name to the contribution_event table and keeps
 * that table bounded. Each recordEventWithRetention call first inserts a row and then runs up to
 * three trims in order: by age for that package and name, by count for that package and name, and
 * by a fixed count for the whole package. Queries go straight to the same table through
 * SQLiteQueryBuilder. The helper it receives supplies the database and owns opening and upgrading
 * it.
 */
package com.velnenor.getmore.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;

import java.util.concurrent.TimeUnit;

public class ContributionEventStore {

    /**
     * Shared by every instance: when positive, currentTime returns it instead of the system clock;
     * zero or negative uses the real time.
     */
    private static long fixedTimeMillis = 0;

    private final SQLiteOpenHelper helper;

    public ContributionEventStore(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    private long currentTime() {
        return fixedTimeMillis > 0 ? fixedTimeMillis : System.currentTimeMillis();
    }

    /**
     * Reads from a readable database with no grouping; selection and its arguments are passed on
     * unchanged, so callers should bind values through selectionArgs.
     */
    public Cursor query(String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        SQLiteDatabase database = helper.getReadableDatabase();
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        queryBuilder.setTables("contribution_event");
        return queryBuilder.query(database, projection, selection, selectionArgs, null, null,
                sortOrder);
    }

    /**
     * Drops every stored event. Package-private so that only the open helper calls it during
     * create, upgrade or downgrade.
     */
    void recreateTable(SQLiteDatabase database) {
        database.execSQL("DROP TABLE IF EXISTS contribution_event");
        database.execSQL("CREATE TABLE contribution_event("
                + "timestamp INT NOT NULL,"
                + "package TEXT NOT NULL,"
                + "name TEXT NOT NULL,"
                + "data TEXT)");
    }

    /**
     * Keeps events for 30 days and sets no count limit, since a maxNumber of 0 disables that trim.
     */
    public void recordEvent(String packageName, String name, String data) {
        recordEventWithRetention(packageName,
                name,
                data,
                30,
                0);
    }

    /**
     * A failed insert throws SQLException before any trimming runs. maxAge is in days; 0 or less
     * turns off either trim.
     */
    public void recordEventWithRetention(String packageName, String name, String data, int maxAge, int maxNumber) {
        final long now = currentTime();
        final SQLiteDatabase database = helper.getWritableDatabase();

        final ContentValues values = new ContentValues();
        values.put("timestamp", now);
        values.put("package", packageName);
        values.put("name", name);
        values.put("data", data);
        database.insertOrThrow("contribution_event", null, values);

        // The first query looks for rows older than maxAge + 1 days, and only then deletes rows
        // older than maxAge days. With maxAge 30, nothing is deleted until some row is over 31
        // days old, and then everything over 30 days goes at once, so deletes run in batches
        // rather than on every insert.
        if (maxAge > 0) {
            // Purge old contributions
            final String selection[] = new String[]{
                    packageName, name, String.valueOf(now - TimeUnit.DAYS.toMillis(maxAge + 1))};
            if (DatabaseUtils.queryNumEntries(database, "contribution_event",
                    "package=? AND name=? AND timestamp<?", selection) > 0) {
                // Reuses the same argument array, replacing only the cutoff with the shorter
                // maxAge.
                selection[2] = String.valueOf(now - TimeUnit.DAYS.toMillis(maxAge));
                database.delete("contribution_event",
                        "package=? AND name=? AND timestamp<?", selection);
            }
        }

        // Trimming fires only above maxNumber + 10 and then keeps the newest maxNumber rows. With
        // maxNumber 50 the 61st row triggers it and 50 remain. In SQLite, LIMIT -1 OFFSET n
        // selects every row after the first n, and rows with equal timestamps are kept or dropped
        // in no defined order.
        if (maxNumber > 0) {
            // Limit the number of entries to keep the database from growing too large.
            if (DatabaseUtils.queryNumEntries(database, "contribution_event",
                    "package=? AND name=?", new String[] {packageName, name}) > maxNumber + 10) {
                // execSQL here takes no bind arguments, so the strings are quoted with
                // sqlEscapeString.
                database.execSQL("DELETE FROM contribution_event WHERE rowid IN"
                        + " (SELECT rowid FROM contribution_event WHERE "
                        + "package="
                        + DatabaseUtils.sqlEscapeString(packageName) + " AND "
                        + "name="
                        + DatabaseUtils.sqlEscapeString(name)
                        + " ORDER BY timestamp"
                        + " DESC LIMIT -1 OFFSET " + maxNumber + ")");
            }
        }

        // Caps a package at 1000 events across all names: the 1001st row trims it to the newest
        // 900, leaving room for 100 more inserts before the next trim.
        final int defaultMaxNumberPerPackage = 1000;
        if (DatabaseUtils.queryNumEntries(database, "contribution_event",
                "package=?", new String[]{packageName}) > defaultMaxNumberPerPackage) {
            // Limit the number of entries to keep the database from growing too large.
            database.execSQL("DELETE FROM contribution_event WHERE rowid IN"
                    + " (SELECT rowid FROM contribution_event WHERE "
                    + "package="
                    + DatabaseUtils.sqlEscapeString(packageName)
                    + " ORDER BY timestamp"
                    + " DESC LIMIT -1 OFFSET " + (defaultMaxNumberPerPackage - 100) + ")");
        }
    }
}
