package com.telnolor;

import java.util.List;

/**
 * One saved DIY drink, stored with Gson in the "user" prefs under diy_choose_tag. drawableName is
 * the tile image (a diyBackgrounds key), drinkType picks the pour sound, layers holds the fruit
 * drawable entry names.
 */
public final class DiyItem {
    public String drawableName;
    public int drinkType;
    /**
     * A raw List. DiyItemClickListener reads a null value as no fruits.
     */
    public List layers;
}
