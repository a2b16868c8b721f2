package com.telnolor;

public interface ContextKey {

    /**
     * Verifies the given purchase.
     *
     * @param purchase The purchase to verify.
     */
    public boolean verifyPurchase(VipStatus purchase);
}
