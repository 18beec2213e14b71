/*
 * Base for delayed work posted through one runnable per instance to a Handler on the main looper,
 * with performTask supplied by subclasses. schedule cancels any pending post before posting again,
 * and a nonzero lastScheduledTime is what isScheduled reports.
 */
package unnamed;

import android.os.Handler;
import com.google.android.gms.common.util.Clock;

public abstract class DelayedTask {
    public static volatile MainLooperHandler mainHandler;
    public final AppDependencies measurement;
    public final DelayedTaskRunnable runnable;
    public volatile long lastScheduledTime;

    public abstract void performTask();

    public final Handler getHandler() {
        MainLooperHandler mainLooperHandler;
        // Double-checked lazy init: every instance shares the volatile static Handler, which is
        // built once under the class lock from the context's main looper.
        if (mainHandler != null) {
            return mainHandler;
        }
        synchronized (DelayedTask.class) {
            if (mainHandler == null) {
                mainHandler = new MainLooperHandler(this.measurement.getContext().getMainLooper());
            }
            mainLooperHandler = mainHandler;
        }
        return mainLooperHandler;
    }

    public DelayedTask(AppDependencies appDependencies) {
        Preconditions3.checkNotNull(appDependencies);
        this.measurement = appDependencies;
        this.runnable = new DelayedTaskRunnable(this, appDependencies);
    }

    public final void schedule(long delayMs) {
        cancel();
        // A negative delay leaves the task cancelled and posts nothing.
        if (delayMs >= 0) {
            this.lastScheduledTime = ((Clock) this.measurement.getClock()).currentTimeMillis();
            if (getHandler().postDelayed(this.runnable, delayMs)) {
                return;
            }
            // If postDelayed returns false the failure is logged, but lastScheduledTime stays set.
            this.measurement.getSignals().error().log("Failed to schedule delayed post. time", Long.valueOf(delayMs));
        }
    }

    public final void cancel() {
        this.lastScheduledTime = 0L;
        getHandler().removeCallbacks(this.runnable);
    }

    public final boolean isScheduled() {
        return this.lastScheduledTime != 0;
    }
}
