/*
 * Scans dump lines for a recents entry. With no activity name, any realActivity line containing
 * the marker matches. Otherwise a marker line sets a flag, and the next Activities= line clears
 * the flag and matches only if it contains the activity name.
 */
package com.velnenor.getmore;

class ActivityLineMatcher implements LineMatcher {
    final DumpsysChecker owner;
    final String activityName, realActivityMarker;
    private boolean inRealActivity;

    ActivityLineMatcher(DumpsysChecker owner, String activityName, String realActivityMarker) {
        this.owner = owner;
        this.activityName = activityName;
        this.realActivityMarker = realActivityMarker;
        this.inRealActivity = false;
    }

    @Override
    public boolean accepts(String line) {
        if (line.contains("realActivity=")) {
            if (activityName == null) {
                if (line.contains(realActivityMarker)) {
                    return true;
                }
            } else {
                inRealActivity = line.contains(realActivityMarker);
            }
        } else if (inRealActivity && activityName != null && line.contains("Activities=")) {
            inRealActivity = false;
            return line.contains(activityName);
        }
        return false;
    }
}
