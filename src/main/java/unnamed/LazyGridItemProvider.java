/*
 * Produces LazyGridItem instances for a lazy grid, joining the values measured for each item with
 * layout settings fixed at construction: orientation, reverse layout, spacing on both axes and the
 * packed content padding.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridState;

import java.util.List;

public final class LazyGridItemProvider extends LazyGridItemFactory {
    public final long contentPadding;
    public final boolean isVertical;
    public final LayoutScope layoutScope;
    public final boolean reverseLayout;
    public final LazyGridState gridState;
    public final int mainAxisSpacing;
    public final int crossAxisSpacing;

    public LazyGridItemProvider(LazyGridItemProviderImpl itemProvider, LayoutScope layoutScope, int i, LazyGridState gridState,
            boolean reverseLayout, boolean isVertical, int mainAxisSpacing, int crossAxisSpacing, long contentPadding) {
        // The scope is passed to the superclass and also kept here, because createItem reads the
        // layout direction from it.
        super(itemProvider, layoutScope, i);
        this.layoutScope = layoutScope;
        this.gridState = gridState;
        this.reverseLayout = reverseLayout;
        this.isVertical = isVertical;
        this.mainAxisSpacing = mainAxisSpacing;
        this.crossAxisSpacing = crossAxisSpacing;
        this.contentPadding = contentPadding;
    }

    @Override
    public LazyGridItem createItem_O3s9Psw(int index, Object key, Object contentType, int crossAxisSize, int mainAxisSize,
            List<? extends androidx.compose.ui.layout.a0> placeables, long constraints, int lane, int span) {
        // Layout direction is read from the scope and the item animator from the grid state on
        // every call, so changes to either after construction reach newly created items; the final
        // argument is always null.
        return new LazyGridItem(index, key, this.reverseLayout, crossAxisSize, mainAxisSize, this.isVertical, this.layoutScope.getLayoutDirection(), this.mainAxisSpacing, this.crossAxisSpacing, placeables, this.contentPadding, contentType, this.gridState.getItemAnimator$foundation(), constraints, lane, span, null);
    }
}
