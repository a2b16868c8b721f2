/*
 * Zero-argument function that returns a new empty ArrayList each time it is invoked;
 * BillingRepository's pending purchase list is built from its shared instance.
 */
package app.billing.repository;

import kotlin.jvm.internal.Lambda;
import com.telnolor.NoArgFunction;

import java.util.ArrayList;

public final class PurchaseListFactory extends Lambda<Object> implements NoArgFunction {

    public static final PurchaseListFactory instance = new PurchaseListFactory();

    public PurchaseListFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new ArrayList();
    }
}
