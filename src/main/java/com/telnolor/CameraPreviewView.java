/*
 * Shows a live camera feed on a TextureView. The view registers itself as the texture listener.
 * Once a surface exists, it picks a camera and asks the system to open it, passing a
 * CameraStateCallback bound to this view. Detaching from the window closes any device stored in
 * cameraDevice.
 */
package com.telnolor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.view.TextureView;

/**
 * Live back-camera picture behind the drink. The camera opens once the texture is ready and closes
 * when the view leaves the window.
 */
public final class CameraPreviewView extends TextureView implements TextureView.SurfaceTextureListener {
    public CameraDevice cameraDevice;
    public boolean disconnected;
    public boolean cameraReady;

    public CameraPreviewView(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    @SuppressLint("MissingPermission")
    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        CameraManager manager = (CameraManager) getContext().getSystemService(Context.CAMERA_SERVICE);
        try {
            String[] ids = manager.getCameraIdList();
            if (ids.length == 0) {
                return;
            }
            // Falls back to the first listed camera when none reports a back-facing lens.
            String cameraId = ids[0];
            for (String id : ids) {
                Integer facing = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                if (facing != null && facing == CameraCharacteristics.LENS_FACING_BACK) {
                    cameraId = id;
                    break;
                }
            }
            // A null handler delivers the state callbacks on the current thread's looper.
            manager.openCamera(cameraId, new CameraStateCallback(this), null);
            // Set once the open request is issued, before the device has actually opened; an
            // exception thrown above skips it.
            cameraReady = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning true lets the view release the SurfaceTexture itself.
        return true;
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    @Override
    protected final void onDetachedFromWindow() {
        if (cameraDevice != null) {
            cameraDevice.close();
            // Nulling the field keeps a later detach from closing the same device twice.
            cameraDevice = null;
        }
        super.onDetachedFromWindow();
    }
}
