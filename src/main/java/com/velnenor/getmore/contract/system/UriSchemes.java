/*
 * Empty final class with no members; it cannot be subclassed.
 */
package com.velnenor.getmore.contract.system;

public final class UriSchemes {
}
