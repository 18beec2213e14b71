/*
 * Function that builds a new Compose lazy-layout state on each invoke: a grid state or a list
 * state, depending on kind, starting at the stored first item index and scroll offset.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;

public final class LazyStateFactory2 implements NullaryFunction
{
    // 0 creates a grid state, anything else a list state
    public final int kind;
    public final int firstIndex;
    public final int firstOffset;
    /**
     * Cast on each invoke to PrefetchListener when kind is 0 and to ListConfig otherwise, so an
     * object of the wrong type throws ClassCastException.
     */
    public final Object prefetchStrategy;

    public LazyStateFactory2(final int firstIndex, final int firstOffset, final int kind, final Object prefetchStrategy) {
        this.kind = kind;
        this.firstIndex = firstIndex;
        this.firstOffset = firstOffset;
        this.prefetchStrategy = prefetchStrategy;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                return new LazyListState(this.firstIndex, this.firstOffset, (ListConfig)this.prefetchStrategy);
            }
            case 0: {
                return new LazyGridState(this.firstIndex, this.firstOffset, (PrefetchListener)this.prefetchStrategy);
            }
        }
    }
}
