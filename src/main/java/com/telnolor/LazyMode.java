/*
 * Three thread-safety modes a lazy value can be requested with.
 */
package com.telnolor;

/** kotlin's LazyThreadSafetyMode. */
public enum LazyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
