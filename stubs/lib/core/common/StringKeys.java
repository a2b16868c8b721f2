package lib.core.common;

/**
 * Stand-in for an outside library's StringKeys (lib.core.common, not served): holder of the
 * library's hidden message keys; only its INSTANCE is used.
 */
public final class StringKeys {
    public static final StringKeys INSTANCE = new StringKeys();
}
