// Stand-in for Google UMP ConsentInformation: an update always succeeds, later on the main looper, with
// "consent not required"; from then on ads may be requested.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class ConsentInformation {
    private volatile boolean updated;

    ConsentInformation() {
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener success, OnConsentInfoUpdateFailureListener failure) {
        // The params are ignored and failure is never called; the real SDK can fail.
        new Handler(Looper.getMainLooper()).post(() -> {
            this.updated = true;
            success.onConsentInfoUpdateSuccess();
        });
    }

    /** False until an update has answered "not required", as the real SDK on a first run. */
    public boolean canRequestAds() {
        return this.updated;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
