package com.telnolor;

/** Whether the product a purchase flow is started for is a subscription (a shared boolean cell). */
public final class SkuInfo {
    /**
     * Starts false; as a shared cell, one writer's update is seen by every holder.
     */
    public boolean isSubscription;
}
