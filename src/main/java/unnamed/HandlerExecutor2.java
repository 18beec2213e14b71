/*
 * Adapts an Android Handler to Executor, so each submitted task is posted to the handler's thread.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor2 implements Executor {
  public final Handler handler;

  public HandlerExecutor2(HandlerExecutorOwner owner, Handler handler) {
    this.handler = handler;
  }

  @Override
  public final void execute(Runnable command) {
    handler.post(command);
  }
}
