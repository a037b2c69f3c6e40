/*
 * Holds one parsed content URI constant for contribution events.
 */
package com.velnenor.getmore.contract;

import android.net.Uri;

public class ContributionContract {
    public static final Uri CONTRIBUTION_EVENT_URI = Uri.parse("content://com.velnenor.getmore/contribution/event");

}
