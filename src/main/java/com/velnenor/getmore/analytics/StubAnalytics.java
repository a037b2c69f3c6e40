/*
 * Sends analytics events under the "stub" category through ProcessInitializer. Install and upgrade
 * events use trackOnce with the context and a per-event key string. Promotion card and
 * notification actions use track, with the action appended to the event name, e.g.
 * "promotionCardAction:" + action.
 */
package com.velnenor.getmore.analytics;

import android.content.Context;

import com.velnenor.getmore.analytics2.ProcessInitializer;

public final class StubAnalytics {

  public static void sendUpgradedFromStubEvent(Context context) {
    ProcessInitializer.trackOnce(context, "analytics_upgraded_from_stub_sent", "stub",
            "Upgraded from stub", "");
  }

  public static void sendPromotionNotificationAction(String action) {
    ProcessInitializer.track("stub", "promotionNotificationAction:" + action, "");
  }

  public static void sendInstalledClientEvent(Context context) {
    ProcessInitializer.trackOnce(context, "analytics_installed_client_app_sent", "stub",
            "Installed Client app", "");
  }

  public static void sendPromotionCardAction(String action) {
    ProcessInitializer.track("stub", "promotionCardAction:" + action, "");
  }

}
