package com.velnenor.gtm;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;

final class SystemPropertyReader {

    // Reads a system property through the hidden SystemProperties class; returns "" on failure
    public static String getSystemProperty(Context appContext, String key) {
        // Returned whenever a reflective step fails, so callers cannot tell a failure from an
        // empty property.
        String value = "";

        try {
            Class<?> c = appContext.getClassLoader().loadClass("android.os.SystemProperties");
            // get is static, so the receiver passed to invoke is ignored. Runtime exceptions other
            // than those caught below still propagate.
            value = (String) c.getMethod("get", String.class).invoke(c, key);
        } catch (NoSuchMethodException exception) {
            /*do nothing*/
        } catch (IllegalAccessException exception) {
            /*do nothing*/
        } catch (InvocationTargetException exception) {
            /*do nothing*/
        } catch (ClassNotFoundException exception) {
            /*do nothing*/
        }

        return value;
    }
}
