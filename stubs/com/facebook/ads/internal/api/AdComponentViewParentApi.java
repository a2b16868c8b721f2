// Stand-in for Meta Audience Network internal class com.facebook.ads.internal.api.AdComponentViewParentApi: named only by code the app never runs (hub cases, unused files); no-op members.
package com.facebook.ads.internal.api;

import android.view.View;
import android.view.ViewGroup;

public interface AdComponentViewParentApi {
    void addView(View view, ViewGroup.LayoutParams layoutParams);

    void onAttachedToWindow();

    void onDetachedFromWindow();

    void addView(View view);

    void addView(View view, int index);

    void addView(View view, int index, ViewGroup.LayoutParams layoutParams);

    void addView(View view, int width, int height);

    void bringChildToFront(View view);

    void onVisibilityChanged(View view, int visibility);

    void onWindowFocusChanged(boolean hasWindowFocus);

    void setLayoutParams(ViewGroup.LayoutParams layoutParams);

    void onMeasure(int widthMeasureSpec, int heightMeasureSpec);

    void setMeasuredDimension(int measuredWidth, int measuredHeight);
}
