/*
 * Builds semantics scroll information for a lazy list from its state and whether scrolling is
 * reversed.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

public abstract class LazySemanticStateKt {
    public static final ScrollMeasureInfo LazyLayoutSemanticState(LazyListState state, boolean reverseScrolling) {
        return new LazyLayoutSemanticsImpl(state, reverseScrolling);
    }
}
