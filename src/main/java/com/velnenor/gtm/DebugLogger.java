package com.velnenor.gtm;

import android.util.Log;

final class DebugLogger {
    /**
     * True when the level set through TagManagerSetup.setLogLevel lets debug lines through.
     */
    static boolean isEnabled() {
        // Levels rise from VERBOSE to ASSERT, so only DEBUG or VERBOSE pass.
        return TagManagerSetup.logLevel <= Log.DEBUG;
    }
}
