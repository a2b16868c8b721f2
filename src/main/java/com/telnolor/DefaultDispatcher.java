package com.telnolor;

public class DefaultDispatcher {
    /** The first type a parser finds in the buffer, or UNKNOWN. */
    public static com.bumptech.glide.load.ImageHeaderParser.ImageType parseTypeFromBuffer(java.util.ArrayList parsers, java.nio.ByteBuffer buffer) throws java.io.IOException {
        for (Object parser : parsers) {
            // Rewound before each parser, because parsing moves the buffer's position.
            buffer.position(0);
            com.bumptech.glide.load.ImageHeaderParser.ImageType type = ((ImageTypeParser) parser).parseType(new ByteBufferStream(buffer));
            if (type != com.bumptech.glide.load.ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        // An empty parser list, or no match, gives UNKNOWN.
        return com.bumptech.glide.load.ImageHeaderParser.ImageType.UNKNOWN;
    }

    /** The first type a parser finds in the stream (read again from its start), or UNKNOWN. */
    public static com.bumptech.glide.load.ImageHeaderParser.ImageType parseTypeFromStream(java.util.ArrayList parsers, RecyclableStream stream, BitmapPool pool) throws java.io.IOException {
        for (Object parser : parsers) {
            // reset brings the stream back so each parser reads from the start; the pool is not
            // used.
            stream.reset();
            com.bumptech.glide.load.ImageHeaderParser.ImageType type = ((ImageTypeParser) parser).parseType(stream);
            if (type != com.bumptech.glide.load.ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return com.bumptech.glide.load.ImageHeaderParser.ImageType.UNKNOWN;
    }
    /** Stands for null as the first value of a {@link MutableFlow}. */
    public static final Object EMPTY = new Object();

}
