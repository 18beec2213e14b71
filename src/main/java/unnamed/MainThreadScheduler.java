/*
 * Schedules and cancels runnables on the main thread through one Handler on the main Looper, which
 * AsyncHandlers.createAsync builds.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class MainThreadScheduler implements TaskScheduler {
    public final Handler handler = AsyncHandlers.createAsync(Looper.getMainLooper());

    @Override
    public void cancel(Runnable runnable) {
        // Handler.removeCallbacks removes only pending posts of this same Runnable object, so
        // cancel needs the instance that was scheduled.
        handler.removeCallbacks(runnable);
    }

    @Override
    public void scheduleWithDelay(long delayMillis, Runnable runnable) {
        handler.postDelayed(runnable, delayMillis);
    }

    public Handler getHandler() {
        return handler;
    }
}
