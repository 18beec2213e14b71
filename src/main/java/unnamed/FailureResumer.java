/*
 * Result callback that resumes an AdLoader2 continuation with the received Throwable wrapped as a
 * Kotlin failure result.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;

public final class FailureResumer implements ResultCallback12 {
   public final AdLoader2 continuation;

   public FailureResumer(AdLoader2 continuation) {
      this.continuation = continuation;
   }

   public final void onResult(final Throwable throwable) {
      // Skips resuming once the continuation has completed, so a late or repeated failure is
      // dropped instead of resuming twice.
      if (!this.continuation.isCompleted()) {
         final Result.Companion companion = Result.Companion;
         this.continuation.resumeWith(Result.constructor_impl(ResultKt.createFailure(throwable)));
      }

   }

   @Override
   public void onResult(Object result) {
      onResult((Throwable) result);
   }
}
