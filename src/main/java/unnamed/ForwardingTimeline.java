/*
 * Wraps a Timeline so that each period it returns is marked as a placeholder, looking up the
 * period's window in one reused Window object.
 */
package unnamed;

import com.google.android.exoplayer2.Timeline.Window;

public final class ForwardingTimeline extends BaseForwardingTimeline {
    public final Window window;

    public ForwardingTimeline(ForwardingTimelineConfig forwardingTimelineConfig, Timeline timeline) {
        super(timeline);
        this.window = new Window();
    }

    @Override
    public final Period getPeriod(int i, Period period, boolean z) {
        Period period2 = this.timeline.getPeriod(i, period, z);
        if (this.timeline.getWindow(period2.windowIndex, this.window, 0L).isPlaceholder()) {
            // For a placeholder window the period is refilled from the caller's period, with a
            // zero offset and AdPlaybackState.NONE.
            period2.set(period.id, period.uid, period.windowIndex, period.durationUs, 0L, AdPlaybackState.NONE, true);
        } else {
            period2.isPlaceholder = true;
        }
        return period2;
    }
}
