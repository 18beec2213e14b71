/*
 * Waits for the element at a zero-based index in a Flowable and passes it to the downstream
 * observer, cancelling upstream at that point. If the source completes first, downstream gets
 * onComplete. Only the first terminal signal goes downstream: done blocks the rest, and a later
 * error goes to RxJavaPlugins. The subscriber itself is the Disposable handed downstream.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

public final class SingleElementSubscriber implements FlowableSubscriber, Disposable {
   public Subscription subscription;
   /**
    * Number of elements skipped so far.
    */
   public long count;
   public boolean done;
   public final SingleObserver downstream;
   public final long index;

   public SingleElementSubscriber(SingleObserver downstream, long index) {
      this.downstream = downstream;
      this.index = index;
   }

   @Override
   public final void dispose() {
      this.subscription.cancel();
      this.subscription = SubscriptionHelper.CANCELLED;
   }

   @Override
   public final boolean isDisposed() {
      boolean disposed;
      if (this.subscription == SubscriptionHelper.CANCELLED) {
         disposed = true;
      } else {
         disposed = false;
      }

      return disposed;
   }

   @Override
   public final void onComplete() {
      // Marked cancelled even when already done, so isDisposed then reports true.
      this.subscription = SubscriptionHelper.CANCELLED;
      if (!this.done) {
         this.done = true;
         this.downstream.onComplete();
      }

   }

   @Override
   public final void onError(Throwable error) {
      if (this.done) {
         RxJavaPlugins.onError(error);
      } else {
         this.done = true;
         this.subscription = SubscriptionHelper.CANCELLED;
         this.downstream.onError(error);
      }
   }

   @Override
   public final void onNext(Object value) {
      if (!this.done) {
         long count = this.count;
         // For index 2 over a, b, c: a and b raise count to 1 and 2, then c matches and is
         // emitted.
         if (count == this.index) {
            this.done = true;
            // Cancels upstream and marks it cancelled, so isDisposed reports the end and no more
            // elements are wanted.
            this.subscription.cancel();
            this.subscription = SubscriptionHelper.CANCELLED;
            this.downstream.onSuccess(value);
         } else {
            this.count = count + 1L;
         }
      }
   }

   @Override
   public final void onSubscribe(Subscription subscription) {
      // SubscriptionHelper.validate rejects a second subscription while one is already held.
      if (SubscriptionHelper.validate(this.subscription, subscription)) {
         this.subscription = subscription;
         this.downstream.onSubscribe(this);
         // Requests everything (Long.MAX_VALUE), since elements before the index are counted and
         // dropped, not buffered.
         subscription.request(Long.MAX_VALUE);
      }
   }
}
