/*
 * One-argument predicate that reports whether a purchase's a() value equals that of the purchase
 * captured at construction. It compares with Intrinsics.areEqual, so two null values also count as
 * a match. BillingRepository uses it to drop pending entries that a new purchase supersedes.
 */
package app.billing.repository;

import kotlin.jvm.internal.Intrinsics;
import app.billing.ByteStringDecoder;

import com.android.billingclient.api.Purchase;
import com.telnolor.StringDecoder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class PurchaseMatcher extends Lambda<Object> implements Function1<Object, Object> {
    public final Purchase target;

    @Override
    public Object invoke(Object obj) {
        Purchase purchase = (Purchase) obj;
        byte[] bytes = {-118, -115};
        ByteStringDecoder.helper.getClass();
        // A null element makes this check throw instead of returning false.
        Intrinsics.checkNotNull(purchase, StringDecoder.xorToString(bytes, new byte[]{}));
        return Boolean.valueOf(Intrinsics.areEqual(purchase.a(), this.target.a()));
    }

    public PurchaseMatcher(Purchase purchase) {
        super(1);
        this.target = purchase;
    }
}
