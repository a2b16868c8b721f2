package com.telnolor;

import java.util.List;

/** kotlin's collection extensions the compiled code calls; they hand on to kotlin.collections.CollectionsKt. */
public final class ListUtil {
    private ListUtil() {
    }

    /**
     * Returns null for a negative or out-of-range index instead of throwing.
     */
    public static <T> T getOrNull(List<? extends T> list, int index) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }

    /**
     * Returns null for an empty list.
     */
    public static <T> T firstOrNull(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    /**
     * Keeps the order of items and drops every occurrence of each removed element.
     */
    public static <T> List<T> minus(Iterable<? extends T> items, Iterable<? extends T> removed) {
        return kotlin.collections.CollectionsKt.minus(items, removed);
    }

    public static int collectionSizeOrDefault(Iterable<?> items, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }

    /**
     * joinToString with Kotlin's default-argument bits: 2 prefix, 4 postfix, 8 limit, 16 truncated,
     * 32 transform left out (they are then "", "", -1, "..." and none).
     */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int mask) {
        // Bit 1 chooses ", " as the separator. The limit is always -1 and the truncation text
        // always "...", so bits 8 and 16 change nothing.
        return kotlin.collections.CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...",
                (mask & 32) != 0 ? null : transform);
    }
}
