/*
 * Runs each task by posting it to the given Handler, so tasks run later, one at a time and in post
 * order, on that handler's looper thread.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor4 implements Executor {

    public final Handler handler;
    public HandlerExecutor4(MainLooperHandler2 mainThreadHandler) {
        this.handler = mainThreadHandler;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.handler.post(runnable);
    }
}
