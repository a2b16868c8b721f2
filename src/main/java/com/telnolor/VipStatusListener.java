package com.telnolor;

import com.android.billingclient.api.Purchase;

import java.util.List;

/** Decides VIP from the stored state and the purchases, and is told when VIP changes. */
public interface VipStatusListener {
    /**
     * Completed and pending purchases arrive as separate lists, together with the stored flag.
     */
    boolean processVip(boolean vipState, List<? extends Purchase> purchases, List<? extends Purchase> pendingPurchases);

    void vipStatusRefresh();
}
