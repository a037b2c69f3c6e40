/*
 * Reports whether every named package is installed and enabled. An empty argument list, a missing
 * package or a disabled one each give false.
 */
package com.velnenor.getmore.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class PackageChecker {
    public static boolean arePackagesEnabled(Context context, String ... packageArray) {
        if (0 == packageArray.length) {
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        PackageInfo pi;
        try {
            for (String packageName : packageArray) {
                // An uninstalled package throws NameNotFoundException, which ends the loop with
                // false.
                pi = packageManager.getPackageInfo(packageName, 0);
                if (null == pi || !pi.applicationInfo.enabled) {
                    return false;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }
}
