package com.telnolor;

import java.util.Set;

/**
 * A descriptor that keeps the set of its element names.
 */
public interface CachedElementNames {
    /**
     * A Set, so each element name appears at most once.
     */
    Set<String> names();
}
