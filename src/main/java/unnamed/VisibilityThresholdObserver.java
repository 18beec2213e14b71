/*
 * Tracks how long a view stays visible past a threshold, and fires once for each pending delay
 * when enough continuous visible time has built up. Visibility is judged by intersecting ratio or
 * by intersecting pixels, depending on the constructor used; thresholdPx set to Integer.MIN_VALUE
 * marks ratio mode. Each internalCheck call adds the time since the previous visible check, fires
 * for every delay now reached, removes those delays, and hands them to the callback if it is a
 * FulfilledListener. A non-visible check zeroes the count. Once no delays remain the observer
 * reports itself invalidated, and reset restores the initial state.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Set;

public final class VisibilityThresholdObserver extends ObserverBase {
    public final Set<Long> delayMillis;
    public long accumulatedTimeMillis;
    public final double thresholdRatio;
    public final int thresholdPx;
    public boolean wasVisible;
    public ViewObserverEntry oldObserverEntry;

    public VisibilityThresholdObserver(double d, Set<Long> set, ObserverCallback callback) {
        super(callback);
        ViewObserverEntry base = ViewObserverEntry.Companion.getBASE$nas_core_release();
        this.oldObserverEntry = base;

        set.getClass();
        callback.getClass();
        this.thresholdRatio = d;
        // Integer.MIN_VALUE is the sentinel that internalCheck uses to pick ratio mode.
        this.thresholdPx = Integer.MIN_VALUE;
        this.delayMillis = filterNonNegative(set);
    }

    public VisibilityThresholdObserver(int i, Set<Long> set, ObserverCallback callback) {
        super(callback);
        ViewObserverEntry base = ViewObserverEntry.Companion.getBASE$nas_core_release();
        this.oldObserverEntry = base;

        set.getClass();
        callback.getClass();
        this.thresholdRatio = Double.MIN_VALUE;
        this.thresholdPx = i;
        this.delayMillis = filterNonNegative(set);
    }


    /**
     * Drops negative delays and returns a mutable set, because internalCheck later removes each
     * delay as it fires.
     */
    public final Set<Long> filterNonNegative(final Set<Long> set) {
        ArrayList arrayList = new ArrayList();
        for (Object x : set) {
            if (((Number) x).longValue() >= 0L) {
                arrayList.add(x);
            }
        }
        return CollectionUtils.toMutableSet(arrayList);
    }

    @Override
    public void internalCheck(Marker4 oldObserverEntry) {
        internalCheck((ViewObserverEntry) oldObserverEntry);
    }

    @Override
    public void reset(boolean clearState) {
        super.reset(clearState);
        setOldObserverEntry(ViewObserverEntry.Companion.getBASE$nas_core_release());
        this.accumulatedTimeMillis = 0L;
        setPreviousTimeMillis(Long.MIN_VALUE);
        this.wasVisible = false;
    }

    @Override
    public void setOldObserverEntry(Marker4 oldObserverEntry) {
        setOldObserverEntry((ViewObserverEntry) oldObserverEntry);

    }

    public void setOldObserverEntry(ViewObserverEntry oldObserverEntry) {
        oldObserverEntry.getClass();
        this.oldObserverEntry = oldObserverEntry;
    }

    @Override
    public ViewObserverEntry getOldObserverEntry() {
        return oldObserverEntry;
    }


    public void internalCheck(ViewObserverEntry viewObserverEntry) {
        viewObserverEntry.getClass();
        long uptimeMillis = SystemClock.uptimeMillis();
        boolean usesRatio = this.thresholdPx == Integer.MIN_VALUE;
        boolean isVisible = usesRatio ? viewObserverEntry.getIntersectingRatio() >= this.thresholdRatio : viewObserverEntry.getIntersectingPx() >= this.thresholdPx;
        // Time only accumulates across consecutive visible checks, and a first visible check
        // counts only when a zero delay is pending. For delays {0, 1000}: the first visible check
        // fires 0, a check 600 ms later adds 600, and one at 1100 ms fires 1000.
        if ((this.wasVisible || this.delayMillis.contains(0L)) && isVisible) {
            // Long.MIN_VALUE means there was no earlier visible check, so nothing is added yet.
            if (getPreviousTimeMillis() != Long.MIN_VALUE) {
                this.accumulatedTimeMillis += uptimeMillis - getPreviousTimeMillis();
            }
            final long elapsed = this.accumulatedTimeMillis;
            Set<Long> pending = this.delayMillis;
            ArrayList arrayList = new ArrayList();
            for (Object x : pending) {
                if (((Number) x).longValue() <= elapsed) {
                    arrayList.add(x);
                }
            }
            final Set set = CollectionUtils.toSet(arrayList);
            if (!set.isEmpty()) {
                // Removed before notifying, so these delays can never fire again.
                this.delayMillis.removeAll(set);
                fire(viewObserverEntry);
                Object observerContextCallback = getObserverContextCallback();


                FulfilledListener fulfilledListener = observerContextCallback instanceof FulfilledListener ? (FulfilledListener) observerContextCallback : null;
                if (fulfilledListener != null) {
                    fulfilledListener.onFulfilled(set);
                }
            }
            setPreviousTimeMillis(uptimeMillis);
        } else {
            this.accumulatedTimeMillis = 0L;
            setPreviousTimeMillis(Long.MIN_VALUE);
        }
        this.wasVisible = isVisible;
    }

    @Override
    public boolean isInvalidated() {
        return this.delayMillis.isEmpty();
    }
}
