package com.velnenor.gtm;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.d.g;
import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * One helper for the process. Pushes made before the container has loaded are held, and handed on
 * in order when it has.
 */
public final class TagManagerHelper {
    /**
     * Guards instance, containerLoaded and heldPushes. It is also the monitor that notifyListeners
     * wakes.
     */
    static final Object lock = new Object();

    private static TagManagerHelper instance;

    ContainerLoadListener callback;
    g containerHolder;
    /**
     * Read under lock in push. Once it is true, pushes skip the queue.
     */
    boolean containerLoaded;

    private DataLayer dataLayer;
    private final List<Map> heldPushes = new ArrayList<>();

    public static TagManagerHelper getInstance() {
        synchronized (lock) {
            if (instance == null) {
                instance = new TagManagerHelper();
            }
            return instance;
        }
    }

    public void loadContainer(Context context, String containerId, int defaultContainerResId,
            boolean preferNonDefault, int timeoutSeconds, ContainerLoadListener callback) {
        // Each call replaces the callback, so only the latest one is kept.
        this.callback = callback;
        TagManager tagManager = TagManager.getInstance(context);
        // Only set here. A push before this while containerLoaded is true would hit a null data
        // layer.
        dataLayer = tagManager.getDataLayer();
        (preferNonDefault
                ? tagManager.loadContainerPreferNonDefault(containerId, defaultContainerResId)
                : tagManager.loadContainerDefaultOnly(containerId, defaultContainerResId))
                .setResultCallback(new ContainerResultCallback(this), timeoutSeconds,
                        TimeUnit.SECONDS);
    }

    /**
     * The holder just stored carries the container in use from now on.
     */
    void applyContainer() {
        if (DebugLogger.isEnabled()) {
            Log.d("GaGtmHelper", "applied container " + containerHolder.c());
        }
    }

    /**
     * Hands the pushes held while the container loaded on to the data layer, in order.
     */
    void loadTags() {
        // Call with lock held, because push adds to heldPushes under that lock.
        for (Map data : heldPushes) {
            dataLayer.push(data);
        }
        heldPushes.clear();
    }

    /**
     * Wakes any thread that waits on lock for the container to load.
     */
    void notifyListeners() {
        // notifyAll throws IllegalMonitorStateException unless the caller holds lock.
        lock.notifyAll();
    }

    public void push(Map data) {
        synchronized (lock) {
            // Earlier pushes queue in arrival order until loadTags drains them.
            if (containerLoaded) {
                dataLayer.push(data);
            } else {
                heldPushes.add(data);
            }
        }
    }
}
