/*
 * Completable over a flowable source: subscribing lets an ElementDiscardingSubscriber bridge the
 * source to the completion observer, while fusing hands back the source wrapped in an
 * ElementDiscardingFlowable, passed through the assembly hook.
 */
package unnamed;

public final class PublisherFlowable extends ReactiveCompletable implements FlowableFusable {
   public final ReactiveFlowable source;

   public PublisherFlowable(ReactiveFlowable<Object> source) {
      this.source = source;
   }

   @Override
   public ReactiveFlowable<Object> fuseToFlowable() {
      return ReactivePlugins.onAssembly(new ElementDiscardingFlowable(this.source));
   }

   @Override
   public final void subscribeActual(CompletionObserver observer) {
      ElementDiscardingSubscriber subscriber = new ElementDiscardingSubscriber(observer);
      this.source.subscribe(subscriber);
   }
}
