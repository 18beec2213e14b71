/*
 * Re-declares the four Subscriber callbacks with Object values and Subscription2, and adds no
 * members.
 */
package unnamed;

public interface ReactiveSubscriber extends Subscriber {
    @Override
    void onComplete();

    @Override
    void onError(Throwable throwable);

    @Override
    void onNext(Object value);

    @Override
    void onSubscribe(Subscription2 subscription);
}
