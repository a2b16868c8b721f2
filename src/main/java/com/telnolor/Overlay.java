package com.telnolor;

/**
 * The list panel open on the drink screen's menu (null content: none); Back closes it first.
 */
public final class Overlay {
    public final ExpandClickListener opener;
    public android.view.View content;

    public Overlay(ExpandClickListener opener, android.view.View content) {
        this.opener = opener;
        this.content = content;
    }

    /**
     * Closing goes through the opener's collapse; content is left as it is.
     */
    public final void close() {
        opener.collapse();
    }
}
