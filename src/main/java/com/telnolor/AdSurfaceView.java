/*
 * Abstract SurfaceView base whose single constructor passes the context straight to SurfaceView.
 */
package com.telnolor;

import android.content.Context;
import android.view.SurfaceView;

public abstract class AdSurfaceView extends SurfaceView {
    public AdSurfaceView(Context context) {
        super(context);
    }
}
