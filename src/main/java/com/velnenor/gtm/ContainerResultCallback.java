/*
 * Handles a container load result: when holder.b().e() holds, it stores the holder on the owning
 * helper, applies it and hands the rest of loading to a background thread. Either way, the owner's
 * callback, if set, then receives the outcome.
 */
package com.velnenor.gtm;

import android.util.Log;

import com.google.android.gms.common.api.w;
import com.google.android.gms.common.api.x;
import com.google.android.gms.d.a;
import com.google.android.gms.d.g;

class ContainerResultCallback implements x {

    final TagManagerHelper owner;

    ContainerResultCallback(TagManagerHelper tagManagerHelper) {
        owner = tagManagerHelper;
    }

    @Override
    public void a(w resultHolder) {
        handleContainer((g) resultHolder);
    }

    public void handleContainer(g holder) {
        // Stays false for a null holder or a false holder.b().e(), so the callback then reports
        // failure.
        boolean success = false;
        if (DebugLogger.isEnabled()) {
            Log.d("GaGtmHelper", "onResult:");
        }
        if (holder != null) {
            if (holder.b().e()) {
                success = true;
                owner.containerHolder = holder;
                a container = holder.c();
                if (container != null && DebugLogger.isEnabled()) {
                    Log.d("GaGtmHelper", "container is default = " + container.b());
                }
                owner.applyContainer();
                // Finish loading off the calling thread
                new Thread(new ContainerLoadRunnable(this)).start();
            } else if (DebugLogger.isEnabled()) {
                Log.d("GaGtmHelper", "Error loading container");
            }
        } else if (DebugLogger.isEnabled()) {
            Log.d("GaGtmHelper", "containerHolder was null");
        }
        if (owner.callback != null) {
            if (DebugLogger.isEnabled()) {
                Log.d("GaGtmHelper", "Calling callback");
            }
            // Called on this thread right after the loader thread starts, so it may run before the
            // tags are loaded.
            owner.callback.onContainerLoaded(success);
        }
    }
}
