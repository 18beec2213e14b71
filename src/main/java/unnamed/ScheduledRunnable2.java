/*
 * Running it posts a new DelayedTask that wraps this runnable to the scheduler of helper.second.
 * helper.second must be a MainLooperController.
 */
package unnamed;

import java.util.Objects;

public final class ScheduledRunnable2 implements Runnable {
    public final SeekBarHelper helper;
    public final long startTime;
    public final long endTime;

    @Override
    public final void run() {
        ((MainLooperController) this.helper.second).service.getScheduler().post(new DelayedTask(this));
    }

    public ScheduledRunnable2(SeekBarHelper helper, long startTime, long endTime) {
        this.helper = Objects.requireNonNull(helper);
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
