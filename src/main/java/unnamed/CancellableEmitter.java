/*
 * Emitter contract that extends ResultItem's onNext, onError and onComplete with cancellation
 * state, a requested count, a serialized view and hooks to attach a Cancellable or Disposable.
 */
package unnamed;

public interface CancellableEmitter extends ResultItem {
    boolean isCancelled();

    @Override
    void onComplete();

    @Override
    void onError(Throwable th);

    @Override
    void onNext(Object obj);

    long requested();

    CancellableEmitter serialize();

    void setCancellable(Cancellable cancellable);

    
    void setDisposable(Disposable disposable);

    boolean tryOnError(Throwable th);
}
