package unnamed;

import com.kakao.adfit.device.ExposureTracker;

/**
 * The exposure tracker's posted poll: kind 0 is the next poll of the loop (it runs only while the
 * tracker still tracks and has subscribers), kind 1 the first poll when a subscriber joins.
 */
public final class ExposureTask implements Runnable {
    private final ExposureTracker tracker;
    private final int kind;

    public ExposureTask(ExposureTracker tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ExposureTracker.checkAndUpdate(tracker);
        } else {
            ExposureTracker.update(tracker);
        }
    }
}
