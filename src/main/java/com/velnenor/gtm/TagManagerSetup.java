package com.velnenor.gtm;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.tagmanager.TagManager;

public final class TagManagerSetup {
    /**
     * An android.util.Log level; lines below it are not written.
     */
    static volatile int logLevel = Log.WARN;

    /**
     * Prepares Tag Manager for this process.
     */
    public static void init(Context context) {
        TagManager.getInstance(context);
    }

    public static void setLogLevel(int level) {
        // logLevel is volatile, so DebugLogger on any thread sees the new level without locking.
        logLevel = level;
    }
}
