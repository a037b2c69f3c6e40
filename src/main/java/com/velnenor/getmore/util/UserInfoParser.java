/*
 * Parses text user descriptions into UserInfo objects kept in a static map keyed by id and shared
 * by all instances. parseUser takes the quoted text after "User " as the name and reads key=number
 * fields. It stores the user only when at least six such fields were found, and getUser looks
 * stored users up by id.
 */
package com.velnenor.getmore.util;

import android.util.SparseArray;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parses textual user descriptions and exposes discovered user information.
 */
public final class UserInfoParser {
    /**
     * Static, so users parsed through one instance are visible through every other; a later user
     * with the same id replaces the earlier one.
     */
    private static final SparseArray<UserInfo> users = new SparseArray<>();

    /**
     * Get user information object for the supplied user id.
     *
     * @param id The id of the user.
     * @return User information object if a parsed user with matching id exists, null otherwise.
     */
    public UserInfo getUser(int id) {
        return users.get(id);
    }

    public boolean parseUser(String dump) {
        UserInfo userInfo = new UserInfo();
        int firstTokenIndex = dump.indexOf("User ");
        if (firstTokenIndex < 0) {
            return false;
        }
        int openNameIndex = dump
                .indexOf("\"", firstTokenIndex + "User ".length());
        if (openNameIndex < 0) {
            return false;
        }
        int closeNameIndex = dump.indexOf("\"", openNameIndex + 1);
        if (closeNameIndex < 0) {
            return false;
        }
        userInfo.name = dump.substring(openNameIndex + 1, closeNameIndex);
        userInfo.current = dump.contains("current");
        Matcher fieldMatcher = Pattern.compile(
                "(\\w+)\\s*=\\s*((0[xX][0-9a-fA-F]+)|([0-9]+))").matcher(dump);
        int parsedFields = 0;
        while (fieldMatcher.find()) {
            // groupCount counts the pattern's groups, which are always four, so this test never
            // skips a match.
            if (4 == fieldMatcher.groupCount()) {
                String key = fieldMatcher.group(1);
                // decode accepts both forms the pattern matches; for example, "flags=0x13" gives
                // 19 and "id=10" gives 10. A value beyond int range throws NumberFormatException.
                int parsedValue = Integer.decode(fieldMatcher.group(2));
                // Unknown keys count too, so six unrelated fields also pass the check below.
                parsedFields += 1;
                switch (key) {
                    case "id":
                        userInfo.id = parsedValue;
                        break;
                    case "flags":
                        userInfo.flags = parsedValue;
                        break;
                    case "trusted":
                        userInfo.trusted = (0 != parsedValue);
                        break;
                    case "trustManaged":
                        userInfo.trustManaged = (0 != parsedValue);
                        break;
                    case "deviceLocked":
                        userInfo.deviceLocked = (0 != parsedValue);
                        break;
                    case "strongAuthRequired":
                        userInfo.strongAuthRequired = parsedValue;
                        break;
                    default:
                        break;
                }
            }
        }
        // collected enough info about this user
        if (parsedFields >= 6) {
            users.put(userInfo.id, userInfo);
        }
        // true means a name was found, even when too few fields were found to store the user.
        return true;
    }
}
