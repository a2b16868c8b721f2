package com.telnolor;

import android.app.Activity;

/**
 * Consent dialog texts by activity. None are configured here, so callers fall back to "".
 */
public final class ConsentTexts {
    public static final ConsentTexts instance = new ConsentTexts();

    public static ConsentTexts getInstance() {
        return instance;
    }

    public ConsentDialogText forActivity(Activity activity) {
        // Always null for every activity; callers must handle null and fall back to empty texts.
        return null;
    }
}
