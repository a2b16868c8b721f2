/*
 * Decodes an in-memory GIF into a Glide GifDrawable. handles accepts a ByteBuffer only when
 * animation is not disabled in the options and the header parsers report GIF. decode borrows a
 * header reader from a shared static pool and points it at a read-only little-endian view of the
 * buffer. decodeBuffer then parses the header, picks a bitmap config and a power-of-two sample
 * size, reads the first frame and wraps a frame loader in the drawable. The reader goes back to
 * the pool in a finally block, whether decoding succeeds, returns null or throws.
 */
package com.telnolor;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;

public final class ByteBufferGifDecoder implements ResourceDecoder {
    public static final EventTracker DECODER_FACTORY = new EventTracker(14);
    /**
     * Shared by every decoder instance; decode locks on this object while polling its queue for a
     * reusable reader.
     */
    public static final AdManager2 PARSER_POOL = new AdManager2(3);
    public final Context context;
    public final ArrayList parsers;
    public final EventTracker decoderFactory;
    public final AdUnit provider;
    public final AdManager2 parserPool;

    public ByteBufferGifDecoder(Context context, ArrayList parsers, BitmapCache bitmapCache, BitmapPool bitmapPool) {
        EventTracker factory = DECODER_FACTORY;
        this.context = context.getApplicationContext();
        this.parsers = parsers;
        this.decoderFactory = factory;
        this.provider = new AdUnit(bitmapCache, false, bitmapPool, 14);
        this.parserPool = PARSER_POOL;
    }

    @Override
    public final boolean handles(Object obj, DecodeOptions options) throws IOException {
        return !((Boolean) options.get(GifDecodeKeys.DISABLE_ANIMATION)).booleanValue() && DefaultDispatcher.getImageType(this.parsers, (ByteBuffer) obj) == ImageHeaderParser.ImageType.GIF;
    }

    @Override
    public final Resource decode(Object obj, int width, int height, DecodeOptions options) {
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        AdManager2 pool = this.parserPool;
        GifHeaderReader parser;
        // The reader is reset under the pool lock: data, block, header and blockSize left over
        // from a previous decode are cleared before it is pointed at the new buffer.
        synchronized (pool) {
            GifHeaderReader pooled = (GifHeaderReader) ((ArrayDeque) pool.queue).poll();
            parser = pooled == null ? new GifHeaderReader() : pooled;
            parser.data = null;
            Arrays.fill(parser.block, (byte) 0);
            parser.header = new SegmentBuffer();
            parser.blockSize = 0;
            // Position and byte order are set on the read-only view only, so the caller's buffer
            // keeps its own position and order.
            parser.data = byteBuffer.asReadOnlyBuffer();
            parser.data.position(0);
            parser.data.order(ByteOrder.LITTLE_ENDIAN);
        }
        try {
            return decodeBuffer(byteBuffer, width, height, parser, options);
        } finally {
            this.parserPool.release(parser);
        }
    }

    public final DrawableHolder decodeBuffer(ByteBuffer byteBuffer, int width, int height, GifHeaderReader parser, DecodeOptions options) {
        Bitmap.Config config;
        int mode = Timing.mode;
        SystemClock.elapsedRealtimeNanos();
        try {
            SegmentBuffer header = parser.parseHeader();
            // A header with no frames or a nonzero status counts as undecodable and yields null
            // rather than an exception.
            if (header.frameCount <= 0 || header.status != 0) {
                return null;
            }
            if (options.get(GifDecodeKeys.DECODE_FORMAT) == BitmapFormat.PREFER_RGB_565) {
                config = Bitmap.Config.RGB_565;
            } else {
                config = Bitmap.Config.ARGB_8888;
            }
            // The sample size is the largest power of two not above the smaller downscale ratio,
            // and at least 1. For example, a 400x300 GIF into a 100x100 target gives ratios 4 and
            // 3, min 3, and highestOneBit gives 2. A target larger than the GIF gives ratio 0, so
            // the sample size becomes 1.
            int min = Math.min(header.height / height, header.width / width);
            int sampleSize = Math.max(1, min == 0 ? 0 : Integer.highestOneBit(min));
            EventTracker factory = this.decoderFactory;
            AdUnit frameProvider = this.provider;
            factory.getClass();
            GifFrameDecoder frameDecoder = new GifFrameDecoder(frameProvider, header, byteBuffer, sampleSize);
            frameDecoder.setConfig(config);
            // Step to the first frame before reading it.
            frameDecoder.framePointer = (frameDecoder.framePointer + 1) % frameDecoder.header.frameCount;
            // A null first frame also yields null, so no drawable is built without a frame to
            // show.
            Bitmap firstFrame = frameDecoder.nextFrame();
            if (firstFrame == null) {
                return null;
            }
            Glide glide = Glide.get(this.context);
            FrameLoader frameLoader = new FrameLoader(glide, frameDecoder, width, height, firstFrame);
            GifDrawableState state = new GifDrawableState(frameLoader);
            GifDrawable gifDrawable = new GifDrawable(state);
            return new DrawableHolder(gifDrawable, 0);
        } finally {
            // Level 2 is Log.VERBOSE, so the end time is only read when verbose logging is enabled
            // for this tag.
            if (Log.isLoggable("BufferGifDecoder", 2)) {
                SystemClock.elapsedRealtimeNanos();
            }
        }
    }
}
