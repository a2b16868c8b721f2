/*
 * Abstracts a component that is given a SurfaceHolder or SurfaceTexture, told when a surface is
 * created or destroyed, queried for readiness and released.
 */
package com.telnolor;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;

public interface SurfaceController {
	void setSurfaceHolder(SurfaceHolder holder);
	void setSurfaceTexture(SurfaceTexture surfaceTexture);
	boolean isReady();
	void release();
	void surfaceCreated(SurfaceHolder holder);
	void surfaceDestroyed(SurfaceHolder holder);
}
