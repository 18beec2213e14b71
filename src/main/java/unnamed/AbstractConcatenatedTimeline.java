/*
 * Presents a sequence of child timelines as one timeline. Subclasses supply the lookups between
 * flat window or period indices and a child index plus that child's offsets. Each override
 * converts a flat index to a child-local one, asks the child, then shifts the answer back. Period
 * uids are Pairs of the child's uid and the child's own period uid, and window uids take the same
 * form unless the child reports SINGLE_WINDOW_UID. Navigation skips empty children and follows
 * either plain child order or the shuffle order, with repeat mode 2 wrapping across the whole
 * sequence.
 */
package unnamed;

import android.util.Pair;

import java.util.Objects;
import com.google.android.exoplayer2.Timeline.Window;

public abstract class AbstractConcatenatedTimeline extends Timeline {
    /**
     * Number of children, taken from the shuffle order's size in the constructor, so the shuffle
     * order must hold exactly one entry per child.
     */
    public final int childCount;
    public final ShuffledOrder shuffleOrder;

    public AbstractConcatenatedTimeline(boolean isAtomic, ShuffledOrder shuffleOrder) {
        this.shuffleOrder = shuffleOrder;
        this.childCount = shuffleOrder.size();
    }

    /**
     * Returns the child after childIndex, or -1 at the end. Shuffle mode defers to
     * shuffleOrder.nextOf and plain mode steps by one: with 3 children, index 1 gives 2 and index
     * 2 gives -1. Plain order never wraps here; wrapping is left to the callers.
     */
    public final int getNextChildIndex(int childIndex, boolean shuffleModeEnabled) {
        if (shuffleModeEnabled) {
            return this.shuffleOrder.nextOf(childIndex);
        }
        int nextChildIndex = childIndex + 1;
        if (nextChildIndex < this.childCount) {
            return nextChildIndex;
        }
        return -1;
    }

    /**
     * Returns -1 when there are no children or all of them are empty. Otherwise it starts at the
     * shuffle order's first child or at child 0, skips empty children, and adds that child's
     * window offset to its own first window. Example: window counts [0, 2, 3] in plain order skip
     * child 0 and give 0 + 0 = 0.
     */
    @Override // unnamed.Timeline
    public final int getFirstWindowIndex(boolean shuffleModeEnabled) {
        int i;
        if (this.childCount == 0) {
            return -1;
        }
        if (shuffleModeEnabled) {
            i = this.shuffleOrder.first();
        } else {
            i = 0;
        }
        while (getTimelineByChildIndex(i).isEmpty()) {
            i = getNextChildIndex(i, shuffleModeEnabled);
            if (i == -1) {
                return -1;
            }
        }
        return getFirstWindowIndexByChildIndex(i) + getTimelineByChildIndex(i).getFirstWindowIndex(shuffleModeEnabled);
    }

    /**
     * Finds the child that owns flat period i, fills period from that child using the local index,
     * then moves windowIndex into flat numbering. Example: a child whose first period is 5 and
     * first window is 2 answers flat period 7 as local period 2, and its local window 0 becomes 2.
     * With setIds the child's period uid is wrapped as Pair(child uid, child period uid), and
     * requireNonNull throws if the child left it null.
     */
    @Override // unnamed.Timeline
    public final TimelinePeriod getPeriod(int i, TimelinePeriod period, boolean setIds) {
        int childIndexByPeriodIndex = getChildIndexByPeriodIndex(i);
        int firstWindowIndexByChildIndex = getFirstWindowIndexByChildIndex(childIndexByPeriodIndex);
        int firstPeriodIndexByChildIndex = getFirstPeriodIndexByChildIndex(childIndexByPeriodIndex);
        getTimelineByChildIndex(childIndexByPeriodIndex).getPeriod(i - firstPeriodIndexByChildIndex, period, setIds);
        period.windowIndex += firstWindowIndexByChildIndex;
        if (setIds) {
            period.uid = Pair.create(getUidByChildIndex(childIndexByPeriodIndex), Objects.requireNonNull(period.uid));
        }
        return period;
    }

