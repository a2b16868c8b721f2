/*
 * Fills the premium screen from the observed product list: for the first product that has an offer
 * with prices, it shows one price and stores the product and offer key in premiumState, which the
 * continue button needs before it can start a purchase.
 */
package com.telnolor;

import androidx.lifecycle.Observer;

import com.telnolor.activity.PremiumActivity;

import java.util.List;
import java.util.Map;

/** Receives the premium screen's product list: shows the weekly price and remembers the offer. */
public final class PremiumCallback implements Observer {
    public final PremiumActivity activity;
    public final int mode;

    public PremiumCallback(PremiumActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onChanged(Object value) {
        // Any value other than a list is ignored, so the screen keeps whatever it already shows.
        if (!(value instanceof List)) {
            return;
        }
        for (Object element : (List) value) {
            AugmentedSkuDetails details = (AugmentedSkuDetails) element;
            if (details == null || details.offerMap == null || details.offerMap.isEmpty()) {
                continue;
            }
            // Only the map's first entry is used; the product's other offers are not looked at.
            Map.Entry<String, List<PurchaseItem>> entry = details.offerMap.entrySet().iterator().next();
            List<PurchaseItem> items = entry.getValue();
            if (items == null || items.isEmpty()) {
                continue;
            }
            // The recurring price (recurrence mode 1) is the weekly one; otherwise the last phase.
            PurchaseItem price = items.get(items.size() - 1);
            // For example, phases with recurrence modes [2, 1, 3] pick the mode-1 phase, while [2,
            // 3] keep the mode-3 phase.
            for (PurchaseItem item : items) {
                if (item.recurrenceMode == 1) {
                    price = item;
                    break;
                }
            }
            this.activity.weekPrice.setText(price.formattedPrice);
            this.activity.premiumState = new ProductOffer(details.productId, entry.getKey());
            return;
        }
    }
}
