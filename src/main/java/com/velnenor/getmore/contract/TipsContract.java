/*
 * Holds one parsed content URI constant for the enabled tips path.
 */
package com.velnenor.getmore.contract;

import android.net.Uri;

public class TipsContract {
    public static final Uri TIPS_URI = Uri.parse("content://com.velnenor.getmore.manage/enabled/tips");

}
