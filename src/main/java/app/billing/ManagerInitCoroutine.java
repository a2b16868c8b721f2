/*
 * Finishes manager initialisation asynchronously. It fetches the VIP status from the repository,
 * suspending if needed, then builds a VipStatusManager from that status, the lazily created
 * listener registry and the repository, and stores it on the manager. invokeSuspend has two
 * states: label 0 starts the lookup and label 1 resumes with its result. Both states fall through
 * to the shared construction step. The repository must be set before this runs; otherwise the
 * uninitialised-property path throws.
 */
package app.billing;

import com.telnolor.AdHelper;
import com.telnolor.BillingManager;
import com.telnolor.BillingOptions;
import kotlin.coroutines.Continuation;
import com.telnolor.ContinuationKey;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.telnolor.DebugMetadata;
import kotlin.jvm.functions.Function2;
import com.telnolor.NullChecker;
import com.telnolor.StringDecoder;
import com.telnolor.SuspendLambda;
import kotlin.Unit;
import com.telnolor.LazyValue;
import com.telnolor.VipStatus;

import app.billing.repository.BillingApi;
import app.billing.repository.BillingRepository;
import app.billing.subscription.ListenerRegistry;
import app.billing.subscription.VipStatusManager;

import java.util.Objects;

@DebugMetadata(c = "com.billing.pay.BillingPayManagerProxy$init$4", f = "BillingPayManagerProxy.kt", l = {145}, m = "invokeSuspend")
public final class ManagerInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Options captured from the caller; they are only checked for null.
    public final BillingOptions $options;
    public int label;
    public final BillingManager this$0;

    public ManagerInitCoroutine(BillingManager billingManager, BillingOptions billingOptions, Continuation continuation) {
        super(2, continuation);
        this.this$0 = billingManager;
        this.$options = billingOptions;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ManagerInitCoroutine(this.this$0, this.$options, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((ManagerInitCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.xorToString(new byte[0], new byte[]{}));
            }
            AdHelper.throwOnFailure(obj);
        } else {
            AdHelper.throwOnFailure(obj);
            BillingApi repository = this.this$0.repository;
            // A null repository ends this branch with a throw, so nothing after it runs.
            if (repository != null) {
                this.label = 1;
                // label is set to 1 first, so when the lookup resumes this coroutine, execution
                // enters the label 1 branch with the status as obj.
                obj = repository.findVipStatusAsync(this);
                if (obj == obj2) {
                    return obj2;
                }
            } else {
                NullChecker.throwUninitialized(ByteStringDecoder.helper, new byte[0], new byte[]{});
                throw null;
            }
        }
        // Here obj is the VipStatus, whether it came back synchronously or on resumption.
        VipStatus purchase = (VipStatus) obj;
        BillingManager billingManager = this.this$0;
        Object vipStatusManager = VipStatusManager.properties;
        BillingManager manager = this.this$0;
        ContinuationKey registryKey = BillingManager.bufferHolder;
        // The registry comes from the manager's lazy value, which creates it on first access.
        ListenerRegistry listenerRegistry = (ListenerRegistry) ((LazyValue) manager.lock).getValue();
        BillingRepository payClient = this.this$0.repository;
        // The repository is checked a second time with the same throwing path, because the field
        // is read again here.
        if (payClient != null) {
            // Throws NullPointerException if the options are null.
            Objects.requireNonNull(this.$options);
            // Replaces any previous status manager on the manager; the last constructor argument
            // is null.
            billingManager.subscriptionStatus = new VipStatusManager(listenerRegistry, purchase, payClient, null);
            return Unit.INSTANCE;
        } else {
            NullChecker.throwUninitialized(ByteStringDecoder.helper, new byte[0], new byte[]{});
            throw null;
        }
    }
}
