/*
 * Adapts a shared downsampling decoder to two input kinds, selected by type: 0 means a ByteBuffer
 * and any other value a ParcelFileDescriptor. handles decides whether an input is accepted. decode
 * wraps the input in an ImageSource built from the decoder's parsers and bitmap pool before
 * delegating to it.
 */
package com.telnolor;

import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class ImageSourceDecoder implements ResourceDecoder {

    public final int type;

    public final DownsampledDecoder decoder;

    public ImageSourceDecoder(DownsampledDecoder decoder, int type) {
        this.type = type;
        this.decoder = decoder;
    }

    @Override
    public final boolean handles(Object obj, DecodeOptions options) {
        int i = this.type;
        // Byte buffers are always accepted. For file descriptors, a 600 MiB file is rejected on a
        // HONOR device but accepted on any other manufacturer, where size is not checked.
        if (i != 0) {
            ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
            String manufacturer = Build.MANUFACTURER;
            // on HUAWEI and HONOR devices only files up to 512 MiB are handled
            return !"HUAWEI".equalsIgnoreCase(manufacturer) && !"HONOR".equalsIgnoreCase(manufacturer)
                    || parcelFileDescriptor.getStatSize() <= 536870912L;
        }
        return true;
    }

    @Override
    public final Resource decode(Object obj, int width, int height, DecodeOptions options) throws IOException {
        int i = this.type;
        if (i != 0) {
            ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
            DownsampledDecoder downsampledDecoder = this.decoder;
            ArrayList parsers = downsampledDecoder.parsers;
            BitmapPool bitmapPool = downsampledDecoder.bitmapPool;
            // Both branches read the parsers and pool from the same decoder, so the ImageSource
            // and the decode call share its state.
            return downsampledDecoder.decode(new ImageSource(parcelFileDescriptor, parsers, bitmapPool), width, height,
                    options, DownsampledDecoder.NO_CALLBACKS);
        }
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        DownsampledDecoder downsampledDecoder2 = this.decoder;
        ArrayList parsers2 = downsampledDecoder2.parsers;
        BitmapPool bitmapPool2 = downsampledDecoder2.bitmapPool;
        return downsampledDecoder2.decode(new ImageSource(byteBuffer, parsers2, bitmapPool2, 8), width, height, options,
                DownsampledDecoder.NO_CALLBACKS);
    }
}
