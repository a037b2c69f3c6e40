/*
 * Holds int ids for Play Services user-facing texts (enable, install, update, updating,
 * unsupported, sign-in) plus a container id. The twenty common_ fields are compile-time constants
 * whose values are copied into code that reads them, so changing one requires those callers to be
 * rebuilt.
 */
package com.velnenor.getmore.common;

// CHECKSTYLE OFF
public final class PlayServicesResources {
  public static final int common_google_play_services_enable_button = 2131034112;
  public static final int common_google_play_services_enable_text = 2131034113;
  public static final int common_google_play_services_enable_title = 2131034114;
  public static final int common_google_play_services_install_button = 2131034115;
  public static final int common_google_play_services_install_text_phone = 2131034116;
  public static final int common_google_play_services_install_text_tablet = 2131034117;
  public static final int common_google_play_services_install_title = 2131034118;
  public static final int common_google_play_services_notification_ticker = 2131034119;
  public static final int common_google_play_services_unknown_issue = 2131034120;
  public static final int common_google_play_services_unsupported_text = 2131034121;
  public static final int common_google_play_services_unsupported_title = 2131034122;
  public static final int common_google_play_services_update_button = 2131034123;
  public static final int common_google_play_services_update_text = 2131034124;
  public static final int common_google_play_services_update_title = 2131034125;
  public static final int common_google_play_services_updating_text = 2131034126;
  public static final int common_google_play_services_updating_title = 2131034127;
  public static final int common_google_play_services_wear_update_text = 2131034128;
  public static final int common_open_on_phone = 2131034129;
  public static final int common_signin_button_text = 2131034130;
  public static final int common_signin_button_text_long = 2131034131;
  /**
   * This field is assigned in the static block rather than inline, so unlike the fields above it
   * is read at run time and can't serve as a switch case label. Its value also lies outside the
   * consecutive run above.
   */
  public static final int gtm_container_id;

  static {
    gtm_container_id = 2131034143;
  }
}
// CHECKSTYLE ON
