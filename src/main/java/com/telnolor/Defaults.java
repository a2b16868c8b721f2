/*
 * Holds a shared immutable empty List; the private constructor prevents instances.
 */
package com.telnolor;

import java.util.Collections;
import java.util.List;

/** Shared empty values. */
public final class Defaults {
    public static final List EMPTY_LIST = Collections.emptyList();

    private Defaults() {
    }
}
