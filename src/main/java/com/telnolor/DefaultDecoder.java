package com.telnolor;

/**
 * The plain decoder: DEFAULT (mode 0) or one made with a mode.
 */
public final class DefaultDecoder implements Decoder {
    /**
     * Shared instance for mode 0; other modes get new objects.
     */
    public static final DefaultDecoder DEFAULT = new DefaultDecoder(0);
    public final int mode;

    public DefaultDecoder(int mode) {
        this.mode = mode;
    }
}
