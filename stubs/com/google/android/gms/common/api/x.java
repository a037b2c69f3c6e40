// Stand-in for Play services' result callback, under the name the code implements.
package com.google.android.gms.common.api;

public interface x {
    void a(w result);
}
