/*
 * Runs one suspendable refresh of purchases on the shared BillingManager instance as a two-state
 * machine that can be resumed. The coroutine machinery calls invoke with a scope and a
 * continuation. invoke builds a fresh instance through create and starts invokeSuspend with Unit,
 * which either finishes at once or returns the suspension marker and is later resumed with label
 * 1.
 */
package app.billing;

import com.telnolor.AdHelper;
import com.telnolor.BillingManagerHolder;
import com.telnolor.BillingManager;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.telnolor.DebugMetadata;
import kotlin.jvm.functions.Function2;
import com.telnolor.StringDecoder;
import com.telnolor.SuspendLambda;
import kotlin.Unit;

@DebugMetadata(
   c = "",
   f = "BillingPayBadge.kt",
   l = {70},
   m = "invokeSuspend"
)
public final class BillingPayBadgeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   // This is the resume point: 0 before the refresh call and 1 after it. Any other value reaches
   // the default branch and throws.
   public int label;

   public BillingPayBadgeCoroutine(Continuation completion) {
      super(2, completion);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new BillingPayBadgeCoroutine(completion);
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      return ((BillingPayBadgeCoroutine)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object s) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch(this.label) {
         case 0:
            AdHelper.throwOnFailure(s);
            // Calling getClass on the static field throws NullPointerException while it is null,
            // so the refresh is not started in that state.
            BillingManager.bufferHolder.getClass();
            BillingManager bp = BillingManagerHolder.instance;
            this.label = 1;
            Object that = bp.refreshPurchases((Continuation)this);
            if (that == suspended) {
               return suspended;
            }
            return Unit.INSTANCE;
         case 1:
            AdHelper.throwOnFailure(s);
            return Unit.INSTANCE;
         default:
            ByteStringDecoder.helper.getClass();
            throw new IllegalStateException(StringDecoder.xorToString(new byte[]{}, new byte[]{}));
      }
   }
}
