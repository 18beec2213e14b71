/*
 * Creates the lazy-layout semantic state for a pager by wrapping its PagerState and orientation
 * flag in a PagerSemanticState.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;

public abstract class PagerLazyLayoutSemanticsKt {
    public static final SemanticStateProvider LazyLayoutSemanticState(PagerState pagerState, boolean isVertical) {
        return new PagerSemanticState(pagerState, isVertical);
    }
}
