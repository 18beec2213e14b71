/*
 * Forwards a Flowable's events to a downstream subscriber and, on completion or error, asks the
 * RetrofitManager to unsubscribe the stored Flowable; errors first go to the manager's error
 * handler.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.subscribers.DisposableSubscriber;

import net.daum.android.cafe.external.retrofit.RetrofitManager;

public final class RetrofitObserverWrapper extends DisposableSubscriber {
    public final DisposableSubscriber downstream;
    public final RetrofitManager manager;
    public final Flowable disposable;

    public RetrofitObserverWrapper(DisposableSubscriber downstream, RetrofitManager manager, Flowable disposable) {
        this.downstream = downstream;
        this.manager = manager;
        this.disposable = disposable;
    }

    @Override
    public void onComplete() {
        this.downstream.onComplete();
        RetrofitManager._access$unsubscribeObservable_2(this.manager, this.disposable);
    }

    @Override
    public void onNext(Object t) {
        // Items pass straight through; nothing is unsubscribed here.
        this.downstream.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        // The manager handles the error before downstream sees it, and unsubscription comes last,
        // after downstream has been told.
        RetrofitManager._access$handleError(this.manager, e);
        this.downstream.onError(e);
        RetrofitManager._access$unsubscribeObservable_2(this.manager, this.disposable);
    }
}
