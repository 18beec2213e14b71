/*
 * Emits every element of an Iterable to an Observer, then completes. subscribeActual fetches an
 * iterator and checks for a first element, ending the subscription at once on failure or
 * emptiness. Otherwise it passes an IteratorSubscription to onSubscribe, and unless fusion was
 * requested there, it loops through pull, emit and test-for-more.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.Iterator;

public final class IterableObservable extends Observable2 {
    public final Iterable<Object> source;

    public IterableObservable(Iterable<Object> iterable) {
        this.source = iterable;
    }

    @Override
    public void subscribeActual(Observer observer) {
        Iterator it;
        try {
            it = this.source.iterator();
        } catch (Throwable th) {
            // throwIfFatal rethrows fatal errors; any other failure reaches the observer as
            // onError with an empty disposable.
            Exceptions.throwIfFatal(th);
            EmptyDisposable.error(th, observer);
            return;
        }
        boolean hasNext;
        try {
            hasNext = it.hasNext();
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            EmptyDisposable.error(th, observer);
            return;
        }
        // An empty iterable completes without next() ever being called.
        if (!hasNext) {
            EmptyDisposable.complete(observer);
            return;
        }
        IteratorSubscription iteratorSubscription = new IteratorSubscription(observer, it);
        observer.onSubscribe(iteratorSubscription);
        // Emission is skipped when onSubscribe asked for synchronous fusion: the observer polls.
        if (!iteratorSubscription.fusionRequested) {
            Iterator iterator = iteratorSubscription.iterator;
            Observer observer2 = iteratorSubscription.downstream;
            boolean hasMore;
            do {
                // The disposal checks before each pull and after each onNext stop emission as soon
                // as the downstream cancels.
                if (iteratorSubscription.isDisposed()) {
                    return;
                }
                Object value;
                try {
                    // A null element ends the stream with onError instead of being passed to
                    // onNext.
                    value = ObjectHelper2.requireNonNull(iterator.next(), "The iterator returned a null value");
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    observer2.onError(th);
                    return;
                }
                observer2.onNext(value);
                if (iteratorSubscription.isDisposed()) {
                    return;
                }
                try {
                    hasMore = iterator.hasNext();
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    observer2.onError(th);
                    return;
                }
            } while (hasMore);
            // A disposed subscription gets no onComplete after the last element.
            if (!iteratorSubscription.isDisposed()) {
                observer2.onComplete();
            }
        }
    }
}
