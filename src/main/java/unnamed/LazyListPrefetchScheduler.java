/*
 * Schedules precomposition and premeasure of one lazy-list item by index for a given
 * LazyListState. Child constraints come from the state's latest layout info. The prefetch state
 * receives a DispatchingLambda that carries the index, that layout info and the onPrefetched
 * callback.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListMeasureResult;

public final class LazyListPrefetchScheduler implements PrefetchScheduler {
    public final LazyListState listState;

    public LazyListPrefetchScheduler(LazyListState lazyListState) {
        this.listState = lazyListState;
    }

    @Override
    public PrefetchHandle schedulePrefetch(int index, Func1 onPrefetched) {
        LazyListMeasureResult layoutInfo;
        StateSnapshot.Companion companion = StateSnapshot.Companion;
        LazyListState lazyListState = listState;
        StateSnapshot currentThreadSnapshot = companion.getCurrentThreadSnapshot();
        Func1 readObserver = currentThreadSnapshot != null ? currentThreadSnapshot.getReadObserver() : null;
        // The current snapshot's read observer is saved before the snapshot is switched to
        // non-observable, so the original can be put back afterwards.
        StateSnapshot makeCurrentNonObservable = companion.makeCurrentNonObservable(currentThreadSnapshot);
        // Read the layout info without registering a state read
        try {
            layoutInfo = (LazyListMeasureResult) lazyListState.getLayoutInfoState$foundation().getValue();
        } finally {
            // Runs even if the read throws, so later reads on this thread are observed again.
            companion.restoreNonObservable(currentThreadSnapshot, makeCurrentNonObservable, readObserver);
        }
        return lazyListState.getPrefetchState$foundation().schedulePrecompositionAndPremeasure__EkL__Y$foundation(index, layoutInfo.getChildConstraints_msEJaDk(), lazyListState.d, new DispatchingLambda(onPrefetched, index, layoutInfo, 5));
    }
}
