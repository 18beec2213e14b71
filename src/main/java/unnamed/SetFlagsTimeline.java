/*
 * Timeline wrapper that forwards window and period lookups to the wrapped timeline, then marks
 * each returned window and period as a placeholder.
 */
package unnamed;

import com.google.android.exoplayer2.Timeline.Window;

public final class SetFlagsTimeline extends ForwardingMediaTimeline {

    public SetFlagsTimeline(MediaTimeline timeline) {
        super(timeline);
    }

    @Override
    public final Window getWindow(
            int windowIndex, Window window, long defaultPositionUs) {
        timeline.getWindow(windowIndex, window, defaultPositionUs);
        // Set after the wrapped timeline fills the window, so it overrides whatever flag that
        // timeline reported.
        window.isPlaceholder = true;
        return window;
    }

    @Override
    public final TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
        timeline.getPeriod(periodIndex, period, setIds);
        // As with windows, this overrides the wrapped period's own placeholder flag.
        period.isPlaceholder = true;
        return period;
    }
}
