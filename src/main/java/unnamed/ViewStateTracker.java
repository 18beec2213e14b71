/*
 * Updates two fields of a j1 instance while holding that instance's lock.
 */
package unnamed;

import com.google.android.gms.internal.ads.j1;

import java.util.Set;

public final class ViewStateTracker extends ViewStateDelegate {
    @Override
    public final void initTrackedSet(j1 engine, Set set) {
        synchronized (engine) {
            // The first set stored is kept; later calls leave g0 unchanged.
            if (engine.g0 == null) {
                engine.g0 = set;
            }
        }
    }

    @Override
    public final int decrementPending(j1 engine) {
        synchronized (engine) {
            // Returns the value after the decrement, so a count of 1 gives 0.
            return --engine.h0;
        }
    }
}
