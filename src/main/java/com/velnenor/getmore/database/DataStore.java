/*
 * Opens getmore.db at schema version 10 and acts as the shared open helper for both stores, each
 * of which is given this object. Creation builds both tables, and a downgrade or an upgrade from a
 * version below 9 drops and rebuilds them, losing their rows. An upgrade from 9 to 10 leaves both
 * tables as they are.
 */
package com.velnenor.getmore.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DataStore extends SQLiteOpenHelper {

    /**
     * Receives this helper during field initialization; the store only keeps the reference, and no
     * database is opened until a read or write asks for one.
     */
    private final ContributionEventStore eventStore = new ContributionEventStore(this);

    private final ContributionStateStore stateStore = new ContributionStateStore(this);

    public DataStore(Context context) {
        super(context, "getmore.db", null, 10);
    }

    public ContributionEventStore getEventStore() {
        return eventStore;
    }

    public ContributionStateStore getStateStore() {
        return stateStore;
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        // onConfigure runs before onCreate, onUpgrade and onDowngrade each time a connection
        // opens, so the setting covers them too.
        db.setForeignKeyConstraintsEnabled(true);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        eventStore.recreateTable(db);
        stateStore.recreateTable(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any downgrade wipes both tables by rebuilding them.
        onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only databases older than version 9 are rebuilt; newer ones keep their tables unchanged.
        if (oldVersion < 9) {
            eventStore.recreateTable(db);
            stateStore.recreateTable(db);
        }
    }
}
