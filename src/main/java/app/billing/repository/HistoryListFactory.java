/*
 * Zero-argument function that returns a new empty ArrayList each time it is invoked;
 * BillingRepository's VIP purchase list is built from its shared instance.
 */
package app.billing.repository;

import kotlin.jvm.internal.Lambda;
import com.telnolor.NoArgFunction;

import java.util.ArrayList;

public final class HistoryListFactory extends Lambda<Object> implements NoArgFunction {

    public static final HistoryListFactory instance = new HistoryListFactory();

    public HistoryListFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new ArrayList();
    }
}
