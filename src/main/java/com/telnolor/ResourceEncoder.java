package com.telnolor;

import java.io.File;

/**
 * Writes a decoded resource to a cache file, and says how (DefaultEasing: GIF frames).
 */
public interface ResourceEncoder {
    /**
     * The boolean reports whether writing the frames to file succeeded.
     */
    boolean writeGifFrames(Object resource, File file, DecodeOptions decodeOptions);

    int getPriority(DecodeOptions decodeOptions);
}
