package com.velnenor.getmore;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.velnenor.getmore.util.UserInfo;
import com.velnenor.getmore.util.UserInfoParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class DumpsysCheckerTest {
    /**
     * Two recents entries. realActivity is each task's root, and Activities= lists what the task
     * holds.
     */
    private static final String RECENTS = "  * Recent #0: Task{1 #12 A=com.other}\n"
            + "    realActivity=com.other/.Main\n"
            + "    Activities=[ActivityRecord{a u0 com.app/.Main t12}]\n"
            + "  * Recent #1: Task{2 #13 A=com.app}\n"
            + "    realActivity=com.app/.Main\n"
            + "    Activities=[ActivityRecord{b u0 com.app/.Settings t13}]\n";

    private final DumpsysChecker checker = new DumpsysChecker(RuntimeEnvironment.getApplication());

    private boolean match(String name, String flatname) throws IOException {
        return checker.matchRecents(
                new ByteArrayInputStream(RECENTS.getBytes(StandardCharsets.UTF_8)), name, flatname);
    }

    @Test
    public void recentsMatchTheActivityOfTheTaskItsRealActivityStarts() throws IOException {
        // com.app/.Main is the root of the second task, which holds com.app/.Settings.
        assertTrue(match("com.app/.Main", "com.app/.Settings"));
        // The other task's Activities= line holds com.app/.Main, but its realActivity differs.
        assertFalse(match("com.app/.Main", "com.app/.Main"));
        // With a null flatname, realActivity alone decides.
        assertTrue(match("com.other/.Main", null));
        assertFalse(match("com.none/.Main", null));
        // A null name never matches.
        assertFalse(match(null, "com.app/.Settings"));
        // A null stream is rejected, not read as empty.
        assertThrows(IllegalArgumentException.class, () -> checker.matchRecents(null, "a", "b"));
        // The activity service can't be dumped here.
        assertThrows(IOException.class, () -> checker.isActivityInRecents("com.app/.Main", null));
    }

    @Test
    public void trustEntriesNeedSixFieldsAndTheWantedId() {
        UserInfoParser parser = new UserInfoParser();
        TrustLineMatcher matcher = new TrustLineMatcher(checker, parser, 11);
        assertFalse(matcher.accepts("Trust agents:"));
        // No "current:", so the line falls short of six fields. It is refused and nothing is
        // stored for id 11.
        assertFalse(matcher.accepts("User \"Few\" (id=11, flags=0x13) trusted=1"));
        assertNull(parser.getUser(11));
        // Six fields, but the id is 12, not 11.
        assertFalse(matcher.accepts("User \"Guest\" (id=12, flags=0x4) current: trusted=0,"
                + " trustManaged=0, deviceLocked=1, strongAuthRequired=0x0"));
        assertTrue(matcher.accepts("User \"Owner\" (id=11, flags=0x13) current: trusted=1,"
                + " trustManaged=1, deviceLocked=0, strongAuthRequired=0x1"));
        UserInfo owner = parser.getUser(11);
        assertTrue(owner.current && owner.trusted && owner.trustManaged && !owner.deviceLocked);
        // flags and strongAuthRequired are read as hex: 0x13 and 0x1.
        assertTrue(owner.flags == 0x13 && owner.strongAuthRequired == 1 && "Owner".equals(owner.name));
        // The trust dump here is empty, so no user is trusted.
        assertFalse(checker.isTrustedLevel(0));
    }
}
