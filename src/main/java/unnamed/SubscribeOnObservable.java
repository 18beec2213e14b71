/*
 * Subscribes a SingleObserver to the wrapped source by inserting a PredicateObserver, built with
 * the stored predicate, between the two.
 */
package unnamed;

public final class SubscribeOnObservable extends SourceHolder {
   public final Predicate2 predicate;

   public SubscribeOnObservable(ObservableSource source, Predicate2 predicate) {
      super(source);
      this.predicate = predicate;
   }

   @Override
   public final void subscribeActual(SingleObserver observer) {
      PredicateObserver parent = new PredicateObserver(observer, this.predicate);
      this.source.subscribe(parent);
   }
}
