/*
 * Turns every upstream signal into a StreamNotification sent through downstream onNext. Values,
 * errors and completion all become items, and an error or completion is followed by downstream
 * onComplete, so the downstream never gets onError from this observer.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class MaterializingObserver<T> implements Observer<T>, Disposable {
   public final Observer<? super StreamNotification<T>> downstream;
   public Disposable upstream;

   public MaterializingObserver(Observer<? super StreamNotification<T>> downstream1) {
      this.downstream = downstream1;
   }

   /**
    * dispose and isDisposed read upstream, which is set only in onSubscribe, so they need
    * onSubscribe to have run first.
    */
   @Override
   public void dispose() {
      this.upstream.dispose();
   }

   @Override
   public boolean isDisposed() {
      return this.upstream.isDisposed();
   }

   @Override
   public void onComplete() {
      StreamNotification<T> materialized = StreamNotification.createOnComplete();
      this.downstream.onNext(materialized);
      this.downstream.onComplete();
   }

   @Override
   public void onError(Throwable throwable) {
      StreamNotification<T> materialized = StreamNotification.createOnError(throwable);
      this.downstream.onNext(materialized);
      this.downstream.onComplete();
   }

   @Override
   public void onNext(T value) {
      StreamNotification<T> materialized = StreamNotification.createOnNext(value);
      this.downstream.onNext(materialized);
   }

   @Override
   public void onSubscribe(Disposable d) {
      // validate refuses a second subscription, so upstream keeps the first Disposable and
      // downstream is told of this observer once.
      if (DisposableHelper.validate(this.upstream, d)) {
         this.upstream = d;
         this.downstream.onSubscribe(this);
      }

   }
}
