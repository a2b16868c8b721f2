package com.telnolor;

/**
 * A house ad: the promoted app, its image and link, and its localized texts.
 */
public final class AdItem {
    public boolean enabled;
    public String title;
    public String packageName;
    public String imageUrl;
    public String linkUrl;
    /**
     * All fields stay unset until filled; the per-locale texts live in localizedTexts.
     */
    public ComponentContainer localizedTexts;
}
