package com.telnolor;

import android.text.style.BackgroundColorSpan;

/**
 * The highlight shown under a pressed link.
 */
public final class HighlightSpan extends BackgroundColorSpan {
    /**
     * color is ARGB and is painted behind the pressed text.
     */
    public HighlightSpan(int color) {
        super(color);
    }
}
