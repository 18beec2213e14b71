/*
 * Re-delivers a Single's result on the scheduler held by its source, optionally after a delay. The
 * upstream subscription and each scheduled delivery go into the same SequentialDisposable, so
 * disposing it cancels whichever one is current.
 */
package unnamed;

import io.reactivex.internal.disposables.SequentialDisposable;

public final class ScheduledSingleObserver implements ResultObserver2 {
    public final ResultObserver2 downstream;
    public final SequentialDisposable parent;
    public final SingleObserveOnParent source;

    public ScheduledSingleObserver(SingleObserveOnParent singleObserveOnParent, SequentialDisposable sequentialDisposable, ResultObserver2 singleObserver) {
        this.source = singleObserveOnParent;
        this.parent = sequentialDisposable;
        this.downstream = singleObserver;
    }

    @Override
    public void onError(Throwable th) {
        SingleObserveOnParent singleObserveOnParent = this.source;
        // Errors are delayed only when delayError is set.
        Disposable scheduleDirect = singleObserveOnParent.scheduler.scheduleDirect(new ErrorDispatchRunnable2(this, th), singleObserveOnParent.delayError ? singleObserveOnParent.delay : 0L, singleObserveOnParent.unit);
        this.parent.replace(scheduleDirect);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // replace swaps in the new disposable without disposing the one it holds. A later
        // scheduled delivery replaces this upstream entry in turn.
        this.parent.replace(disposable);
    }

    @Override
    public void onSuccess(Object obj) {
        SingleObserveOnParent singleObserveOnParent = this.source;
        Disposable scheduleDirect = singleObserveOnParent.scheduler.scheduleDirect(new SuccessDispatchRunnable(this, obj), singleObserveOnParent.delay, singleObserveOnParent.unit);
        this.parent.replace(scheduleDirect);
    }
}
