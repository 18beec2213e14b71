/*
 * Abstract ordered set of windows, each covering a range of periods. Subclasses supply the counts,
 * indexed lookups and getIndexOfPeriod, filling TimelineWindow and TimelinePeriod objects that the
 * caller provides. From these the base class derives the window order under three repeat modes,
 * the next period across window borders, equality and hashing over all content, and the mapping
 * from a window position to a period uid with a clamped position.
 */
package unnamed;

import android.util.Pair;

public abstract class Timeline {
    public static final Timeline EMPTY = new EmptyTimeline();

    static {
        String tag = Util.TAG;
        Integer.toString(0, 36);
        Integer.toString(1, 36);
        Integer.toString(2, 36);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Timeline)) {
            return false;
        }
        Timeline timeline = (Timeline) obj;
        if (timeline.getWindowCount() != getWindowCount() || timeline.getPeriodCount() != getPeriodCount()) {
            return false;
        }
        // Each timeline fills its own scratch objects, and these are reused for every index, so
        // the loops allocate nothing more.
        TimelineWindow window = new TimelineWindow();
        TimelinePeriod period = new TimelinePeriod();
        TimelineWindow window2 = new TimelineWindow();
        TimelinePeriod period2 = new TimelinePeriod();
        for (int i = 0; i < getWindowCount(); i++) {
            if (!getWindow(i, window, 0L).equals(timeline.getWindow(i, window2, 0L))) {
                return false;
            }
        }
        for (int i2 = 0; i2 < getPeriodCount(); i2++) {
            if (!getPeriod(i2, period, true).equals(timeline.getPeriod(i2, period2, true))) {
                return false;
            }
        }
        int firstWindowIndex = getFirstWindowIndex(true);
        if (firstWindowIndex != timeline.getFirstWindowIndex(true)) {
            return false;
        }
        int lastWindowIndex = getLastWindowIndex(true);
        if (lastWindowIndex != timeline.getLastWindowIndex(true)) {
            return false;
        }
        // Follows the next-window chain from the first window to the last in repeat mode 0, so two
        // timelines with the same content but a different window order compare unequal.
        while (firstWindowIndex != lastWindowIndex) {
            int nextWindowIndex = getNextWindowIndex(firstWindowIndex, 0, true);
            if (nextWindowIndex != timeline.getNextWindowIndex(firstWindowIndex, 0, true)) {
                return false;
            }
            firstWindowIndex = nextWindowIndex;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        TimelineWindow window = new TimelineWindow();
        TimelinePeriod period = new TimelinePeriod();
        // Example: an empty timeline starts at 217 and skips both loops, giving 217 × 31 + 0 =
        // 6727; its first window index is -1, so 6727 is returned.
        int windowCount = getWindowCount() + 217;
        for (int i = 0; i < getWindowCount(); i++) {
            windowCount = (windowCount * 31) + getWindow(i, window, 0L).hashCode();
        }
        int periodCount = (windowCount * 31) + getPeriodCount();
        for (int i2 = 0; i2 < getPeriodCount(); i2++) {
            periodCount = (periodCount * 31) + getPeriod(i2, period, true).hashCode();
        }
        int firstWindowIndex = getFirstWindowIndex(true);
        // With the default order, mode 0 gives -1 after the last window, so each window index is
        // mixed in once, in traversal order.
        while (firstWindowIndex != -1) {
            int nextWindowIndex = getNextWindowIndex(firstWindowIndex, 0, true);
            periodCount = (periodCount * 31) + firstWindowIndex;
            firstWindowIndex = nextWindowIndex;
        }
        return periodCount;
    }

    public abstract int getIndexOfPeriod(Object obj);

    public abstract TimelinePeriod getPeriod(int i, TimelinePeriod period, boolean z);

    public abstract int getPeriodCount();

    public abstract Object getUidOfPeriod(int i);

    public abstract TimelineWindow getWindow(int i, TimelineWindow window, long j);

    public abstract int getWindowCount();

    public final boolean isEmpty() {
        return getWindowCount() == 0;
    }

    /**
     * Example with three windows: at i = 2, mode 0 gives -1, mode 1 gives 2 and mode 2 wraps to 0;
     * at i = 0, modes 0 and 2 both give 1.
     */
    public int getNextWindowIndex(int i, int i2, boolean z) {
        if (i2 == 0) {
            if (i == getLastWindowIndex(z)) {
                return -1;
            }
            return i + 1;
        } else if (i2 == 1) {
            return i;
        } else {
            if (i2 == 2) {
                if (i == getLastWindowIndex(z)) {
                    return getFirstWindowIndex(z);
                }
                return i + 1;
            }
            ErrorLogger.reportUnexpected();
            return 0;
        }
    }

    public int getPreviousWindowIndex(int i, int i2, boolean z) {
        // Repeat mode 0 gives -1 at the first window, 1 repeats the current window, 2 wraps to the
        // last; otherwise the window before it. Any other value is reported and gives 0.
        if (i2 == 0) {
            if (i == getFirstWindowIndex(z)) {
                return -1;
            }
            return i - 1;
        } else if (i2 == 1) {
            return i;
        } else {
            if (i2 == 2) {
                // Example with three windows: at i = 0, mode 2 wraps to 2.
                if (i == getFirstWindowIndex(z)) {
                    return getLastWindowIndex(z);
                }
                return i - 1;
            }
            ErrorLogger.reportUnexpected();
            return 0;
        }
    }

    /**
     * The flag is not read here, so the default order is plain index order starting at 0, and an
     * empty timeline gives -1.
     */
    public int getLastWindowIndex(boolean z) {
        if (isEmpty()) {
            return -1;
        }
        return getWindowCount() - 1;
    }

    public int getFirstWindowIndex(boolean z) {
        return isEmpty() ? -1 : 0;
    }

    /**
     * If period i is not the last period of its window, the result is i + 1; otherwise it is the
     * first period of the next window under the repeat mode, or -1. With periods 0–1 in window 0
     * and periods 2–3 in window 1, i = 0 gives 1 and i = 1 gives 2. Both objects passed in are
     * overwritten.
     */
    public final int getNextPeriodIndex(int i, TimelinePeriod period, TimelineWindow window, int i2, boolean z) {
        int i3 = getPeriod(i, period, false).windowIndex;
        if (getWindow(i3, window, 0L).lastPeriodIndex != i) {
            return i + 1;
        }
        i3 = getNextWindowIndex(i3, i2, z);
        return i3 == -1 ? -1 : getWindow(i3, window, 0L).firstPeriodIndex;
    }

    /**
     * Same as getPeriodPositionUs with 0 as its last argument.
     */
    public final Pair getPeriodPosition(TimelineWindow window, TimelinePeriod period, int i, long j) {
        Pair getPeriodPositionUs = getPeriodPositionUs(window, period, i, j, 0L);
        getPeriodPositionUs.getClass();
        return getPeriodPositionUs;
    }

    public final Pair getPeriodPositionUs(TimelineWindow window, TimelinePeriod period, int i, long j, long j2) {
        Assertions.checkIndex(i, getWindowCount(), "index");
        getWindow(i, window, j2);
        // This sentinel, one above Long.MIN_VALUE, is replaced by 0.
        if (j == -9223372036854775807L) {
            long defaultPositionUs = window.defaultPositionUs;
            j = 0L;
        }
        int periodIndex = window.firstPeriodIndex;
        getPeriod(periodIndex, period, false);
        int nextPeriodIndex;
        for (; periodIndex < window.lastPeriodIndex; periodIndex = nextPeriodIndex) {
            long positionInWindowUs = period.positionInWindowUs;
            if (j == 0L) {
                break;
            }
            nextPeriodIndex = periodIndex + 1;
            long nextPositionInWindowUs = getPeriod(nextPeriodIndex, period, false).positionInWindowUs;
            if (j < 0L) {
                break;
            }
        }
        // The chosen period is fetched again with the flag true before its uid is read.
        getPeriod(periodIndex, period, true);
        long positionInWindowUs = period.positionInWindowUs;
        long durationUs = period.durationUs;
        // The position is capped at durationUs - 1 unless the duration is the sentinel, then
        // floored at 0; for example, j = 5,000,000 with durationUs = 3,000,000 gives 2,999,999,
        // and a negative j gives 0.
        long max = Math.max(0L, durationUs != -9223372036854775807L ? Math.min(j, durationUs + -1L) : j);
        Object uid = period.uid;
        uid.getClass();
        return Pair.create(uid, max);
    }

    public TimelinePeriod getPeriodByUid(Object obj, TimelinePeriod period) {
        // Finds the period's index from its uid, then fills period with the flag true.
        return getPeriod(getIndexOfPeriod(obj), period, true);
    }
}
