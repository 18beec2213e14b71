/*
 * Prefetch scheduler whose schedulePrefetch ignores every request, so nothing is prefetched.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.PrefetchRequest;

public final class NoOpPrefetchScheduler implements PrefetchScheduler2 {
    @Override
    public void schedulePrefetch(PrefetchRequest prefetchRequest) {
    }
}