    /**
     * Expects uid in the Pair form built by getUidOfPeriod; any other object fails the cast
     * instead of yielding -1 as getIndexOfPeriod does.
     */
    @Override // unnamed.Timeline
    public final TimelinePeriod getPeriodByUid(Object uid, TimelinePeriod period) {
        Pair pair = (Pair) uid;
        Object childUid = pair.first;
        Object childPeriodUid = pair.second;
        int childIndexByChildUid = getChildIndexByChildUid(childUid);
        int firstWindowIndexByChildIndex = getFirstWindowIndexByChildIndex(childIndexByChildUid);
        getTimelineByChildIndex(childIndexByChildUid).getPeriodByUid(childPeriodUid, period);
        period.windowIndex += firstWindowIndexByChildIndex;
        // Restores the composite uid the caller passed, replacing the child's own period uid
        // written just above.
        period.uid = uid;
        return period;
    }

    /**
     * Returns -1 when uid is not a Pair, when the child uid is unknown, or when the child does not
     * know the period. Otherwise it returns the child's first period index plus the local index.
     */
    @Override // unnamed.Timeline
    public final int getIndexOfPeriod(Object uid) {
        int indexOfPeriod;
        if (!(uid instanceof Pair)) {
            return -1;
        }
        Pair pair = (Pair) uid;
        Object childUid = pair.first;
        Object childPeriodUid = pair.second;
        int childIndexByChildUid = getChildIndexByChildUid(childUid);
        if (childIndexByChildUid != -1 && (indexOfPeriod = getTimelineByChildIndex(childIndexByChildUid).getIndexOfPeriod(childPeriodUid)) != -1) {
            return getFirstPeriodIndexByChildIndex(childIndexByChildUid) + indexOfPeriod;
        }
        return -1;
    }

    /**
     * Builds the same Pair(child uid, child period uid) that getIndexOfPeriod and getPeriodByUid
     * accept, so the two round-trip.
     */
    @Override // unnamed.Timeline
    public final Object getUidOfPeriod(int i) {
        int childIndexByPeriodIndex = getChildIndexByPeriodIndex(i);
        return Pair.create(getUidByChildIndex(childIndexByPeriodIndex), getTimelineByChildIndex(childIndexByPeriodIndex).getUidOfPeriod(i - getFirstPeriodIndexByChildIndex(childIndexByPeriodIndex)));
    }

    @Override // unnamed.Timeline
    public final Window getWindow(int i, Window window, long defaultPositionProjectionUs) {
        int childIndexByWindowIndex = getChildIndexByWindowIndex(i);
        int firstWindowIndexByChildIndex = getFirstWindowIndexByChildIndex(childIndexByWindowIndex);
        int firstPeriodIndexByChildIndex = getFirstPeriodIndexByChildIndex(childIndexByWindowIndex);
        getTimelineByChildIndex(childIndexByWindowIndex).getWindow(i - firstWindowIndexByChildIndex, window, defaultPositionProjectionUs);
        Object uidByChildIndex = getUidByChildIndex(childIndexByWindowIndex);
        // A child's single-window uid is replaced by the child uid alone; any other window uid is
        // paired with the child uid.
        if (!Window.SINGLE_WINDOW_UID.equals(window.uid)) {
            uidByChildIndex = Pair.create(uidByChildIndex, window.uid);
        }
        window.uid = uidByChildIndex;
        // Both ends of the period range are shifted by the child's first period index so they
        // refer to flat periods.
        window.firstPeriodIndex += firstPeriodIndexByChildIndex;
        window.lastPeriodIndex += firstPeriodIndexByChildIndex;
        return window;
    }

    /**
     * Tries the child first. If the child has no next window, later children are scanned, skipping
     * empty ones, for their first window. Only after the last child does mode 2 wrap to the
     * overall first window. Example: window counts [2, 0, 1] in plain order from flat index 1:
     * child 0 returns -1, child 1 is empty, and child 2 has offset 2, so the result is 2.
     */
    @Override // unnamed.Timeline
    public final int getNextWindowIndex(int i, int repeatMode, boolean shuffleModeEnabled) {
        int childIndexByWindowIndex = getChildIndexByWindowIndex(i);
        int firstWindowIndexByChildIndex = getFirstWindowIndexByChildIndex(childIndexByWindowIndex);
        int nextWindowIndex = getTimelineByChildIndex(childIndexByWindowIndex).getNextWindowIndex(i - firstWindowIndexByChildIndex, repeatMode == 2 ? 0 : repeatMode, shuffleModeEnabled);
        if (nextWindowIndex != -1) {
            return firstWindowIndexByChildIndex + nextWindowIndex;
        }
        for (int nextChildIndex = getNextChildIndex(childIndexByWindowIndex, shuffleModeEnabled); nextChildIndex != -1; nextChildIndex = getNextChildIndex(nextChildIndex, shuffleModeEnabled)) {
            if (!getTimelineByChildIndex(nextChildIndex).isEmpty()) {
                return getFirstWindowIndexByChildIndex(nextChildIndex) + getTimelineByChildIndex(nextChildIndex).getFirstWindowIndex(shuffleModeEnabled);
            }
        }
        if (repeatMode != 2) {
            return -1;
        }
        return getFirstWindowIndex(shuffleModeEnabled);
    }

