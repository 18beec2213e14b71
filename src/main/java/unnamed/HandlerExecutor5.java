/*
 * Adapts an Android Handler to Executor: execute posts each runnable to the handler's message
 * queue and returns without waiting for it to run.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor5 implements Executor {
    public final Handler handler;

    public HandlerExecutor5(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.handler.post(runnable);
    }
}
