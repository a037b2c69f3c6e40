package com.velnenor.getmore.database;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {
    private static final long DAY = TimeUnit.DAYS.toMillis(1);

    private final DataStore store = new DataStore(RuntimeEnvironment.getApplication());
    private final ContributionEventStore events = store.getEventStore();
    private final ContributionStateStore states = store.getStateStore();

    /**
     * The field is static, so a set time would carry into later tests. realTime resets it to 0
     * after each one.
     */
    private static void setTime(long millis) throws ReflectiveOperationException {
        Field time = ContributionEventStore.class.getDeclaredField("fixedTimeMillis");
        time.setAccessible(true);
        time.set(null, millis);
    }

    @After
    public void realTime() throws ReflectiveOperationException {
        setTime(0);
        store.close();
    }

    private List<String> data(Cursor cursor) {
        List<String> data = new ArrayList<>();
        // The cursor is closed even when reading throws.
        try (Cursor c = cursor) {
            while (c.moveToNext()) {
                data.add(c.getString(0));
            }
        }
        return data;
    }

    private long count(String table, String packageName) {
        return DatabaseUtils.queryNumEntries(store.getReadableDatabase(), table, "package=?",
                new String[]{packageName});
    }

    @Test
    public void eventsAreKeptThirtyDaysOnceOneIsPastThirtyOne() throws Exception {
        setTime(DAY);
        events.recordEvent("pkg", "screen", "first");
        // The first event is 1 ms short of 31 days old here, so all three rows stay.
        setTime(DAY + 31 * DAY - 1);
        events.recordEvent("pkg", "screen", "second");
        events.recordEvent("pkg", "other", "other name");
        assertEquals(3, count("contribution_event", "pkg"));

        // Now the first event is 31 days and 1 ms old and is dropped. The others are 2 ms old and
        // stay.
        setTime(DAY + 31 * DAY + 1);
        events.recordEvent("pkg", "screen", "third");
        assertEquals(List.of("second", "other name", "third"),
                data(events.query(new String[]{"data"}, null, null, "rowid")));
    }

    @Test
    public void eventsPerNameAreTrimmedPastTheirSlack() throws Exception {
        for (int i = 1; i <= 16; i++) {
            setTime(i * 1000L);
            // With 5, up to 15 "ring" rows build up, and the 16th trims them to the newest 5 (12
            // to 16). With 0, "alarm" is never trimmed.
            events.recordEventWithRetention("pkg", "ring", "" + i, 0, 5);
            events.recordEventWithRetention("pkg", "alarm", "" + i, 0, 0);
            assertEquals(i <= 15 ? i : 5, events.query(null, "name='ring'", null, null).getCount());
        }
        assertEquals(List.of("12", "13", "14", "15", "16"),
                data(events.query(new String[]{"data"}, "name=?", new String[]{"ring"}, "rowid")));
        assertEquals(16, events.query(null, "name='alarm'", null, null).getCount());
    }

    @Test
    public void aPackageKeepsItsNewestNineHundredEventsPastAThousand() throws Exception {
        // Another package's row, which trimming "busy" must leave alone.
        events.recordEvent("quiet", "x", "kept");
        for (int i = 1; i <= 1000; i++) {
            setTime(i * 1000L);
            events.recordEvent("busy", "n" + (i % 7), "" + i);
        }
        assertEquals(1000, count("contribution_event", "busy"));
        // The 1001st event trims "busy" to 900 rows. Of 1001, the 101 oldest (1 s to 101 s) go, so
        // the oldest kept is at 102 s.
        setTime(1001 * 1000L);
        events.recordEvent("busy", "n0", "1001");
        assertEquals(900, count("contribution_event", "busy"));
        // Timestamps are in milliseconds. Dividing by 1000 gives back the seconds set above.
        assertEquals(List.of("102"), data(events.query(new String[]{"min(timestamp) / 1000"},
                "package='busy'", null, null)));
        assertEquals(1, count("contribution_event", "quiet"));
    }

    @Test
    public void statesKeepOneLatestValuePerNameAndAtMostAHundredTwenty() {
        states.saveState("pkg", "ringer", "silent");
        // The same name replaces the value instead of adding a row.
        states.saveState("pkg", "ringer", "normal");
        assertEquals(List.of("normal"), data(states.query(new String[]{"data"}, null, null, null)));
        for (int i = 0; i < 119; i++) {
            states.saveState("pkg", "n" + i, "" + i);
        }
        assertEquals(120, count("contribution_state", "pkg"));
        // At 120 rows, the 121st name trims the package to 100.
        states.saveState("pkg", "n119", "last");
        assertEquals(100, count("contribution_state", "pkg"));

        states.saveState("pkg2", "ringer", "normal");
        // remove returns the rows deleted: 1, then 0 once the row is gone.
        assertEquals(1, states.remove("pkg2", "ringer"));
        assertEquals(0, states.remove("pkg2", "ringer"));
    }

    @Test
    public void upgradesKeepDataFromVersionNineAndRebuildOlder() {
        events.recordEvent("pkg", "screen", null);
        states.saveState("pkg", "ringer", "normal");
        SQLiteDatabase db = store.getWritableDatabase();
        // From 9 the tables keep their rows. From 8 they are rebuilt empty.
        store.onUpgrade(db, 9, 10);
        assertEquals(1, count("contribution_event", "pkg"));
        assertEquals(1, count("contribution_state", "pkg"));
        store.onUpgrade(db, 8, 10);
        assertEquals(0, count("contribution_event", "pkg"));
        assertEquals(0, count("contribution_state", "pkg"));
    }
}
