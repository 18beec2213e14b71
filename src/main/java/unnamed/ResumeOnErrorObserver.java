/*
 * Forwards items to a downstream observer and, on the first error, asks resumeFunction for a
 * replacement source and subscribes itself to it, so the downstream keeps receiving items from the
 * replacement. resumed marks that the one allowed resume or a completion has happened, and
 * terminated marks completion, after which items are dropped and errors go to RxJavaPlugins.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.SequentialDisposable;

public final class ResumeOnErrorObserver implements Observer {
    public final boolean delayError;
    public final Observer downstream;
    public boolean resumed;
    public final SequentialDisposable sequentialDisposable;
    public final Transform2 resumeFunction;
    public boolean terminated;

    public ResumeOnErrorObserver(Observer observer, Transform2 function, boolean delayError) {
        this.downstream = observer;
        this.resumeFunction = function;
        this.delayError = delayError;
        this.sequentialDisposable = new SequentialDisposable();
    }

    @Override
    public void onComplete() {
        if (this.terminated) {
            return;
        }
        this.terminated = true;
        this.resumed = true;
        this.downstream.onComplete();
    }

    @Override
    public void onError(Throwable error) {
        // A second error, coming from the replacement source, goes straight downstream; no further
        // resume is tried.
        if (this.resumed) {
            if (this.terminated) {
                RxJavaPlugins.onError(error);
                return;
            } else {
                this.downstream.onError(error);
                return;
            }
        }
        this.resumed = true;
        // With delayError, a Throwable that is not an Exception, such as an Error, is passed on
        // without resuming.
        if (this.delayError && !(error instanceof Exception)) {
            this.downstream.onError(error);
            return;
        }
        SingleOnSubscribe source;
        try {
            source = (SingleOnSubscribe) this.resumeFunction.apply(error);
        } catch (Throwable functionError) {
            ErrorUtils.throwIfFatal(functionError);
            this.downstream.onError(new CompositeException(error, functionError));
            return;
        }
        if (source == null) {
            Throwable nullError = new NullPointerException("Observable is null");
            nullError.initCause(error);
            this.downstream.onError(nullError);
            return;
        }
        source.subscribe(this);
    }

    @Override
    public void onNext(Object obj) {
        if (this.terminated) {
            return;
        }
        this.downstream.onNext(obj);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // SequentialDisposable.replace swaps in the replacement's disposable without disposing the
        // previous one.
        this.sequentialDisposable.replace(disposable);
    }
}
