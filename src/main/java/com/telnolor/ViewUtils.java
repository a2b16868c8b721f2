/*
 * Small view helpers. One tints a view's background with a single colour. The other adds a child,
 * centring it when the container is a FrameLayout.
 */
package com.telnolor;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class ViewUtils {
    /** Tints the view (InputTextWatcher colours the input field by its state). */
    public static void applyColor(View view, int color) {
        // ColorStateList.valueOf applies the same colour in every state, so pressed or disabled
        // looks do not change it.
        view.setBackgroundTintList(android.content.res.ColorStateList.valueOf(color));
    }

    public static void addCenteredView(ViewGroup container, View view) {
        // Only a FrameLayout gets wrap-content size and centre gravity. Any other container
        // receives the child with its default layout parameters.
        if (container instanceof FrameLayout) {
            container.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        } else {
            container.addView(view);
        }
    }
}
