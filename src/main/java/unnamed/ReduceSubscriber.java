/*
 * Folds every item of an Observer stream into one value with reducer and reports it to a
 * SingleObserver once the stream ends. The first item is stored as is, and each later item is
 * combined with it. With a summing reducer, items 1, 2, 3 give 1, then 3, then 6, delivered by
 * onSuccess(6). An empty stream ends with onComplete instead.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class ReduceSubscriber implements Observer, Disposable {
    public boolean done;
    public Object value;
    public Disposable upstream;
    public final SingleObserver downstream;
    public final BiFunction2 reducer;

    public ReduceSubscriber(SingleObserver singleObserver, BiFunction2 biFunction2) {
        this.downstream = singleObserver;
        this.reducer = biFunction2;
    }

    @Override
    public void dispose() {
        this.upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public void onComplete() {
        // done lets termination happen at most once; after it, items and completions are dropped
        // and further errors go to RxJavaPlugins.onError.
        if (this.done) {
            return;
        }
        this.done = true;
        Object obj = this.value;
        // Cleared before signalling so the result is not held after delivery.
        this.value = null;
        SingleObserver singleObserver = this.downstream;
        if (obj != null) {
            singleObserver.onSuccess(obj);
        } else {
            singleObserver.onComplete();
        }
    }

    @Override
    public void onError(Throwable th) {
        if (this.done) {
            RxJavaPlugins.onError(th);
            return;
        }
        this.done = true;
        this.value = null;
        this.downstream.onError(th);
    }

    @Override
    public void onNext(Object obj) {
        if (this.done) {
            return;
        }
        Object obj2 = this.value;
        if (obj2 == null) {
            this.value = obj;
            return;
        }
        try {
            Object objApply = this.reducer.apply(obj2, obj);
            ObjectHelper2.requireNonNull(objApply, "The reducer returned a null value");
            this.value = objApply;
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            // A throwing reducer, or one returning null, disposes upstream and ends the stream as
            // an error.
            this.upstream.dispose();
            onError(th);
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }
}
