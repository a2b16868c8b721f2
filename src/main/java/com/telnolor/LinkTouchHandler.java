package com.telnolor;

import android.text.style.ClickableSpan;

/**
 * Touch state of a text with links: the pressed span, its highlight, and whether to ignore the up.
 */
public final class LinkTouchHandler {
    public ClickableSpan pressedSpan;
    /**
     * pressedSpan starts as null and ignoreUp as false. Each handler creates its own highlight
     * span once.
     */
    public HighlightSpan highlightSpan = new HighlightSpan(0x33000000);
    public boolean ignoreUp;
}
