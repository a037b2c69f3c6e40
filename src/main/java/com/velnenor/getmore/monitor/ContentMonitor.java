/*
 * Watches a content URI and turns relevant changes into contributions. Subclasses decide whether
 * descendant URIs are watched, which changed URIs count, and how each becomes an event. register
 * creates and registers one observer only when none is held, and unregister releases it and clears
 * the field. isAvailable reports whether any installed package declares a provider for the URI's
 * authority.
 */
package com.velnenor.getmore.monitor;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Handler;

import java.util.List;

/**
 * A Monitor implementation that listens for {@link android.content.ContentProvider} changes.
 */
public abstract class ContentMonitor extends Monitor {

    private final Uri uri;

    /**
     * Passed to contribute, which stores it prefixed with "monitor:".
     */
    final String monitorName;

    /**
     * Null while unregistered; used to keep register and unregister from repeating their work.
     */
    private ContentMonitorObserver observer;

    protected ContentMonitor(
            Context context, Handler handler, Uri uri, String monitorName) {
        super(context, handler);
        this.monitorName = monitorName;
        this.uri = uri;
    }

    protected abstract MonitorEvent toEvent(Uri uri);

    /**
     * Filters changes before toEvent is called; a false result means nothing is contributed.
     */
    protected abstract boolean isRelevant(Uri uri);

    /**
     * Passed to registerContentObserver as notifyForDescendants.
     */
    protected abstract boolean shouldNotifyDescendants();

    @Override
    public void unregister() {
        if (observer != null) {
            context.getContentResolver().unregisterContentObserver(observer);
            observer = null;
        }
    }

    @Override
    public boolean isAvailable() {
        // Queries the package manager on every call and walks every provider of every installed
        // package, so the cost grows with the number of installed apps.
        String uriAuthority = uri.getAuthority();
        List<PackageInfo> packageInfos = context.getPackageManager().
                getInstalledPackages(PackageManager.GET_PROVIDERS);
        for (PackageInfo packageInfo : packageInfos) {
            // Packages that declare no providers have a null array here, not an empty one.
            if (packageInfo.providers == null) {
                continue;
            }

            for (ProviderInfo providerInfo : packageInfo.providers) {
                if (uriAuthority.equals(providerInfo.authority)) {
                    // Package with provider with matching authority found, available.
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void register() {
        if (observer == null) {
            observer = new ContentMonitorObserver(this);
            context.getContentResolver().registerContentObserver(
                    uri, shouldNotifyDescendants(), observer);
        }
    }
}
