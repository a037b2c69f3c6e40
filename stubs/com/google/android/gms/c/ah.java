// Stand-in for the protocol-buffer "nano" runtime's write failure, under the name that Tag
// Manager's container messages declare.
package com.google.android.gms.c;

import java.io.IOException;

public class ah extends IOException {
    ah(Throwable cause) {
        super(cause);
    }
}
