// Stand-in for one of Tag Manager's container messages, held by y; see OpaqueMessage.
package com.google.android.gms.c;

public final class t extends OpaqueMessage {
}
