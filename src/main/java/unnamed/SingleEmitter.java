/*
 * Callbacks a single-value source uses to emit a success, error or completion and register
 * cleanup.
 */
package unnamed;

public interface SingleEmitter {

    void onSuccess(Object t);

    void onError(Throwable error);

    void onComplete();

    boolean isDisposed();

    void setDisposable(Disposable d);

    void setCancellable(Cancellable c);

    boolean tryOnError(Throwable error);
}
