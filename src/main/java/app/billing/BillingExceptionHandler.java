/*
 * Provides a coroutine context element, stored under the key passed to the constructor, whose
 * handleException receives the uncaught failures of coroutines running in that context.
 */
package app.billing;

import com.telnolor.AbstractCoroutineContextElement;
import com.telnolor.CoroutineExceptionHandler;
import com.telnolor.ExceptionHandlerKey;
import com.telnolor.ExecutionContext;

public final class BillingExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public BillingExceptionHandler(ExceptionHandlerKey key) {
        super(key);
    }

    @Override
    public void handleException(ExecutionContext context, Throwable th) {
        // Exceptions are ignored.
    }
}
