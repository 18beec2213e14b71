/*
 * Forwards subscription, error and completion to a CompletionObserver while dropping every onNext
 * value, so downstream only learns whether the source finished or failed.
 */
package unnamed;

public final class IgnoreElementsObserver implements Observer {

    public final CompletionObserver downstream;

    @Override
    public void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.downstream.onSubscribe(disposable);
    }

    @Override
    public void onError(Throwable error) {
        this.downstream.onError(error);
    }

    @Override
    public void onNext(Object value) {
    }

    public IgnoreElementsObserver(CompletionObserver downstream) {
        super();
        this.downstream = downstream;
    }
}
