/*
 * Abstract class that is both an observable and an observer. It exposes its terminal state,
 * completed or failed with a throwable, and offers a serialized wrapper.
 */
package unnamed;

public abstract class Subject extends Observable2 implements Observer {
    public abstract Throwable getThrowable();

    public abstract boolean hasComplete();

    public abstract boolean hasObservers();

    public abstract boolean hasThrowable();

    @Override // unnamed.Observer
    public abstract void onComplete();

    @Override // unnamed.Observer
    public abstract void onError(Throwable throwable);

    @Override // unnamed.Observer
    public abstract void onNext(Object value);

    @Override // unnamed.Observer
    public abstract void onSubscribe(Disposable disposable);

    public final Subject toSerialized() {
        // A subject that is already serialized is returned as it is, so repeated calls never stack
        // wrappers.
        if (this instanceof SerializedSubject) {
            return this;
        }
        return new SerializedSubject(this);
    }
}
