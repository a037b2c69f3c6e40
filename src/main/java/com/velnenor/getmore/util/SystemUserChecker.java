package com.velnenor.getmore.util;

import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.os.UserManager;

/**
 * Determine if current user is system user, using UserManager on Android M and later, otherwise
 * by comparing the current user handle with the system user id 0.
 */
public class SystemUserChecker {
    public static boolean isSystemUser(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            UserManager manager = (UserManager) context.getSystemService(Context.USER_SERVICE);
            if (manager != null) {
                return manager.isSystemUser();
            }
        }
        // Before M, user 0 is taken as the system user by comparing the user handle's hash code to
        // 0.
        return Process.myUserHandle()
                      .hashCode() == 0;
    }
}
