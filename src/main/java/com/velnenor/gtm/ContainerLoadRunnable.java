/*
 * Background task that, holding the shared TagManagerHelper lock, marks the owner's container
 * loaded, loads its tags, then notifies its listeners, in that order.
 */
package com.velnenor.gtm;

class ContainerLoadRunnable implements Runnable {

    final ContainerResultCallback outer;

    ContainerLoadRunnable(ContainerResultCallback resultCallback) {
        outer = resultCallback;
    }

    @Override
    public void run() {
        synchronized (TagManagerHelper.lock) {
            outer.owner.containerLoaded = true;
            outer.owner.loadTags();
            outer.owner.notifyListeners();
        }
    }
}
