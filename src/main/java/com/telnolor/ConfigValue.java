package com.telnolor;

/**
 * A remote config value, known only by where it came from.
 */
public final class ConfigValue {
    /**
     * Only the source is kept; the value itself is not stored.
     */
    public final int source;

    public ConfigValue(int source) {
        this.source = source;
    }
}
