package com.telnolor;

import java.util.List;

/** kotlin's collection extensions the compiled code calls; they hand on to kotlin.collections.CollectionsKt. */
public class CollectionUtil {

    public static <T> T getOrNull(List<? extends T> list, int index) {
        // Gives null for an index outside 0..size-1 instead of throwing.
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }

    public static int collectionSizeOrDefault(Iterable<?> items, int defaultSize) {
        // Gives the size of a Collection; other iterables get defaultSize.
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
