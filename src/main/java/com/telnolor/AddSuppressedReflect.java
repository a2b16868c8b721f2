/*
 * Looks up Throwable.addSuppressed(Throwable) once, when the class is initialized, by scanning
 * Throwable's public methods. Callers must check the field for null before invoking it.
 */
package com.telnolor;

import java.lang.reflect.Method;

/**
 * Throwable.addSuppressed found by reflection, or null where it does not exist.
 */
public final class AddSuppressedReflect {
    public static final Method addSuppressed;

    static {
        Method found = null;
        for (Method method : Throwable.class.getMethods()) {
            // Requiring exactly one Throwable parameter skips any other method with the same name.
            if (method.getName().equals("addSuppressed") && method.getParameterTypes().length == 1
                    && method.getParameterTypes()[0] == Throwable.class) {
                found = method;
                break;
            }
        }
        addSuppressed = found;
    }
}
