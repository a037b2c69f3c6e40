package com.velnenor.getmore.util;

import android.content.Context;

/**
 * Checks CTA region.
 *
 * Can be used to check if CTA software is installed, and if CTA is blocking the application.
 *
 * Currently assume CTA region if CTA software installed, and the enabled setting is off.
 */
public final class CtaRegionChecker {
    /**
     * Cached for the process lifetime after the first check, so later installs or removals are not
     * seen until restart.
     */
    private static Boolean ctaInstalled;

    /**
     * Check if CTA software is installed.
     *
     * @return true if installed, false otherwise.
     */
    public static boolean isCtaInstalled(Context context) {
        if (ctaInstalled == null) {
            ctaInstalled = PackageChecker.arePackagesEnabled(context, "com.velnenor.cta");
        }
        return ctaInstalled;
    }

    /**
     * Check if CTA is blocking the application.
     *
     * @return true if restricted, false otherwise, e.g. if CTA is not installed.
     */
    @SuppressWarnings("RedundantIfStatement")
    public static boolean isCtaRestricted(Context context) {
        // Restricted only when the package is installed and enabled and the global setting reads
        // off.
        if (isCtaInstalled(context) && !EnabledSettingReader.readEnabledSetting(
                context.getContentResolver())) {
            return true;
        }
        return false;
    }
}
