/*
 * When run, reports a whole percentage to the progress listener, computed from the captured
 * current and total values.
 */
package unnamed;

import net.daum.android.cafe.external.imageload.GlideProgressManager.ProgressListener;

public final class ProgressRunnable implements Runnable {
    public final ProgressListener $listener;
    public final long $current;
    public final long $total;

    public ProgressRunnable(ProgressListener listener, long current, long total) {
        this.$listener = listener;
        this.$current = current;
        this.$total = total;
    }

    @Override
    public final void run() {
        ProgressTracker.Companion companion = ProgressTracker.Companion;
        // Example: current 512 and total 2048 give 51200/2048 = 25. The math is in float and then
        // truncated. With a zero total the cast gives 0 if current is 0, otherwise
        // Integer.MAX_VALUE.
        int progress = (int) ((((float) this.$current) * 100.0f) / ((float) this.$total));
        this.$listener.onProgressChanged(progress);
    }
}
