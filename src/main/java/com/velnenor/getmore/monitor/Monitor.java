/*
 * Base for all monitors: holds the context and handler that subclasses use for registration and
 * callbacks, and sends each event to the contribution content provider. contribute ignores null
 * events and logs, rather than throws, any failure to insert. Subclasses implement register,
 * unregister and isAvailable.
 */
package com.velnenor.getmore.monitor;

import android.content.ContentValues;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.velnenor.getmore.contract.ContributionContract;

public abstract class Monitor {

    protected final Context context;

    protected final Handler handler;

    /**
     * Package-private, so only classes in this package can extend Monitor directly.
     */
    Monitor(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    private void logWarning(String message) {
        Log.w("com.velnenor.getmore", message);
    }

    public abstract void unregister();

    /**
     * Writes a row whose name is "monitor:" plus the given name; null or empty event data leaves
     * the data column out of the insert.
     */
    final void contribute(String name, MonitorEvent event) {
        if (event == null) {
            return;
        }

        try {
            final ContentValues values = new ContentValues();
            values.put("name", "monitor:" + name);
            final String data = event.data;
            if (!TextUtils.isEmpty(data)) {
                values.put("data", data);
            }

            context.getContentResolver().insert(ContributionContract.CONTRIBUTION_EVENT_URI, values);
        } catch (Exception e) {
            logWarning("Failed contributing " + name + ": " + e);
        }
    }

    public abstract boolean isAvailable();

    public abstract void register();

    /**
     * Prints a warning if we are running on the main thread.
     */
    final void checkNotMainThread() {
        // Compares this thread's looper with the main looper; threads with no looper get null and
        // pass.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            logWarning("Not on background thread!");
        }
    }
}