    // Walks back through the children in plain or shuffled order, honouring the repeat mode.
    @Override // unnamed.Timeline
    public final int getPreviousWindowIndex(int i, int repeatMode, boolean shuffleModeEnabled) {
        int childIndexByWindowIndex = getChildIndexByWindowIndex(i);
        int firstWindowIndexByChildIndex = getFirstWindowIndexByChildIndex(childIndexByWindowIndex);
        // Repeat mode 2 is passed to the child as 0, so the child never wraps on its own.
        int previousWindowIndex = getTimelineByChildIndex(childIndexByWindowIndex).getPreviousWindowIndex(i - firstWindowIndexByChildIndex, repeatMode == 2 ? 0 : repeatMode, shuffleModeEnabled);
        if (previousWindowIndex != -1) {
            return firstWindowIndexByChildIndex + previousWindowIndex;
        }
        // Moves to the preceding child: shuffle mode uses previousOf, and plain mode decrements,
        // turning child 0 into -1.
        if (shuffleModeEnabled) {
            childIndexByWindowIndex = this.shuffleOrder.previousOf(childIndexByWindowIndex);
        } else if (childIndexByWindowIndex > 0) {
            childIndexByWindowIndex--;
        } else {
            childIndexByWindowIndex = -1;
        }
        // Skips empty children with the same step until a non-empty child or -1 is reached.
        while (childIndexByWindowIndex != -1 && getTimelineByChildIndex(childIndexByWindowIndex).isEmpty()) {
            if (shuffleModeEnabled) {
                childIndexByWindowIndex = this.shuffleOrder.previousOf(childIndexByWindowIndex);
            } else if (childIndexByWindowIndex > 0) {
                childIndexByWindowIndex--;
            } else {
                childIndexByWindowIndex = -1;
            }
        }
        // Lands on the last window of the nearest earlier non-empty child; before the first child
        // only mode 2 wraps to the last window, other modes end with -1.
        if (childIndexByWindowIndex != -1) {
            return getFirstWindowIndexByChildIndex(childIndexByWindowIndex) + getTimelineByChildIndex(childIndexByWindowIndex).getLastWindowIndex(shuffleModeEnabled);
        }
        if (repeatMode != 2) {
            return -1;
        }
        return getLastWindowIndex(shuffleModeEnabled);
    }

    /**
     * Mirrors getFirstWindowIndex from the end. It starts at the shuffle order's last child or at
     * childCount - 1, steps back past empty children, and returns -1 if none remain. Example:
     * window counts [2, 3, 0] in plain order skip child 2 and give offset 2 plus local last window
     * 2, that is 4.
     */
    @Override // unnamed.Timeline
    public final int getLastWindowIndex(boolean shuffleModeEnabled) {
        int i;
        if (this.childCount == 0) {
            return -1;
        }
        if (shuffleModeEnabled) {
            i = this.shuffleOrder.last();
        } else {
            i = this.childCount - 1;
        }
        while (getTimelineByChildIndex(i).isEmpty()) {
            if (shuffleModeEnabled) {
                i = this.shuffleOrder.previousOf(i);
            } else if (i > 0) {
                i--;
            } else {
                i = -1;
            }
            if (i == -1) {
                return -1;
            }
        }
        return getFirstWindowIndexByChildIndex(i) + getTimelineByChildIndex(i).getLastWindowIndex(shuffleModeEnabled);
    }

    /**
     * These subclass lookups must agree with the child timelines' window and period counts.
     * getChildIndexByChildUid may return -1 for an unknown uid, which getIndexOfPeriod checks; the
     * index-based lookups are called here without such a check.
     */
    public abstract int getChildIndexByChildUid(Object childUid);

    public abstract int getChildIndexByPeriodIndex(int i);

    public abstract int getChildIndexByWindowIndex(int i);

    /**
     * These give the flat index of a child's first period or window, which every override above
     * adds or subtracts to move between flat and local numbering.
     */
    public abstract int getFirstPeriodIndexByChildIndex(int i);

    public abstract int getFirstWindowIndexByChildIndex(int i);

    public abstract Timeline getTimelineByChildIndex(int i);

    public abstract Object getUidByChildIndex(int i);
}
