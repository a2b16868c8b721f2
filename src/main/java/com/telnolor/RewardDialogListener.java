package com.telnolor;

/**
 * What an unlock does once its rewarded ad is watched.
 */
public interface RewardDialogListener {
    /**
     * Carries out the unlock that the rewarded ad was watched for.
     */
    void execute();
}
