package com.telnolor;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

/**
 * Adds nothing to AndroidApplicationConfiguration; its defaults apply.
 */
public class ViewFactory extends AndroidApplicationConfiguration {
}
