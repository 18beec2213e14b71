/*
 * Builds a fresh collection for each subscriber and subscribes a DistinctKeyObserver to the
 * upstream source, passing it the downstream observer, the key selector and that collection. If
 * the supplier fails or returns null, that subscriber ends with an error and the upstream is never
 * subscribed.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class CollectionSupplierFlow extends BaseObservable {
  public final Transform2 keySelector;
  public final Callable collectionSupplier;

  public CollectionSupplierFlow(UpstreamSource source, Transform2 keySelector,
      Callable<? extends Collection<Object>> collectionSupplier) {
    super(source);
    this.keySelector = keySelector;
    this.collectionSupplier = collectionSupplier;
  }

  @Override
  public final void subscribeActual(Observer t) {
    Collection coll;
    try {
      coll = (Collection) ObjectHelper2.requireNonNull(collectionSupplier.call(),
          "The collectionSupplier returned a null collection. Null values are generally not allowed in 2.x operators and sources.");
    } catch (Throwable ex) {
      // Fatal errors are rethrown by throwIfFatal; any other error reaches the observer through
      // EmptyDisposable.error.
      Exceptions.throwIfFatal(ex);
      EmptyDisposable.error(ex, t);
      return;
    }

    DistinctKeyObserver parent = new DistinctKeyObserver(t, keySelector, coll);

    source.subscribe(parent);
  }
}
