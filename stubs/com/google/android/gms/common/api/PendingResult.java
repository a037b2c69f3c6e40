// Stand-in for Play services' pending result. The stand-in Tag Manager loads at once, so the result
// is delivered as soon as a callback is set and the timeout never runs out.
package com.google.android.gms.common.api;

import java.util.concurrent.TimeUnit;

public final class PendingResult<R extends w> {
    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    public void setResultCallback(x callback, long time, TimeUnit unit) {
        callback.a(result);
    }
}
