/*
 * Wraps a SingleObserver so that the downstream receives this object as its Disposable, and relays
 * the subscription, the success value or the error while forwarding dispose to the upstream.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class ForwardingSingleObserver implements ResultObserver2, Disposable {
   public Disposable upstream;
   public final SingleObserver downstream;

   public ForwardingSingleObserver(SingleObserver downstream) {
      this.downstream = downstream;
   }

   @Override
   public void dispose() {
      this.upstream.dispose();
      this.upstream = DisposableHelper.DISPOSED;
   }

   @Override
   public boolean isDisposed() {
      return this.upstream.isDisposed();
   }

   @Override
   public void onError(Throwable error) {
      // Marking the upstream disposed before relaying, as onSuccess also does, makes isDisposed
      // report true once the single has finished.
      this.upstream = DisposableHelper.DISPOSED;
      this.downstream.onError(error);
   }

   @Override
   public void onSubscribe(Disposable disposable) {
      // validate accepts only the first non-null upstream, so a second subscription is not stored
      // and the downstream is not notified twice.
      if(DisposableHelper.validate(this.upstream, disposable)) {
         this.upstream = disposable;
         this.downstream.onSubscribe(this);
      }

   }

   @Override
   public void onSuccess(Object value) {
      this.upstream = DisposableHelper.DISPOSED;
      this.downstream.onSuccess(value);
   }
}
