/*
 * Static wrappers around platform window, text and image-decoding APIs; each one applies a single
 * fixed setting to the object passed in.
 */
package com.telnolor;

import android.graphics.ImageDecoder;
import android.text.PrecomputedText;
import android.text.TextPaint;
import android.view.WindowManager;

public abstract class GraphicsHelper {
    public static void allowDisplayCutout(WindowManager.LayoutParams layoutParams) {
        // Mode 1 lets the window extend into the cutout area along the short edges of the screen.
        layoutParams.layoutInDisplayCutoutMode = 1;
    }

    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    public static void setLowRamMemoryPolicy(ImageDecoder imageDecoder) {
        imageDecoder.setMemorySizePolicy(0);
    }

    public static void setHardwareAllocator(ImageDecoder imageDecoder) {
        // Hardware-allocated bitmaps cannot be read or changed from the CPU; the software
        // allocator below is the alternative.
        imageDecoder.setAllocator(3);
    }

    public static void setSoftwareAllocator(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(1);
    }

    public static void validateSource(Object obj) {
        // The cast throws ClassCastException for any argument that is not a Source; null passes.
        obj = (ImageDecoder.Source) obj;
    }
}
