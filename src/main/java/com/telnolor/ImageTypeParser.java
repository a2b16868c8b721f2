/*
 * Reads an input stream to report its Glide image type; reading may throw IOException.
 */
package com.telnolor;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;

public interface ImageTypeParser {
    ImageHeaderParser.ImageType parseType(InputStream stream) throws IOException;
}
