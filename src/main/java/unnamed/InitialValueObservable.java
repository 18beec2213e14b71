package unnamed;

public abstract class InitialValueObservable extends Observable2 {
    public abstract void subscribeSource(Observer observer);

    public abstract Boolean getInitialValue();

    public final Observable2<Object> skipInitialValue() {
        return new SkipInitialValueObservable(this);
    }

    // Subscribes to the source, then emits the current value right away
    @Override
    public final void subscribeActual(Observer observer) {
        // Subscription happens before the initial value is emitted, so the observer is registered
        // when it receives that value.
        subscribeSource(observer);
        observer.onNext(getInitialValue());
    }
}
