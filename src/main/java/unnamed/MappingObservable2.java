/*
 * Turns a Source into an Observable: each subscription wraps the downstream observer, together
 * with this operator and its stored mapper, in a MappingSuccessObserver subscribed to the source.
 */
package unnamed;

public final class MappingObservable2<U, T> extends Observable<U> {

   public final Source<T> source;
   public final Consumer4<? super T, ? extends U> mapper;

   public MappingObservable2(Source<T> source1, Consumer4<? super T, ? extends U> mapper1) {
      this.source = source1;
      this.mapper = mapper1;
   }

   @Override
   public final void subscribeActual(ResultObserver2<? super U> observer) {
      // A new wrapper is made per subscription, so subscribers share only the source and mapper.
      MappingSuccessObserver mappingObserver = new MappingSuccessObserver(this, observer);
      this.source.subscribe(mappingObserver);
   }

}
