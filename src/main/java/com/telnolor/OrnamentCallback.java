package com.telnolor;

/**
 * A tap on a fruit of the drink screen's fruit list.
 */
public interface OrnamentCallback {
    /**
     * Gets the tapped fruit's thumbnail id, its name and whether it is unlocked.
     */
    void onDrinkClicked(int thumbId, String name, boolean unlocked);
}
