package com.telnolor;

public abstract class ContinuationImpl extends ContinuationBase {
    private transient Continuation2 intercepted;
    private final CoroutineContext2 _context;

    public ContinuationImpl(Continuation2 completion, CoroutineContext2 context) {
        super(completion);
        this._context = context;
    }

    @Override
    public CoroutineContext2 getContext() {
        CoroutineContext2 context = this._context;
        ErrorThrower.checkNotNull(context);
        return context;
    }

    /**
     * The interceptor is looked up once and the result is cached. With no interceptor, or a null
     * result, this object is cached instead. After releaseIntercepted, the Sentinels.RELEASED
     * sentinel is returned.
     */
    public final Continuation2 intercepted() {
        Continuation2 continuation2 = this.intercepted;
        if (continuation2 == null) {
            ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor) getContext().get(ContinuationKey.INTERCEPTOR);
            continuation2 = continuationInterceptor != null ? continuationInterceptor.interceptContinuation(this) : null;
            if (continuation2 == null) {
                continuation2 = this;
            }
            this.intercepted = continuation2;
        }
        return continuation2;
    }

    @Override
    public void releaseIntercepted() {
        Continuation2 continuation2 = this.intercepted;
        // Only a wrapper the interceptor produced is handed back to it; a cached self-reference
        // has nothing to release.
        if (continuation2 != null && continuation2 != this) {
            CoroutineContextElement coroutineContextElement = getContext().get(ContinuationKey.INTERCEPTOR);
            ErrorThrower.checkNotNull(coroutineContextElement);
            ((ContinuationInterceptor) coroutineContextElement).releaseInterceptedContinuation(continuation2);
        }
        // Set even when nothing was released, so intercepted() never looks up the interceptor
        // again.
        this.intercepted = Sentinels.RELEASED;
    }

    /**
     * A null completion leaves the context null, which getContext passes to
     * ErrorThrower.checkNotNull.
     */
    public ContinuationImpl(Continuation2 continuation2) {
        this(continuation2, continuation2 != null ? continuation2.getContext() : null);
    }
}
