/*
 * Turns a completion signal into a single value. On completion it calls the parent's supplier if
 * one is set, otherwise it uses the parent's fixed value, and it passes the result downstream as a
 * success; errors and the subscription are forwarded unchanged.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableSingleObserver implements CompletionObserver {
   public final CompletableValueSingle parent;
   public final ResultObserver2 downstream;

   public CallableSingleObserver(CompletableValueSingle parent, ResultObserver2 downstream) {
      this.parent = parent;
      this.downstream = downstream;
   }

   @Override
   public void onError(Throwable error) {
      this.downstream.onError(error);
   }

   @Override
   public void onComplete() {
      Object value;
      if (this.parent.valueSupplier != null) {
         Callable valueSupplier = this.parent.valueSupplier;

         // A supplier that throws is turned into onError, after Exceptions.throwIfFatal has
         // examined the error.
         try {
            value = valueSupplier.call();
         } catch (Throwable error) {
            Exceptions.throwIfFatal(error);
            this.onError(error);
            return;
         }
      } else {
         value = this.parent.value;
      }

      // A null value is reported as a NullPointerException, so downstream never gets a null
      // success.
      if (value == null) {
         this.downstream.onError(new NullPointerException("The value supplied is null"));
      } else {
         this.downstream.onSuccess(value);
      }

   }

   @Override
   public void onSubscribe(Disposable disposable) {
      this.downstream.onSubscribe(disposable);
   }
}
