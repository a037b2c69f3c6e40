package com.velnenor.getmore;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Application;
import android.content.Intent;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import com.velnenor.getmore.analytics2.ProcessInitializer;
import com.velnenor.getmore.util.CrashLoopGuard;

import java.util.List;

/**
 * This is the Application class of GetMore. The Application class is used as
 * entry point. Here we initiate and prepare the application to act.
 */
public class GetMoreApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        // Stays empty when the ActivityManager or process list is unavailable, which sends this
        // process down the secondary path.
        String processName = "";
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        if (manager != null) {
            List<RunningAppProcessInfo> procInfos = manager.getRunningAppProcesses();
            if (procInfos != null) {
                int pid = Process.myPid();
                for (RunningAppProcessInfo procInfo : procInfos) {
                    if (procInfo != null && procInfo.pid == pid) {
                        processName = procInfo.processName;
                        break;
                    }
                }
            }
        }

        // Only the main process runs the crash-loop check; when a loop is detected onCreate
        // returns early, so no log line is written and MonitorService is never started from here.
        if (TextUtils.equals(processName, "com.velnenor.getmore")) {
            if (!CrashLoopGuard.isCrashLoop(this)) {
                CrashLoopGuard.installCrashHandler(this);
            } else {
                return;
            }
        } else {
            // Any other process of the app gets its own setup.
            ProcessInitializer.initialize(this);
        }

        Log.v("GetMoreApplication", "Starting " + processName + ", version: 1.2.A.0.20");

        // Every process that gets past the checks above starts the service; repeated starts only
        // call onStartCommand again.
        startService(new Intent(this, MonitorService.class));
    }
}
