/*
 * Runs each task later on the main thread by posting it to a Handler bound to the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor6 implements Executor {

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable runnable) {
        // post only queues the task and returns at once, even when called on the main thread.
        this.mainHandler.post(runnable);
    }
}
