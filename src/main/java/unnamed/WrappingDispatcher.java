/*
 * Parallel source that hands delegate a wrapped copy of each rail subscriber, every wrapper
 * getting the same interceptor function and callback, and reports the delegate's rail count.
 * Conditional subscribers get a RetryMapSubscriber that keeps the conditional path, all others a
 * WrappedSubscriber.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class WrappingDispatcher extends ParallelSource {

    public final ParallelSource delegate;
    public final Function1 interceptor;
    public final BiFunction2 callback;

    public WrappingDispatcher(ParallelSource delegate, Function1 interceptor, BiFunction2 callback) {
        this.delegate = delegate;
        this.interceptor = interceptor;
        this.callback = callback;
    }

    @Override
    public int parallelism() {
        return delegate.parallelism();
    }

    @Override
    public void subscribe(Subscriber[] subscribers) {
        // When validate fails, nothing is subscribed to the delegate.
        if (!validate(subscribers)) {
            return;
        }
        int length = subscribers.length;
        // The wrapped array keeps positions, so rail i of the delegate feeds subscriber i.
        Subscriber[] wrapped = new Subscriber[length];
        for (int i = 0; i < length; i++) {
            Subscriber subscriber = subscribers[i];
            // Checked per rail, so one subscribe call can mix both wrapper kinds.
            boolean conditional = subscriber instanceof ConditionalSubscriber;
            BiFunction2 callback = this.callback;
            Function1 interceptor = this.interceptor;
            if (conditional) {
                wrapped[i] = new RetryMapSubscriber((ConditionalSubscriber) subscriber, interceptor, callback);
            } else {
                wrapped[i] = new WrappedSubscriber(subscriber, interceptor, callback);
            }
        }
        this.delegate.subscribe(wrapped);
    }
}
