/*
 * A flatMap operator for a flow source. On subscription, it first tries a shortcut through
 * ScalarXMapHelper. If the shortcut does not apply, it subscribes the source with a
 * FlowableFlatMap subscriber built from the stored mapper, error-delay flag, concurrency limit and
 * prefetch.
 */
package unnamed;

import io.reactivex.internal.operators.flowable.FlowableFlatMap;

public final class FlowableFlatMapOperator extends FlowableSource {
    public final Publisher source;
    public final Transform2 mapper;
    public final int maxConcurrency;
    public final int prefetch;
    public final boolean delayErrors;

    public FlowableFlatMapOperator(Publisher source, Transform2 mapper, boolean delayErrors, int maxConcurrency, int prefetch) {
        this.source = source;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        this.maxConcurrency = maxConcurrency;
        this.prefetch = prefetch;
    }

    @Override
    public final void subscribeActual(Subscriber subscriber) {
        Publisher source = this.source;
        Transform2 mapper = this.mapper;
        // A true result means the helper has already subscribed the downstream subscriber.
        // Returning here prevents a second subscription.
        if (ScalarXMapHelper.tryScalarXMapSubscribe(source, subscriber, mapper)) {
            return;
        }
        int maxConcurrency = this.maxConcurrency;
        int prefetch = this.prefetch;
        // FlowableFlatMap.subscribe wraps the downstream subscriber, and the source then feeds
        // items into that wrapper.
        source.subscribe(FlowableFlatMap.subscribe(subscriber, mapper, delayErrors, maxConcurrency, prefetch));
    }
}
