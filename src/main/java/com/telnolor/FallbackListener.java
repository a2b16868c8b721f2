/*
 * Ad load callback tied to a permission dialog: on failure it dismisses the dialog and shows
 * dialog 2, and on a load it dismisses it and shows the completion dialog.
 */
package com.telnolor;

public final class FallbackListener implements AdCallback {
    public final PermissionDialog owner;

    public FallbackListener(PermissionDialog permissionDialog) {
        this.owner = permissionDialog;
    }

    @Override
    public final void onFailed(EventTracker eventTracker) {
        PermissionDialog permissionDialog = this.owner;
        // When the index is -1, both callbacks return without touching the dialog.
        if (permissionDialog.index == -1) {
            return;
        }
        permissionDialog.dismissDialog();
        permissionDialog.showDialog(2);
    }

    @Override
    public final void onLoaded(LoadedAd loadedAd) {
        RewardedAdWrapper rewardedAd = (RewardedAdWrapper) loadedAd;
        PermissionDialog permissionDialog = this.owner;
        if (permissionDialog.index != -1) {
            permissionDialog.dismissDialog();
            permissionDialog.showCompleteDialog();
        }
    }
}
