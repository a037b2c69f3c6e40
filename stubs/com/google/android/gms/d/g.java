// Stand-in for Tag Manager's container holder (a load result), under the name the code uses.
package com.google.android.gms.d;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.w;

public final class g implements w {
    private final Status status;
    private final a container;

    public g(Status status, a container) {
        this.status = status;
        this.container = container;
    }

    public Status b() {
        return status;
    }

    /** The container, null when the load failed. */
    public a c() {
        return container;
    }
}
