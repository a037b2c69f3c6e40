package com.velnenor.getmore.contract.system;

/**
 * Prefixes for uris used in getmore.
 */
public class UriPrefix {
    static final int PREFIX_LENGTH = "content://".length();
}
