package com.velnenor.getmore.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

public final class ActivityLauncher {

    /**
     * Start an activity, but only if it can be resolved. If the activity is not found when
     * launching, nothing happens.
     * <p/>
     * The activity is always launched with Intent.FLAG_ACTIVITY_NEW_TASK and
     * Intent.FLAG_ACTIVITY_CLEAR_TOP.
     *
     * @param context The context.
     * @param intent The intent to launch.
     * @return True if the activity was started, false otherwise.
     */
    public static boolean startActivitySafely(Context context, Intent intent) {
        // Resolving first avoids an exception on the common unresolvable case; the catch still
        // covers an activity vanishing between check and start.
        if (canResolveActivity(context, intent)) {
            try {
                // always launch as new task
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
                return false;
            }
        }
        return false;
    }

    /**
     * Returns true if the activity exists. NB: This does not mean that the current user
     * has access rights to the activity.
     *
     * @param context The context.
     * @param intent The intent to resolve.
     * @return True if the activity associated with the intent exists. False otherwise.
     */
    public static boolean canResolveActivity(Context context, Intent intent) {
        // A null intent is treated as unresolvable instead of throwing.
        return null != intent && null != intent.resolveActivityInfo(context.getPackageManager(), 0);
    }
}
