/*
 * Places a tooltip popup relative to its anchor for four alignments, chosen by the
 * TooltipAlignment ordinal. Ordinals 2 and 3 put the popup above the anchor, with its bottom on
 * the anchor's top; ordinals 0 and 1 put it below, with its top on the anchor's bottom. Ordinals 0
 * and 2 centre it horizontally on the anchor, while 1 and 3 line up the right edges. The fixed
 * offset is then added to both coordinates, and layoutDirection has no effect on the result.
 */
package unnamed;

import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntRect;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.compose.ui.unit.LayoutDirection;

import net.daum.android.cafe.v5.presentation.screen.composable.common.TooltipAlignment;

public final class TooltipPositionProvider implements PopupPositionProvider2 {
    public static final int $stable = 0;
    public final TooltipAlignment alignment;
    public final long offset;

    public TooltipPositionProvider(TooltipAlignment alignment, long offset, DefaultConstructorMarker marker) {
        // getClass() acts as a null check on the alignment.
        alignment.getClass();
        this.alignment = alignment;
        this.offset = offset;
    }

    @Override
    public long calculatePosition_llwVHH4(IntRect anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize) {
        anchorBounds.getClass();
        layoutDirection.getClass();
        // Placement depends on the enum ordinal, so reordering the TooltipAlignment constants
        // changes where tooltips appear.
        int ordinal = alignment.ordinal();
        long offset = this.offset;
        int x;
        int top;
        int offsetY;
        switch (ordinal) {
            case 2:
                {
                    int left = anchorBounds.getLeft();
                    // popupContentSize carries the width in its high 32 bits and the height in its
                    // low 32 bits. For example, anchor left 100, width 200 and popup width 80 give
                    // 100 + 100 - 40 = 160, so the popup spans 160 to 240, centred on 100 to 300.
                    // Integer division drops half a pixel for odd widths.
                    int baseX = anchorBounds.getWidth() / 2 + left - (int) (popupContentSize >> 32) / 2;
                    x = IntOffset.getX_impl(offset) + baseX;
                    // Subtracting the popup height makes the popup end at the anchor's top: anchor
                    // top 500 and height 40 give 460 before the offset.
                    top = anchorBounds.getTop() - (int) (popupContentSize & 0xffffffffL);
                    offsetY = IntOffset.getY_impl(offset);
                    break;
                }
            case 3:
                {
                    int left = anchorBounds.getLeft();
                    // Right edges line up: anchor left 100, width 200 and popup width 80 give 220,
                    // so the popup ends at 300.
                    int baseX = anchorBounds.getWidth() + left - (int) (popupContentSize >> 32);
                    x = IntOffset.getX_impl(offset) + baseX;
                    top = anchorBounds.getTop() - (int) (popupContentSize & 0xffffffffL);
                    offsetY = IntOffset.getY_impl(offset);
                    break;
                }
            case 0:
                {
                    int left = anchorBounds.getLeft();
                    int baseX = anchorBounds.getWidth() / 2 + left - (int) (popupContentSize >> 32) / 2;
                    x = IntOffset.getX_impl(offset) + baseX;
                    // Below-anchor placements start the popup at the anchor's bottom edge, without
                    // subtracting the popup height.
                    top = anchorBounds.getBottom();
                    offsetY = IntOffset.getY_impl(offset);
                    break;
                }
            case 1:
                {
                    int left = anchorBounds.getLeft();
                    int baseX = anchorBounds.getWidth() + left - (int) (popupContentSize >> 32);
                    x = IntOffset.getX_impl(offset) + baseX;
                    top = anchorBounds.getBottom();
                    offsetY = IntOffset.getY_impl(offset);
                    break;
                }
            default:
                // Any ordinal outside 0 to 3 goes to NoWhenBranch.fail.
                NoWhenBranch.fail();
                return 0L;
        }
        // Packs x into the high 32 bits and y into the low 32 bits.
        return IntOffset.constructor_impl((long) x << 32 | offsetY + top & 0xffffffffL);
    }
}
