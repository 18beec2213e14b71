/*
 * Adapts a value-producing observer to a completion-only one: success drops the value and signals
 * completion, while errors and subscriptions pass straight through.
 */
package unnamed;

public final class SingleToCompletableObserver implements ResultObserver2 {
    public final CompletionObserver observer;

    public SingleToCompletableObserver(CompletionObserver completionObserver) {
        this.observer = completionObserver;
    }

    @Override // unnamed.ResultObserver2
    public void onSuccess(Object obj) {
        this.observer.onComplete();
    }

    @Override // unnamed.ResultObserver2
    public void onError(Throwable th) {
        this.observer.onError(th);
    }

    @Override // unnamed.ResultObserver2
    public void onSubscribe(Disposable disposable) {
        this.observer.onSubscribe(disposable);
    }
}
