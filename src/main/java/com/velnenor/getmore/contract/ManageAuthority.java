/*
 * Empty final class with no members; it cannot be subclassed.
 */
package com.velnenor.getmore.contract;

public final class ManageAuthority {
}
