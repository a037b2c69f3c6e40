/*
 * Receives the tag manager's container-load result and ignores it, whether loading succeeded or
 * failed.
 */
package com.velnenor.getmore.analytics2;

import com.velnenor.gtm.ContainerLoadListener;

final class ContainerCallback implements ContainerLoadListener {
    @Override
    public void onContainerLoaded(boolean success) {
        // Nothing to do
    }
}
