/*
 * Returns results of futures from a fixed list, but only after the ready flag is set and only for
 * futures in that list.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class CombinedFutureResults {
    public volatile boolean ready;
    public final ImmutableList futures;

    public final <D> D getDone(com.google.common.util.concurrent.r future) {
        // ready is volatile so a write from another thread is seen; calling before it is true
        // fails this check.
        Preconditions4.checkState(this.ready);
        Preconditions4.checkArgument(this.futures.contains(future));
        return (D) FutureUtils.getDone(future.c);
    }

    public CombinedFutureResults(ImmutableList futures) {
        this.futures = Preconditions4.checkNotNull(futures);
    }
}
