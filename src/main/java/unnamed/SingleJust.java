/*
 * Single that emits a fixed value. Each subscriber first gets an already-disposed disposable, then
 * onSuccess with the value, and call returns the value directly.
 */
package unnamed;

public final class SingleJust extends SingleBase implements ValueSupplier6 {
    public final Object value;

    public SingleJust(Object value) {
        this.value = value;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        observer.onSubscribe(io.reactivex.disposables.Disposables.disposed());
        observer.onSuccess(this.value);
    }

    @Override
    public Object call() {
        return this.value;
    }
}
