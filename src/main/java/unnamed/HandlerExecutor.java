/*
 * Executor that runs each task through a Handler, with mode choosing the route: mode 1 hands
 * handler and task to a helper, and any other mode posts the task to the handler's queue.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final int mode;
    public final Handler handler;

    public HandlerExecutor(int mode, Handler handler) {
        this.mode = mode;
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        int mode = this.mode;
        Handler handler = this.handler;
        // Mode 0 and any unlisted mode both post, so only mode 1 takes a different path.
        switch (mode) {
            case 0: {
                handler.post(runnable);
                return;
            }
            case 1: {
                com.naver.gfpsdk.internal.a0.b.a(handler, runnable);
                return;
            }
            default: {
                handler.post(runnable);
                return;
            }
        }
    }
}
