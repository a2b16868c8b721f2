/*
 * Exposes that list as one shared constant; the class cannot be instantiated.
 */
package com.telnolor;

import java.util.List;

/** kotlin's empty list. */
public final class EmptyList {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyList() {
    }
}
