/*
 * A Single that, on each subscribe, synchronously gives the observer an already-disposed
 * disposable and then the stored value as success.
 */
package unnamed;

import io.reactivex.disposables.Disposables;

public final class ImmediateSingle extends Single {
    public final Object value;

    public ImmediateSingle(Object value) {
        this.value = value;
    }

    @Override
    public final void subscribeActual(ResultObserver2 observer) {
        observer.onSubscribe(Disposables.disposed());
        observer.onSuccess(this.value);
    }
}
