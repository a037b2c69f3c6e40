// Stand-in for Play services' result type (a load result), under the name the code uses.
package com.google.android.gms.common.api;

public interface w {
}
