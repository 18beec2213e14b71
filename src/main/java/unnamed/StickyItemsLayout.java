/*
 * Contract for sticky items in a lazy layout. It picks which indices stick within a visible index
 * range and computes the sticking item's offset from the item size, paddings, viewport size and
 * reversed direction.
 */
package unnamed;

import java.util.List;

public interface StickyItemsLayout {
    public static final StickyPlacements Companion = StickyPlacements.instance;

    int calculateStickingItemOffset(
            List<? extends LayoutItemInfo> items,
            int stickingIndex,
            int itemSize,
            int itemOffset,
            int beforePadding,
            int afterPadding,
            int width,
            int height,
            boolean reversed);

    PinnedIndices getStickingIndices(int firstIndex, int lastIndex, PinnedIndices indices);
}
