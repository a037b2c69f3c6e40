package com.velnenor.getmore;

import com.velnenor.getmore.util.UserInfo;
import com.velnenor.getmore.util.UserInfoParser;

/**
 * Stops the scan once the parser has recorded an entry whose id equals level.
 */
class TrustLineMatcher implements LineMatcher {
    final DumpsysChecker owner;
    final UserInfoParser entries;
    final int level;

    TrustLineMatcher(DumpsysChecker owner, UserInfoParser entries, int level) {
        this.owner = owner;
        this.entries = entries;
        this.level = level;
    }

    @Override
    public boolean accepts(String line) {
        // Only lines that the parser reports as user lines trigger a check of the stored entry.
        if (entries.parseUser(line)) {
            UserInfo info = entries.getUser(level);
            if (info != null && info.id == level) {
                return true;
            }
        }

        return false;
    }
}
