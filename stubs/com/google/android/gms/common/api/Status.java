// Stand-in for Play services' result status.
package com.google.android.gms.common.api;

public final class Status {
    private final boolean success;

    public Status(boolean success) {
        this.success = success;
    }

    /** True on success. */
    public boolean e() {
        return success;
    }
}
