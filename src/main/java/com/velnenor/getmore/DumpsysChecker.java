/*
 * Runs Android's service dump into a temporary cache file, then streams its lines through a
 * LineMatcher until one accepts. findTrustEntry passes the trust dump through a TrustLineMatcher
 * that fills a UserInfoParser, then reads the user back from that parser. isActivityInRecents
 * passes the activity recents dump through matchRecents. Both delete the temporary file afterward
 * and log if deletion fails.
 */
package com.velnenor.getmore;

import android.content.Context;
import android.os.Debug;
import android.util.Log;

import com.velnenor.getmore.util.UserInfo;
import com.velnenor.getmore.util.UserInfoParser;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

class DumpsysChecker {
    private final Context context;

    public DumpsysChecker(Context context) {
        this.context = context;
    }

    /**
     * Dumps the given service into a temporary file in the cache directory.
     *
     * @return the file, or null if the dump failed.
     */
    private File dumpToTempFile(String serviceName, String[] args) throws IOException {
        // The dump writes through a file descriptor, so a real file is needed. On failure it is
        // deleted and null is returned, which callers turn into an IOException.
        File f = File.createTempFile("dumpsys", null, context.getCacheDir());
        boolean success;
        try (FileOutputStream os = new FileOutputStream(f)) {
            success = Debug.dumpService(serviceName, os.getFD(), args);
        }
        if (!success) {
            if (!f.delete()) {
                Log.v("Dump", "Failed to delete temporary file");
            }
            f = null;
        }
        return f;
    }

    private boolean scanLines(InputStream is, LineMatcher f) throws IOException {
        boolean found = false;
        BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
        String line;
        // Reading stops at the first accepted line, so later lines never reach the matcher; an
        // empty stream gives false.
        while (!found && (line = reader.readLine()) != null) {
            found = f.accepts(line);
        }
        return found;
    }

    public UserInfo findTrustEntry(int userId) throws IOException {
        UserInfoParser p = new UserInfoParser();
        File output = dumpToTempFile("trust", new String[]{});
        if (output == null) {
            throw new IOException("Failed dumping service");
        }

        try (InputStream is = new FileInputStream(output)) {
            // The scan's boolean is dropped; the answer comes from the parser, which keeps
            // whatever entries it recorded before the scan stopped.
            scanLines(is, new TrustLineMatcher(this, p, userId));
        } finally {
            if (!output.delete()) {
                Log.v("Dump", "Failed to delete temporary file");
            }
        }

        return p.getUser(userId);
    }

    boolean matchRecents(InputStream is, String name, String flatname) throws IOException {
        if (is == null) {
            throw new IllegalArgumentException("Input stream is null");
        } else if (name == null) {
            return false;
        }

        String realActivityStr = "realActivity=" + name;
        // For example, flatname "pkg/.Main" becomes "u0 pkg/.Main"; a null flatname makes the
        // matcher accept on the realActivity line alone.
        String activityStr = flatname == null ? null : "u0 " + flatname;

        return scanLines(is, new ActivityLineMatcher(this, activityStr, realActivityStr));
    }

    public boolean isActivityInRecents(String name, String flatname) throws IOException {
        File output = null;
        try {
            output = dumpToTempFile("activity", new String[]{"recents"});
            if (output == null) {
                throw new IOException("Failed dumping service");
            }
            try (FileInputStream is = new FileInputStream(output)) {
                return matchRecents(is, name, flatname);
            }
        } finally {
            // output is null when the dump threw or failed, so only a file that still exists is
            // deleted here.
            if (output != null && !output.delete()) {
                Log.v("Dump", "Failed to delete temporary file");
            }
        }
    }

    /**
     * Any IOException, including a failed dump, yields false, as does a missing entry or one
     * without trustManaged.
     */
    public boolean isTrustedLevel(int userId) {
        try {
            UserInfo info = findTrustEntry(userId);
            if (info != null && info.trustManaged) {
                return true;
            }
        } catch (IOException e) {
            // Ignore
        }
        return false;
    }
}
