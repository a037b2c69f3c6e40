// Stand-in for Tag Manager's container, under the name the code uses.
package com.google.android.gms.d;

public final class a {
    private final boolean isDefault;

    public a(boolean isDefault) {
        this.isDefault = isDefault;
    }

    /** True for the default container, the one read from the app's resources. */
    public boolean b() {
        return isDefault;
    }
}
