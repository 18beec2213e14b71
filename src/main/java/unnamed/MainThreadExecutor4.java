/*
 * Runs each task by posting it to the Handler inside a HandlerHolder, so the task runs later on
 * that handler's thread and not on the caller's.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class MainThreadExecutor4 implements Executor {
    public final HandlerHolder handler;

    public MainThreadExecutor4(HandlerHolder handlerHolder) {
        this.handler = handlerHolder;
    }

    @Override // java.util.concurrent.Executor
    public void execute(Runnable runnable) {
        this.handler.handler.post(runnable);
    }
}
