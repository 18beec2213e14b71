/*
 * Single observer that runs a finally action before passing each terminal event to the downstream
 * observer. A failing action turns a success or completion into an error. When the event is
 * already an error, the action's failure is combined with it in a CompositeException. Subscription
 * passes straight through.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;

public final class SingleDoFinallyObserver<T> implements SingleObserver<T> {
   public final SingleObserver<? super T> downstream;
   public final ObservableSourceAdapter onFinally;

   public SingleDoFinallyObserver(ObservableSourceAdapter onFinally, SingleObserver<? super T> downstream) {
      this.onFinally = onFinally;
      this.downstream = downstream;
   }

   @Override
   public void onComplete() {
      SingleObserver downstream = this.downstream;

      try {
         // The action runs before downstream sees the event, so after a failed action downstream
         // receives only onError.
         this.onFinally.scheduler.run();
      } catch (Throwable error) {
         Exceptions.throwIfFatal(error);
         downstream.onError(error);
         return;
      }

      downstream.onComplete();
   }

   @Override
   public void onError(Throwable error) {
      SingleObserver downstream = this.downstream;

      try {
         this.onFinally.scheduler.run();
      } catch (Throwable finallyError) {
         Exceptions.throwIfFatal(finallyError);
         // Both throwables reach downstream, the original one first, so neither is lost.
         error = new CompositeException(new Throwable[]{error, finallyError});
      }

      downstream.onError(error);
   }

   @Override
   public void onSubscribe(Disposable disposable) {
      this.downstream.onSubscribe(disposable);
   }

   @Override
   public void onSuccess(T value) {
      SingleObserver downstream = this.downstream;

      try {
         this.onFinally.scheduler.run();
      } catch (Throwable error) {
         Exceptions.throwIfFatal(error);
         downstream.onError(error);
         return;
      }

      // value is delivered only when the action succeeded.
      downstream.onSuccess(value);
   }
}
