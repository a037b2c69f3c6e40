/*
 * Sets up tag-manager analytics once per process and forwards event maps to it. Call initialize
 * before tracking: until it sets the static flag, push drops each event without error. In a
 * CTA-restricted region initialize never sets the flag, so all tracking there is dropped.
 * trackOnce keeps a key in default shared preferences so a given trackId is reported only on its
 * first call, across launches, while that key remains. track and trackEvent build the event map
 * that push hands to the tracker.
 */
package com.velnenor.getmore.analytics2;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.tagmanager.DataLayer;
import com.velnenor.getmore.common.AnalyticsResources;
import com.velnenor.getmore.common.PlayServicesResources;
import com.velnenor.getmore.util.CtaRegionChecker;
import com.velnenor.gtm.TagManagerHelper;
import com.velnenor.gtm.TagManagerSetup;

import java.util.Map;

public final class ProcessInitializer {
    /**
     * Shared by all callers; null until initialize has run, so push must check initialized before
     * using it.
     */
    private static TagManagerHelper tracker;
    private static boolean initialized;

    public static void initialize(Context context) {
        // Repeat calls and restricted regions skip setup, so the container is loaded at most once
        // per process.
        if (!initialized && !CtaRegionChecker.isCtaRestricted(context)) {
            TagManagerSetup.init(context);
            TagManagerSetup.setLogLevel(10);
            tracker = TagManagerHelper.getInstance();
            tracker.loadContainer(context,
                    context.getResources().getString(PlayServicesResources.gtm_container_id),
                    AnalyticsResources.gtm_container,
                    true,
                    2,
                    new ContainerCallback());
            // Set only after loadContainer returns, so push cannot reach the tracker before it
            // exists.
            initialized = true;
        }
    }

    public static void trackOnce(Context context, String trackId, String category, String action, String label) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Only the key's presence is checked, not its value, so any stored value suppresses the
        // event.
        if (!prefs.contains(trackId)) {
            track(category, action, label);
            // apply writes asynchronously, which keeps the caller's thread from blocking on disk.
            prefs.edit().putBoolean(trackId, true).apply();
        }
    }

    public static void track(String category, String action, String label) {
        trackEvent(category, action, label, null);
    }

    /**
     * customFields are added after the standard keys, so a custom entry with the same key replaces
     * the default category, action, label or value. The event value is always sent as "0" unless
     * overridden that way.
     */
    public static void trackEvent(String category, String action, String label, Map customFields) {
        final Map data = DataLayer.mapOf(DataLayer.EVENT_KEY, "event",
                "gagtm-eventCategory", category,
                "gagtm-eventAction", action,
                "gagtm-eventLabel", label, "gagtm-eventValue", "0");
        if (customFields != null) {
            data.putAll(customFields);
        }
        push(data);
    }

    private static void push(Map data) {
        if (initialized) {
            tracker.push(data);
        }
    }
}
