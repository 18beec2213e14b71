/*
 * Subscribes the upstream through a ConcatIterableSubscriber, which pairs upstream items with the
 * Iterable's elements using the combiner. First it obtains the iterator and checks that it has an
 * element. Failures in either step reach the subscriber as an error, and an empty iterable
 * completes the subscriber at once; in both cases the upstream is never subscribed.
 */
package unnamed;

import io.reactivex.internal.subscriptions.EmptySubscription;

import java.util.Iterator;

/**
 * FlowableConcatIterable - 업스트림과 Iterable의 요소를 BiFunction으로 결합하는 Flowable
 */
public final class FlowableConcatIterable extends ObservableSource3 {

    /** 결합할 요소의 Iterable */
    public final Iterable sources;

    /** 요소들을 결합하는 함수 */
    public final BiFunction2 combiner;

    /**
     * Flowable 생성
     *
     * @param source 입력 Publisher
     * @param sources 요소들의 Iterable 컬렉션
     * @param combiner 요소들을 결합하는 함수
     */

    public FlowableConcatIterable(
            FlowableSource<Object> source,
            Iterable<Object> sources,
            BiFunction2 combiner) {
        super(source);
        this.sources = sources;
        this.combiner = combiner;
    }

    @Override
    public void subscribeActual(Subscriber subscriber) {
        Iterator<?> iterator;

        try {
            // A null iterator is turned into a NullPointerException with this message and
            // delivered as an error.
            iterator = ObjectHelper2.requireNonNull(
                    sources.iterator(),
                    "The iterator returned by other is null");
        } catch (Throwable e) {
            // Fatal throwables are rethrown here instead of being delivered to the subscriber.
            Exceptions.throwIfFatal(e);
            EmptySubscription.error(e, subscriber);
            return;
        }

        boolean hasNext;

        try {
            hasNext = iterator.hasNext();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            EmptySubscription.error(e, subscriber);
            return;
        }

        // Completes immediately without subscribing to the source, so the upstream never starts.
        if (!hasNext) {
            EmptySubscription.complete(subscriber);
            return;
        }

        // hasNext only peeked at the iterator, so the subscriber still receives it with its first
        // element unconsumed.
        ConcatIterableSubscriber parent = new ConcatIterableSubscriber(subscriber, iterator, combiner);

        source.subscribe(parent);
    }
}
