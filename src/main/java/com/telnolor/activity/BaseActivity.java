package com.telnolor.activity;

import androidx.fragment.app.FragmentActivity;

import com.telnolor.AdHelper;
import com.telnolor.AdManager;
import com.telnolor.PrefsHolder;

/**
 * Base of the app's screens. The splash gate calls proceed() once before the first frame; only the
 * splash does anything there. Music resumes with a screen and pauses, as on the drink screens, when
 * the screen goes off or another package comes to the front.
 */
public abstract class BaseActivity extends FragmentActivity {
    public static boolean showPermissionsManually = false;

    public void proceed() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (PrefsHolder.getInstance().isSoundOn()) {
            AdManager.player.resume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        String top = AdHelper.getTopPackage(this);
        // Pauses only when the screen is off or another package is on top, so moving between the
        // app's own screens keeps the music playing.
        if (!AdHelper.isScreenOn(this) || !getPackageName().equals(top)) {
            AdManager.player.pause();
        }
    }
}
