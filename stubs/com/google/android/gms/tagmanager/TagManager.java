// Stand-in for Google Tag Manager, which can't be had here. It has no network and no saved
// container: a load reads the default container resource and parses it; a resource that does not
// parse gives a failure status and no container.
package com.google.android.gms.tagmanager;

import android.content.Context;

import com.google.android.gms.c.y;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.d.a;
import com.google.android.gms.d.g;

import java.io.InputStream;

public final class TagManager {
    private static TagManager instance;

    private final Context context;
    private final DataLayer dataLayer = new DataLayer();

    private TagManager(Context context) {
        this.context = context;
    }

    public static synchronized TagManager getInstance(Context context) {
        if (instance == null) {
            instance = new TagManager(context.getApplicationContext());
        }
        return instance;
    }

    public DataLayer getDataLayer() {
        return dataLayer;
    }

    /**
     * containerId is ignored here; Tag Manager uses it to fetch the published container.
     */
    public PendingResult<g> loadContainerPreferNonDefault(String containerId, int defaultResId) {
        return loadDefault(defaultResId);
    }

    public PendingResult<g> loadContainerDefaultOnly(String containerId, int defaultResId) {
        return loadDefault(defaultResId);
    }

    private PendingResult<g> loadDefault(int defaultResId) {
        try (InputStream in = context.getResources().openRawResource(defaultResId)) {
            y.a(in.readAllBytes());
            return new PendingResult<>(new g(new Status(true), new a(true)));
        } catch (Exception e) {
            return new PendingResult<>(new g(new Status(false), null));
        }
    }
}
