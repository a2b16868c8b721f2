package com.telnolor;

/**
 * A cup in the DIY guide's first step.
 */
public final class DiyCupItem {
    public String name;
    public int imageRes;
    /**
     * ClickListener mode 0 takes the last cup with this flag set.
     */
    public boolean selected;
    public int drinkType;
}
