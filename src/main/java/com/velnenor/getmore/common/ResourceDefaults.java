/*
 * Empty final class with no members; it cannot be subclassed.
 */
package com.velnenor.getmore.common;

public final class ResourceDefaults {
}
