/*
 * Base for an RxJava operator that sits between an upstream source and a downstream Observer, and
 * passes itself downstream as a QueueSubscription so that fusion can go through it. onSubscribe
 * stores the upstream and also keeps it for fusion when it is queue-capable. The done flag guards
 * the terminal events. Subclasses supply onNext, poll and requestFusion, and can call
 * establishFusion to forward a fusion request upstream.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public abstract class BaseFuseSubscriber implements Observer, QueueSubscription {
   public Disposable upstream;
   public QueueSubscription queueSubscription;
   public boolean done;
   public int sourceMode;
   public final Observer downstream;

   @Override
   public final boolean offer(Object value, Object other) {
      throw new UnsupportedOperationException("Should not be called!");
   }

   public BaseFuseSubscriber(Observer downstream) {
      this.downstream = downstream;
   }

   public final void fail(Throwable error) {
      Exceptions.throwIfFatal(error);
      // Upstream is disposed before the error goes downstream, so no more items arrive after the
      // failure.
      this.upstream.dispose();
      this.onError(error);
   }

   public final int establishFusion(int mode) {
      QueueSubscription queue = this.queueSubscription;
      // A request with the 4 bit set, or an upstream that is not queue-capable, means no fusion.
      // For example, mode 3 with an upstream that answers 1 sets sourceMode to 1 and returns 1,
      // while mode 7 returns 0.
      if (queue != null && (mode & 4) == 0) {
         mode = queue.requestFusion(mode);
         if (mode != 0) {
            this.sourceMode = mode;
         }

         return mode;
      } else {
         return 0;
      }
   }

   @Override
   public void clear() {
      this.queueSubscription.clear();
   }

   @Override
   public void dispose() {
      this.upstream.dispose();
   }

   @Override
   public boolean isDisposed() {
      return this.upstream.isDisposed();
   }

   @Override
   public boolean isEmpty() {
      return this.queueSubscription.isEmpty();
   }

   @Override
   public final boolean offer(Object value) {
      throw new UnsupportedOperationException("Should not be called!");
   }

   @Override
   public void onComplete() {
      if (!this.done) {
         this.done = true;
         this.downstream.onComplete();
      }

   }

   @Override
   public void onError(Throwable error) {
      if (this.done) {
         RxJavaPlugins.onError(error);
      } else {
         this.done = true;
         this.downstream.onError(error);
      }
   }

   @Override
   public abstract void onNext(Object value);

   @Override
   public final void onSubscribe(Disposable disposable) {
      if (DisposableHelper.validate(this.upstream, disposable)) {
         this.upstream = disposable;
         if (disposable instanceof QueueSubscription) {
            this.queueSubscription = (QueueSubscription)disposable;
         }

         this.downstream.onSubscribe(this);
      }

   }

   @Override
   public abstract Object poll();

   @Override
   public abstract int requestFusion(int mode);
}
