package com.telnolor;

import android.content.SharedPreferences;

import java.util.Calendar;

/**
 * Holds the "user" preferences, set by the application at start.
 */
public final class PrefsHolder {
    private static final PrefsHolder instance = new PrefsHolder();
    public Object prefs;
    public Object owner;
    public Object arg;

    public PrefsHolder() {
    }

    /** Holder of one object (the billing set-up's callback, a billing params builder). */
    public PrefsHolder(Object owner) {
        this(owner, null);
    }

    /** Ad role: the house-ad list could not be read. */
    public final void onUnavailable() {
        // A null arg stands for no list.
        this.arg = null;
    }

    /** Ad role: the house-ad list was read. */
    public final void onListLoaded(java.util.List list) {
        this.arg = list;
    }

    /** Holder of a continuation's owner (e.g. the drink view after a shake interstitial). */
    public PrefsHolder(Object owner, Object arg) {
        this.owner = owner;
        this.arg = arg;
    }

    public static PrefsHolder getInstance() {
        return instance;
    }

    /**
     * Music is on unless the player switched it off.
     */
    public final boolean isSoundOn() {
        // Before prefs is set, sound counts as off even though the stored default is on.
        if (this.prefs == null) {
            return false;
        }
        return ((SharedPreferences) this.prefs).getBoolean("isOpenMusic", true);
    }

    /**
     * The number of daily gifts claimed so far.
     */
    public final int getCurrentDay() {
        // Before prefs is set, no gift counts as claimed.
        if (this.prefs == null) {
            return 0;
        }
        return ((SharedPreferences) this.prefs).getInt("gift_daily_day", 0);
    }

    /**
     * True while the seven-day bonus runs and today's gift is not taken yet. The taken flag is
     * cleared on the first check of a new day.
     */
    public final boolean isClaimable() {
        if (this.prefs == null) {
            return false;
        }
        SharedPreferences sp = (SharedPreferences) this.prefs;
        Calendar now = Calendar.getInstance();
        // Unique per day because DAY_OF_YEAR never exceeds 366, below the 1000 multiplier.
        int today = now.get(Calendar.YEAR) * 1000 + now.get(Calendar.DAY_OF_YEAR);
        if (sp.getInt("gift_daily_date", 0) != today) {
            // On a new day, store the day and clear the taken flag before the check below reads
            // it.
            sp.edit().putInt("gift_daily_date", today).putBoolean("gift_daily_get", false).apply();
        }
        // At 7 claimed gifts this stays false whatever the taken flag says.
        return getCurrentDay() < 7 && !sp.getBoolean("gift_daily_get", false);
    }
}
