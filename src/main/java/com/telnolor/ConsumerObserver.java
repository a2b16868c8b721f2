/*
 * Wraps a downstream EventObserver and runs a side action before each item and on completion. If
 * an action throws, the wrapper turns that into an onError on the downstream. The done flag makes
 * sure the downstream gets at most one terminal signal; any later error goes to ErrorHandler
 * instead.
 */
package com.telnolor;

public final class ConsumerObserver implements EventObserver, Disposable {

    public final Object downstream;
    public final ValueAcceptor onNextAction;
    public final AdEventListener onCompleteAction;
    public Disposable disposable;
    public boolean done;

    public ConsumerObserver(EventObserver observer, ValueAcceptor onNextAction, AdEventListener onCompleteAction) {
        this.downstream = observer;
        this.onNextAction = onNextAction;
        this.onCompleteAction = onCompleteAction;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Only the first valid upstream disposable is kept; after that the downstream is
        // subscribed to this wrapper, so its dispose reaches the upstream through this.disposable.
        if (DisposeUtils.validate(this.disposable, disposable)) {
            this.disposable = disposable;
            ((EventObserver) downstream).onSubscribe(this);
        }
    }

    @Override
    public final void onNext(Object obj) {
        if (done) {
            return;
        }
        // If the action throws, fatal errors are rethrown, the upstream is disposed so no more
        // items arrive, and the item is never forwarded.
        try {
            onNextAction.accept(obj);
        } catch (Throwable th) {
            ErrorUtils.throwIfFatal(th);
            disposable.dispose();
            onError(th);
            return;
        }
        ((EventObserver) downstream).onNext(obj);
    }

    @Override
    public final void dispose() {
        disposable.dispose();
    }

    @Override
    public final void onComplete() {
        if (done) {
            return;
        }
        // done is set only after the action succeeds; if the action throws, onError sets done
        // instead, so the downstream sees an error rather than a completion.
        try {
            onCompleteAction.run();
        } catch (Throwable th) {
            ErrorUtils.throwIfFatal(th);
            onError(th);
            return;
        }
        done = true;
        ((EventObserver) downstream).onComplete();
    }

    @Override
    public final void onError(Throwable th) {
        // A second terminal signal cannot reach the downstream and is reported globally instead.
        if (done) {
            ErrorHandler.report(th);
            return;
        }
        done = true;
        ((EventObserver) downstream).onError(th);
    }
}
