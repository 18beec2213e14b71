/*
 * Collects upstream items into a fresh collection for each subscriber. subscribeActual calls the
 * supplier, so each subscription gets its own collection, then subscribes upstream with a
 * CollectObserver that fills it.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class ObservableCollectFromCallable extends BaseObservable {
    public final Callable collectionSupplier;

    public ObservableCollectFromCallable(ObservableSource source, Callable<Collection<Object>> callable) {
        super(source);
        this.collectionSupplier = callable;
    }

    @Override
    public void subscribeActual(Observer observer) {
        Collection collection;
        try {
            Object supplied = this.collectionSupplier.call();
            // A null collection makes this throw, and the catch below delivers that to the
            // observer as an error.
            ObjectHelper.requireNonNull(supplied, "The collectionSupplier returned a null collection. Null values are generally not allowed in 2.x operators and sources.");
            collection = (Collection) supplied;
        } catch (Throwable e) {
            // Fatal errors are rethrown. Any other failure ends the subscription with an error,
            // and upstream is never subscribed.
            Exceptions.throwIfFatal(e);
            EmptyDisposable.error(e, observer);
            return;
        }
        this.source.subscribe(new CollectObserver(observer, collection));
    }

    public ObservableCollectFromCallable(ObservableSource source, int i) {
        super(source);
        // The supplier creates a new ArrayList with initial capacity i for each subscription.
        this.collectionSupplier = io.reactivex.internal.functions.Functions.createArrayList(i);
    }
}
