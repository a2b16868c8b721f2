/*
 * Camera2 session callback for a preview: once the session is configured, it starts a repeating
 * capture from the prepared request builder, unless the owner has no camera device.
 */
package com.telnolor;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

/**
 * Starts the repeating preview once the camera session is configured.
 */
public final class PreviewSessionCallback extends CameraCaptureSession.StateCallback {
    public final CameraPreviewView owner;
    public final CaptureRequest.Builder builder;

    public PreviewSessionCallback(CameraPreviewView owner, CaptureRequest.Builder builder) {
        this.owner = owner;
        this.builder = builder;
    }

    @Override
    public final void onConfigured(CameraCaptureSession session) {
        // With no device on the owner, the session is left idle and no preview starts.
        if (owner.cameraDevice == null) {
            return;
        }
        try {
            session.setRepeatingRequest(builder.build(), null, null);
        } catch (CameraAccessException | IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onConfigureFailed(CameraCaptureSession session) {
    }
}
