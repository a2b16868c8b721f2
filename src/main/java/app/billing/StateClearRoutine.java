/*
 * Coroutine body that never suspends and completes with false. Its only work is a guarded read
 * inside a try block whose exceptions are caught and ignored.
 */
package app.billing;

import app.billing.subscription.VipStatusManager;
import com.telnolor.AdHelper;
import com.telnolor.BillingManager;
import kotlin.coroutines.Continuation;
import com.telnolor.ContinuationKey;
import kotlinx.coroutines.CoroutineScope;
import com.telnolor.DebugMetadata;
import kotlin.jvm.functions.Function2;
import com.telnolor.SuspendLambda;
import kotlin.Unit;

@DebugMetadata(c = "com.billing.pay.BillingPayManagerProxy$init$7$1$1$3$1", f = "BillingPayManagerProxy.kt", l = {}, m = "invokeSuspend")
public final class StateClearRoutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // Only its currentPurchase is read, as the condition for the key read.
    public final VipStatusManager vipStatusManager;

    public final BillingManager billingManager;

    public StateClearRoutine(VipStatusManager statusManager, BillingManager manager, Continuation continuation) {
        super(2, continuation);
        this.vipStatusManager = statusManager;
        this.billingManager = manager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is dropped; both managers are carried over to the new instance.
        return new StateClearRoutine(this.vipStatusManager, this.billingManager, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((StateClearRoutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // This check sits outside the try, so anything it throws is not swallowed by the catch
        // below.
        AdHelper.throwOnFailure(obj);
        try {
            if (this.vipStatusManager.currentPurchase != null) {
                // Only reads the shared key; the result is false either way.
                ContinuationKey key = BillingManager.bufferHolder;
            }
        } catch (Exception unused) {
        }
        // false is boxed to Boolean.FALSE, which becomes the coroutine's result.
        return false;
    }
}
