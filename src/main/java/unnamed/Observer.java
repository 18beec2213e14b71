/*
 * Receiver interface with callbacks for a disposable handle, for each item, and for completion and
 * errors.
 */
package unnamed;

public interface Observer {
    void onComplete();

    void onError(Throwable th);

    void onNext(Object obj);

    void onSubscribe(Disposable disposable);
}
