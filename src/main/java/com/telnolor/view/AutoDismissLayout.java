/*
 * A FrameLayout with only the two-argument constructor, so it can be inflated from layout XML.
 */
package com.telnolor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AutoDismissLayout extends FrameLayout {
    public AutoDismissLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
