package com.velnenor.getmore.contract.system;

/**
 * Labels of our custom system triggers.
 */
public enum SystemTrigger {
    AIRPLANE_MODE("airplaneMode"),
    ALARM("alarm"),
    GOOGLE_MUSIC("googleMusic"),
    POWER_CONNECTED("powerConnected"),
    POWER_DISCONNECTED("powerDisconnected"),
    RINGER_MODE("ringerMode"),
    SCREEN_OFF("screenOff"),
    SCREEN_ON("screenOn"),
    SONY_MUSIC("sonyMusic"),
    WIFI_STATE("wifiState");

    private final String label;

    SystemTrigger(String label) {
        this.label = label;
    }

    /**
     * Creates SystemTrigger based on label.
     *
     * @param label the label to use in order to find the SystemTrigger.
     * @return the SystemTrigger or null if none was found.
     */
    public static SystemTrigger fromLabel(String label) {
        // A linear scan with a case-sensitive comparison. A null label returns null, because
        // equals(null) is false.
        for (SystemTrigger trigger : SystemTrigger.values()) {
            if (trigger.label.equals(label)) {
                return trigger;
            }
        }
        return null;
    }
}
