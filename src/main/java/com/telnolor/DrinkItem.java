package com.telnolor;

/**
 * One tile of the drink list. size is the drink type (0 cocktail, 1 cola, 2 juice) and bgDrawable
 * the liquid picture.
 */
public final class DrinkItem {
    /**
     * A plain mutable holder; nothing here checks that size stays within 0 to 2.
     */
    public int index;
    public int chooseDrawable;
    public int bgDrawable;
    public int size;
}
