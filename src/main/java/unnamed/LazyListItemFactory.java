/*
 * Builds the measured item for each index of a lazy list. It combines the layout settings fixed at
 * construction with the current layout direction and the list state's item animator. The last item
 * gets zero spacing and every other item gets the configured spacing, so no gap follows the final
 * item.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

public final class LazyListItemFactory extends MeasuredItemProvider {
    public final boolean reverse;
    public final LayoutScope density;
    public final int itemCount;
    public final int spacing;
    public final ItemAlignment alignment;
    public final Alignment2 arrangement;
    public final boolean reverseLayout;
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final long spacingOffset;
    public final LazyListState listState;

    public LazyListItemFactory(long constraints, boolean isVertical, LazyItemProvider itemProvider, LayoutScope density, int itemCount, int spacing, ItemAlignment alignment, Alignment2 arrangement, boolean reverseLayout, int beforeContentPadding, int afterContentPadding, long spacingOffset, LazyListState listState) {
        super(constraints, isVertical, itemProvider, density, null);
        // The field named reverse holds the isVertical flag and is passed on as the orientation
        // argument.
        this.reverse = isVertical;
        this.density = density;
        this.itemCount = itemCount;
        this.spacing = spacing;
        this.alignment = alignment;
        this.arrangement = arrangement;
        this.reverseLayout = reverseLayout;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.spacingOffset = spacingOffset;
        this.listState = listState;
    }

    @Override
    public MeasuredListItem createItem_X9ElhV4(int index, Object key, Object contentType, List<? extends Placeable> placeables, long constraints) {
        int itemSpacing;
        // For example, with itemCount 5, index 4 gets spacing 0 and indexes 0 to 3 get the
        // configured spacing.
        if (index == itemCount - 1) {
            itemSpacing = 0;
        } else {
            itemSpacing = spacing;
        }

        // Read on every call, so each item uses the direction current at measure time.
        LayoutDirection layoutDirection = density.getLayoutDirection();
        // Fetched from the list state on every call, not cached in this factory.
        LazyLayoutItemAnimator itemProvider = listState.getItemAnimator$foundation();
        boolean isVertical = reverse;
        ItemAlignment itemAlignment = alignment;
        Alignment2 itemArrangement = arrangement;
        boolean reversed = reverseLayout;
        int beforePadding = beforeContentPadding;
        int afterPadding = afterContentPadding;
        long offset = spacingOffset;
        MeasuredListItem item = new MeasuredListItem(index, placeables, isVertical, itemAlignment, itemArrangement, layoutDirection, reversed, beforePadding, afterPadding, itemSpacing, offset, key, contentType, itemProvider, constraints, null);
        return item;
    }
}
