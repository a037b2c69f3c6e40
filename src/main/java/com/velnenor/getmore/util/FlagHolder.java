/*
 * Immutable holder for one boolean flag, fixed at construction and read through getEnabled.
 */
package com.velnenor.getmore.util;

class FlagHolder {
    private final boolean enabled;

    public FlagHolder(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return enabled;
    }
}
