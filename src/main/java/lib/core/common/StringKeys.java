package lib.core.common;

/**
 * Holder of the library's (hidden) message keys.
 */
public final class StringKeys {
    public static final StringKeys INSTANCE = new StringKeys();
}
