/*
 * Adds a mutable selected flag, false by default, to ViewItemBase.
 */
package com.telnolor;

public final class SelectableItem extends ViewItemBase {
    public boolean selected;
}
