/*
 * Completable that wraps each observer in an ObserveOnObserver built with the scheduler and
 * subscribes that wrapper to the source directly on the calling thread.
 */
package unnamed;

public final class SubscribeOnOperator extends Completable {
   public final CompletableSource source;
   public final Scheduler scheduler;

   public SubscribeOnOperator(CompletableSource source, Scheduler scheduler) {
      this.source = source;
      this.scheduler = scheduler;
   }

   @Override
   public final void subscribeActual(CompletionObserver observer) {
      ObserveOnObserver wrapped = new ObserveOnObserver(observer, this.scheduler);
      this.source.subscribe(wrapped);
   }
}
