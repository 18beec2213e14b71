/*
 * Turns a single success, error or completion into a Notification and always delivers it through
 * downstream onSuccess, so downstream onError is never called. dispose and isDisposed forward to
 * the upstream disposable, which onSubscribe must set first.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class NotificationObserver implements ResultObserver2, SingleObserver, CompletionObserver, Disposable {
    public final ResultObserver2 downstream;
    public Disposable upstream;

    public NotificationObserver(ResultObserver2 actual) {
        this.downstream = actual;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Only the first upstream is accepted; validate rejects any later one.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }

    }

    @Override
    public void onSuccess(Object value) {
        this.downstream.onSuccess(Notifications.createOnNext(value));
    }

    @Override
    public void onError(Throwable error) {
        this.downstream.onSuccess(Notifications.createOnError(error));
    }

    @Override
    public void onComplete() {
        this.downstream.onSuccess(Notifications.createOnComplete());
    }

    @Override
    public void dispose() {
        this.upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }
}
