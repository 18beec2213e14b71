/*
 * Operator that, on each subscription, wraps the downstream observer in RxJava's flat-map
 * bi-selector main observer, together with the mapper and the fallback function, and subscribes
 * that observer to the upstream source.
 */
package unnamed;

import io.reactivex.internal.operators.maybe.MaybeFlatMapBiSelector;

public final class MaybeSubscribeWrapper extends SourceHolder {
    public final Transform2 mapper;
    public final BiFunction2 fallback;

    public MaybeSubscribeWrapper(UpstreamSource source, Transform2 mapper, BiFunction2 fallback) {
        super(source);
        this.mapper = (Transform2) mapper;
        this.fallback = fallback;
    }

    @Override
    public final void subscribeActual(DownstreamObserver observer) {
        MaybeFlatMapBiSelector.FlatMapBiMainObserver selectObserver = new MaybeFlatMapBiSelector.FlatMapBiMainObserver(observer, this.mapper, this.fallback);
        this.source.subscribe(selectObserver);
    }
}
