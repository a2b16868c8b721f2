/*
 * Walks a list of product ids inside a coroutine. For each id found as a key in the preferences
 * file named by AdManager.prefsName, it writes null under the repository's prefixed purchase key
 * and reloads the cached product details with querySkuDetails. If details come back, it stores
 * them again through updateAugmentedSkuDetails with the subscription flag set to true. Both calls
 * may suspend, so the iterator and a numeric state are kept in fields, and invokeSuspend picks up
 * at the same id when the coroutine resumes.
 */
package app.billing.repository;

import app.billing.ByteStringDecoder;

import android.content.Context;

import com.telnolor.AdHelper;
import com.telnolor.AdManager;
import com.telnolor.AugmentedSkuDetails;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.telnolor.DebugMetadata;
import kotlin.jvm.functions.Function2;
import com.telnolor.NullChecker;
import com.telnolor.StringDecoder;
import com.telnolor.SuspendLambda;
import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

@DebugMetadata(c = "com.billing.pay.repository.InternalBillingRepository$clearNonConsumePurchase$2", f = "BillingRepository.kt", l = {232,
        233}, m = "invokeSuspend")
public final class ClearNonConsumeTask extends SuspendLambda implements Function2<Object, Object, Object> {
    // Iterator saved before each suspending call and read back on resume, so the loop continues
    // after the id that suspended instead of starting over.
    public Object iterator;
    // Resume point: 0 before the loop starts, 1 while waiting for querySkuDetails, 2 while waiting
    // for updateAugmentedSkuDetails; any other value throws IllegalStateException.
    public int state;
    public final List<String> ids;
    public final InternalBillingRepository repository;

    public ClearNonConsumeTask(List<String> list, InternalBillingRepository internalBillingRepository, Continuation continuation) {
        super(2, continuation);
        ids = list;
        repository = internalBillingRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearNonConsumeTask(ids, repository, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance, so state starts at 0 and the list is walked from its first id.
        return new ClearNonConsumeTask(ids, repository, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.state;
        Iterator iterator;
        // On resume with state 1, obj is the details value returned by querySkuDetails; with state
        // 2 the update has finished and the loop simply moves on to the next id.
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    throw new IllegalStateException(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
                }
                iterator = (Iterator) this.iterator;
                AdHelper.throwOnFailure(obj);
            } else {
                iterator = (Iterator) this.iterator;
                AdHelper.throwOnFailure(obj);
                AugmentedSkuDetails augmentedSkuDetails = (AugmentedSkuDetails) obj;
                if (augmentedSkuDetails != null) {
                    InternalBillingRepository repository = this.repository;
                    this.iterator = iterator;
                    this.state = 2;
                    if (repository.updateAugmentedSkuDetails(augmentedSkuDetails, true, this) == suspended) {
                        return suspended;
                    }
                }
            }
        } else {
            AdHelper.throwOnFailure(obj);
            iterator = ids.iterator();
        }
        while (true) {
            if (!iterator.hasNext()) {
                return Unit.INSTANCE;
            }
            String str = (String) iterator.next();
            Context context = repository.context;
            if (context == null) {
                NullChecker.reportNull(ByteStringDecoder.helper, new byte[]{}, new byte[]{});
                throw null;
            }
            // The membership test uses the bare id, while the write below uses prefixedKey(owner,
            // str).
            if (context.getSharedPreferences(AdManager.prefsName, 0).contains(str)) {
                InternalBillingRepository owner = repository;
                Context context2 = owner.context;
                if (context2 == null) {
                    NullChecker.reportNull(ByteStringDecoder.helper, new byte[]{}, new byte[]{});
                    throw null;
                }
                AdManager.put(context2, InternalBillingRepository.prefixedKey(owner, str), null);
                this.iterator = iterator;
                this.state = 1;
                Object found = repository.querySkuDetails(str, this);
                if (found == suspended) {
                    return suspended;
                }
                AugmentedSkuDetails augmentedSkuDetails = (AugmentedSkuDetails) found;
                if (augmentedSkuDetails != null) {
                    this.iterator = iterator;
                    this.state = 2;
                    if (repository.updateAugmentedSkuDetails(augmentedSkuDetails, true, this) == suspended) {
                        // Breaking out returns COROUTINE_SUSPENDED to the caller; when the update
                        // completes without suspending, the loop continues with the next id
                        // instead.
                        break;
                    }
                }
            }
        }
        return suspended;
    }
}
