/*
 * Adapts a Subscribable as a Disposable4 by passing each subscribeActual observer unchanged to the
 * source.
 */
package unnamed;

public final class SourceObservable7 extends Disposable4 {
   public final Subscribable source;

   public SourceObservable7(Subscribable source) {
      this.source = source;
   }

   @Override
   public final void subscribeActual(CompletionObserver observer) {
      this.source.subscribe(observer);
   }
}
