/*
 * Feeds each line to a UserInfoParser shared with the caller, so entries accumulate across lines.
 * The lookup runs only after lines the parser reports as parsed, and the caller later reads the
 * entry from the same parser.
 */
package com.velnenor.getmore;

import com.velnenor.getmore.util.UserInfo;
import com.velnenor.getmore.util.UserInfoParser;

/**
 * Stops the scan once the parser has recorded an entry whose id equals userId.
 */
class TrustLineMatcher implements LineMatcher {
    final DumpsysChecker owner;
    final UserInfoParser entries;
    final int userId;

    TrustLineMatcher(DumpsysChecker owner, UserInfoParser entries, int userId) {
        this.owner = owner;
        this.entries = entries;
        this.userId = userId;
    }

    @Override
    public boolean accepts(String line) {
        if (entries.parseUser(line)) {
            UserInfo info = entries.getUser(userId);
            if (info != null && info.id == userId) {
                return true;
            }
        }

        return false;
    }
}
