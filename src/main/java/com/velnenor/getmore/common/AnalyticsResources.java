/*
 * Holds two int ids; gtm_container, set in a static block, isn't a compile-time constant.
 */
package com.velnenor.getmore.common;

// CHECKSTYLE OFF
public final class AnalyticsResources {
  public static final int gtm_analytics = 2130968576;
  public static final int gtm_container;

  static {
    gtm_container = 2130968577;
  }
}
// CHECKSTYLE ON
