package com.telnolor;

import java.util.List;

/** kotlin's joinToString as the compiled code calls it, with its default-argument bits. */
public final class ListUtil {
    private ListUtil() {
    }

    /**
     * joinToString with Kotlin's default-argument bits: 2 prefix, 4 postfix, 8 limit, 16 truncated,
     * 32 transform left out (they are then "", "", -1, "..." and none).
     */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int mask) {
        // Only bits 1, 2, 4 and 32 are read; limit and truncated are always -1 and "...". Example:
        // mask 1|2|4 joins [a, b] into "a, b".
        return kotlin.collections.CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...",
                (mask & 32) != 0 ? null : transform);
    }
}
