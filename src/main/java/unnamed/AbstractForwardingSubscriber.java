/*
 * Base for a conditional subscriber that holds a predicate, a done flag and the upstream
 * subscription. cancel and request pass straight to upstream, so onSubscribe must set upstream
 * before either is used.
 */
package unnamed;

public abstract class AbstractForwardingSubscriber implements ConditionalSubscriber, Subscription2 {
   public boolean done;
   public final Predicate2 predicate;
   public Subscription2 upstream;

   public AbstractForwardingSubscriber(Predicate2 predicate) {
      this.predicate = predicate;
   }

   @Override
   public final void cancel() {
      this.upstream.cancel();
   }

   @Override
   public abstract void onComplete();

   @Override
   public abstract void onError(Throwable var1);

   @Override
   public final void onNext(Object t) {
      if (!this.tryOnNext(t)) {
         if (!this.done) {
            // A rejected item used up one unit of demand, so one more is requested to replace it.
            this.upstream.request(1L);
         }
      }
   }

   @Override
   public abstract void onSubscribe(Subscription2 var1);

   @Override
   public final void request(long n) {
      this.upstream.request(n);
   }

   @Override
   public abstract boolean tryOnNext(Object var1);
}
