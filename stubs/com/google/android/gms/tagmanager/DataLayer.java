// Stand-in for Tag Manager's data layer: it keeps the values pushed and logs each push, so that a
// run can see what reached it. It fires no tags.
package com.google.android.gms.tagmanager;

import android.util.Log;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class DataLayer {
    public static final String EVENT_KEY = "event";

    private final Map<Object, Object> model = new HashMap<>();

    /** A mutable map of the key/value pairs given, in their order. */
    public static Map<Object, Object> mapOf(Object... keysAndValues) {
        Map<Object, Object> map = new LinkedHashMap<>();
        // An odd argument count throws ArrayIndexOutOfBoundsException here; Tag Manager throws
        // IllegalArgumentException.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    public void push(Map<?, ?> update) {
        synchronized (model) {
            model.putAll(update);
        }
        Log.i("DataLayer", "push: " + update);
    }
}
