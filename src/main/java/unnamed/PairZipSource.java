/*
 * Subscribes one observer to two sources at once. Both inner observers share a two-slot value
 * array, a counter and one subscription handle, so their results can be combined.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class PairZipSource extends Observable {
    public final Source source1;
    public final Source source2;

    public PairZipSource(Source source, Source source2) {
        this.source1 = source;
        this.source2 = source2;
    }

    @Override // unnamed.Observable
    public final void subscribeActual(ResultObserver2 resultObserver2) {
        AtomicInteger atomicInteger = new AtomicInteger();
        Object[] objArr = {null, null};
        SubscriptionHandle subscriptionHandle = new SubscriptionHandle();
        // The downstream receives the handle before either source is subscribed, so it can dispose
        // before any inner result arrives.
        resultObserver2.onSubscribe(subscriptionHandle);
        // Index 0 and index 1 select each inner observer's slot in the shared array.
        this.source1.subscribe(new PairZipInnerObserver(0, subscriptionHandle, objArr, resultObserver2, atomicInteger));
        this.source2.subscribe(new PairZipInnerObserver(1, subscriptionHandle, objArr, resultObserver2, atomicInteger));
    }
}
