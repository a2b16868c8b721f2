/*
 * Lottie content that can also provide a Path through getPath.
 */
package com.telnolor;

import android.graphics.Path;

import com.airbnb.lottie.animation.content.Content;

public interface PathProvider extends Content {

    Path getPath();
}
