/*
 * Wraps a PagerState and a FloatScroller in a new PagerLayoutScrollScope, returned as a
 * LayoutScrollScope; each call builds a fresh instance.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;

public abstract class LazyLayoutScrollScopeKt {
    public static final LayoutScrollScope LazyLayoutScrollScope(PagerState pagerState, FloatScroller floatScroller) {
        return new PagerLayoutScrollScope(pagerState, floatScroller);
    }
}
