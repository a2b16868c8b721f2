package com.telnolor;

/** The stored subscription that makes the user VIP. */
public final class VipStatus {
    public static final VipStatus instance = new VipStatus();
    public String orderId;
    public String productId;
    public String purchaseToken;
    public String packageName;
    public long expiryTime;
    /**
     * originalJson and signature start empty, not null; the other fields start null or 0.
     */
    public String originalJson = "";
    public String signature = "";
}
