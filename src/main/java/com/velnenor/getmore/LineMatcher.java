/*
 * Single-method callback deciding, line by line, whether a dump scan stops.
 */
package com.velnenor.getmore;

interface LineMatcher {
    boolean accepts(String line);
}
