/*
 * Callback set for work that finishes without a value: it reports completion, failure, or the
 * handle used to cancel the work.
 */
package unnamed;

public interface CompletionObserver {
    void onComplete();

    void onError(Throwable error);

    void onSubscribe(Disposable disposable);
}
