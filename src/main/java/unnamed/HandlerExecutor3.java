/*
 * Adapts an Android Handler to Executor: each task is posted to the handler's queue, and a refused
 * post becomes a RejectedExecutionException.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutor3 implements Executor {
   public final Handler handler;

   public HandlerExecutor3(Handler handler) {
      Handler checkedHandler = (Handler)NullChecks.checkNotNull(handler);
      this.handler = checkedHandler;
   }

   @Override
   public void execute(Runnable runnable) {
      Runnable task = (Runnable)NullChecks.checkNotNull(runnable);
      Handler handler = this.handler;
      // Handler.post returns false when the message could not be queued, such as when its looper
      // is quitting.
      if(!handler.post(task)) {
         StringBuilder message = new StringBuilder();
         message.append(handler).append(" is shutting down");
         throw new RejectedExecutionException(message.toString());
      }
   }
}
