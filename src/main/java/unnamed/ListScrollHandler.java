/*
 * Adapts lazy-list events to ScrollLayoutBase, routing both scroll and visible-item changes
 * through one reused MeasureScope. Before each call the scope is refreshed with the latest
 * LayoutInfo and the held ScrollState, so the base class always reads the current layout. The
 * item-count function is shared between this handler and the scope.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.LayoutInfo;

public final class ListScrollHandler extends ScrollLayoutBase {
    public static final int $stable = 8;
    public final LazyState2 cacheWindow;
    public final Function0 itemCount;
    public final MeasureScope measureScope;
    public final ScrollState state;

    public ListScrollHandler(LazyState2 lazyState2, ScrollState scrollState, Function0 function0) {
        super(lazyState2, false);
        this.cacheWindow = lazyState2;
        this.state = scrollState;
        this.itemCount = function0;
        this.measureScope = new MeasureScope(function0);
    }

    public final LazyState2 getCacheWindow() {
        return this.cacheWindow;
    }

    public final Function0 getItemCount() {
        return this.itemCount;
    }

    public final ScrollState getState() {
        return this.state;
    }

    public final void onScroll(float f, LayoutInfo layoutInfo) {
        MeasureScope measureScope = this.measureScope;
        measureScope.setLayoutInfo(layoutInfo);
        measureScope.setState(this.state);
        // The delta is negated before it reaches the base class, so a scroll of 12f arrives as
        // -12f.
        onScroll(measureScope, -f);
    }

    public final void onVisibleItemsChanged(LayoutInfo layoutInfo) {
        MeasureScope measureScope = this.measureScope;
        measureScope.setLayoutInfo(layoutInfo);
        measureScope.setState(this.state);
        onVisibleItemsUpdated(measureScope);
    }
}
