/*
 * Callback contract reporting whether a container load attempt succeeded.
 */
package com.velnenor.gtm;

public interface ContainerLoadListener {
    void onContainerLoaded(boolean success);
}
