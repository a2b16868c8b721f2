/*
 * Follows a camera device through open, disconnect and error events for a CameraPreviewView,
 * keeping the view's cameraDevice field in step. On open it stores the device, wraps the view's
 * SurfaceTexture in a Surface, builds a preview request aimed at it and starts a capture session
 * whose callback receives the view and that request builder.
 */
package com.telnolor;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

import java.util.Arrays;

public final class CameraStateCallback extends CameraDevice.StateCallback {

    public final CameraPreviewView owner;

    public CameraStateCallback(CameraPreviewView cameraPreviewView) {
        this.owner = cameraPreviewView;
    }

    @Override
    public final void onDisconnected(CameraDevice cameraDevice) {
        // Closes the device stored on the view, not the argument; disconnected stays true until
        // the next onOpened clears it.
        CameraDevice cameraDevice2 = this.owner.cameraDevice;
        if (cameraDevice2 != null) {
            cameraDevice2.close();
        }
        CameraPreviewView cameraPreviewView = this.owner;
        cameraPreviewView.disconnected = true;
        cameraPreviewView.cameraDevice = null;
    }

    @Override
    public final void onError(CameraDevice cameraDevice, int i) {
        // Unlike onDisconnected, the disconnected flag is left as it was.
        CameraDevice cameraDevice2 = this.owner.cameraDevice;
        if (cameraDevice2 != null) {
            cameraDevice2.close();
        }
        this.owner.cameraDevice = null;
    }

    @Override
    public final void onOpened(CameraDevice cameraDevice) {
        CameraPreviewView cameraPreviewView = this.owner;
        cameraPreviewView.cameraDevice = cameraDevice;
        cameraPreviewView.disconnected = false;
        SurfaceTexture surfaceTexture = cameraPreviewView.getSurfaceTexture();
        Surface surface = new Surface(surfaceTexture);
        try {
            // Template 1 is CameraDevice.TEMPLATE_PREVIEW.
            CaptureRequest.Builder createCaptureRequest = this.owner.cameraDevice.createCaptureRequest(1);
            createCaptureRequest.addTarget(surface);
            // The session has one output surface, the same one the request targets; a null handler
            // runs session callbacks on the calling thread's looper.
            this.owner.cameraDevice.createCaptureSession(Arrays.asList(new Surface[]{surface}), new PreviewSessionCallback(this.owner, createCaptureRequest), null);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }
}
