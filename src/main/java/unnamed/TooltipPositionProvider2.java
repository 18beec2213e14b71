/*
 * Places a tooltip popup beside an anchor rectangle. calculatePosition picks a side from type:
 * left, right, above or below, with start and end resolved by layout direction, and above for any
 * other value. Sizes and offsets are packed longs with x or width in the high 32 bits and y or
 * height in the low 32 bits. Each side first tries its preferred spot and flips to the opposite
 * side when the popup would leave the window.
 */
package unnamed;

import androidx.compose.ui.unit.IntOffset;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.IntRect;

public final class TooltipPositionProvider2 implements PopupPositionProvider2 {

    public final int type;

    /**
     * Gap between the anchor and the popup, applied on the side where the popup sits.
     */
    public final int tooltipAnchorSpacing;

    public TooltipPositionProvider2(int type, int tooltipAnchorSpacing, DefaultConstructorMarker marker) {
        this.type = type;
        this.tooltipAnchorSpacing = tooltipAnchorSpacing;
    }

    @Override // unnamed.PopupPositionProvider2
    public final long calculatePosition_llwVHH4(IntRect layoutCoordinatesPair, long windowSize, LayoutDirection layoutDirection, long popupSize) {
        ConstraintAnchors anchors = TooltipAnchor.Companion;
        return TooltipAnchor.equals_impl0(this.type, anchors.getLeft_lOKsHw4()) ? leftPositioning_oFUgxo0(layoutCoordinatesPair, popupSize) : TooltipAnchor.equals_impl0(this.type, anchors.getRight_lOKsHw4()) ? rightPositioning_uHY26d4(layoutCoordinatesPair, popupSize, windowSize) : TooltipAnchor.equals_impl0(this.type, anchors.getAbove_lOKsHw4()) ? abovePositioning_uHY26d4(layoutCoordinatesPair, popupSize, windowSize) : TooltipAnchor.equals_impl0(this.type, anchors.getBelow_lOKsHw4()) ? belowPositioning_uHY26d4(layoutCoordinatesPair, popupSize, windowSize) : TooltipAnchor.equals_impl0(this.type, anchors.getStart_lOKsHw4()) ? startPositioning__JLpSYE(layoutDirection, layoutCoordinatesPair, popupSize, windowSize) : TooltipAnchor.equals_impl0(this.type, anchors.getEnd_lOKsHw4()) ? endPositioning__JLpSYE(layoutDirection, layoutCoordinatesPair, popupSize, windowSize) : abovePositioning_uHY26d4(layoutCoordinatesPair, popupSize, windowSize);
    }

    public final long abovePositioning_uHY26d4(IntRect layoutCoordinatesPair, long popupSize, long windowSize) {
        // Centers the popup on the anchor horizontally. An anchor from 100 to 200 (width 100) and
        // a popup width of 150 give x = 100 + (100 - 150) / 2 = 75.
        int left = layoutCoordinatesPair.getLeft() + ((layoutCoordinatesPair.getWidth() - ((int) (popupSize >> 32))) / 2);
        // If the popup goes off the left edge, its left aligns with the anchor's left. If it
        // passes the window's right edge, its right aligns with the anchor's right.
        if (left < 0) {
            left = layoutCoordinatesPair.getLeft();
        } else if (((int) (popupSize >> 32)) + left > ((int) (windowSize >> 32))) {
            left = layoutCoordinatesPair.getRight() - ((int) (popupSize >> 32));
        }
        int top = layoutCoordinatesPair.getTop() - ((int) (popupSize & 4294967295L));
        int spacing = this.tooltipAnchorSpacing;
        // With anchor top 300, popup height 60 and spacing 8, y = 232. A negative y moves the
        // popup below the anchor instead.
        int y = top - spacing;
        if (y < 0) {
            y = layoutCoordinatesPair.getBottom() + spacing;
        }
        // Masking each half to 32 bits keeps a negative y from sign-extending into the x bits.
        return IntOffset.constructor_impl(((left & 4294967295L) << 32) | (y & 4294967295L));
    }

    public final long belowPositioning_uHY26d4(IntRect layoutCoordinatesPair, long popupSize, long windowSize) {
        int left = layoutCoordinatesPair.getLeft() + ((layoutCoordinatesPair.getWidth() - ((int) (popupSize >> 32))) / 2);
        if (left < 0) {
            left = layoutCoordinatesPair.getLeft();
        } else if (((int) (popupSize >> 32)) + left > ((int) (windowSize >> 32))) {
            left = layoutCoordinatesPair.getRight() - ((int) (popupSize >> 32));
        }
        // Below the anchor, bottom 340 and spacing 8 give y = 348. If 348 plus the popup height
        // exceeds the window height, the popup sits above at top - height - spacing.
        int bottom = layoutCoordinatesPair.getBottom() + this.tooltipAnchorSpacing;
        return IntOffset.constructor_impl((((bottom + ((int) (popupSize & 4294967295L))) > ((int) (windowSize & 4294967295L)) ? layoutCoordinatesPair.getTop() - ((int) (popupSize & 4294967295L)) - this.tooltipAnchorSpacing : bottom) & 4294967295L) | ((left & 4294967295L) << 32));
    }

    public final long startPositioning__JLpSYE(LayoutDirection layoutDirection, IntRect layoutCoordinatesPair, long popupSize, long windowSize) {
        // Start is the left side in left-to-right layouts and the right side otherwise; end is the
        // mirror of this.
        return layoutDirection == LayoutDirection.Ltr ? leftPositioning_oFUgxo0(layoutCoordinatesPair, popupSize) : rightPositioning_uHY26d4(layoutCoordinatesPair, popupSize, windowSize);
    }

    public final long endPositioning__JLpSYE(LayoutDirection layoutDirection, IntRect layoutCoordinatesPair, long popupSize, long windowSize) {
        return layoutDirection == LayoutDirection.Ltr ? rightPositioning_uHY26d4(layoutCoordinatesPair, popupSize, windowSize) : leftPositioning_oFUgxo0(layoutCoordinatesPair, popupSize);
    }

    public final long rightPositioning_uHY26d4(IntRect layoutCoordinatesPair, long popupSize, long windowSize) {
        int right = layoutCoordinatesPair.getRight() + this.tooltipAnchorSpacing;
        // When the popup would cross the window's right edge, it is placed left of the anchor at
        // left - spacing - width.
        if (((int) (popupSize >> 32)) + right > ((int) (windowSize >> 32))) {
            right = layoutCoordinatesPair.getLeft() - (this.tooltipAnchorSpacing + ((int) (popupSize >> 32)));
        }
        // Centers vertically on the anchor with (top + bottom - height) / 2, so top 300, bottom
        // 340 and height 60 give 290.
        return IntOffset.constructor_impl(((layoutCoordinatesPair.getTop() + (layoutCoordinatesPair.getBottom() - ((int) (popupSize & 4294967295L)))) / 2 & 4294967295L) | ((right & 4294967295L) << 32));
    }

    public final long leftPositioning_oFUgxo0(IntRect layoutCoordinatesPair, long popupSize) {
        // This side takes no window size, so the only bound it checks is x below 0, which flips
        // the popup to right + spacing.
        int left = layoutCoordinatesPair.getLeft() - (this.tooltipAnchorSpacing + ((int) (popupSize >> 32)));
        if (left < 0) {
            left = layoutCoordinatesPair.getRight() + this.tooltipAnchorSpacing;
        }
        return IntOffset.constructor_impl(((layoutCoordinatesPair.getTop() + (layoutCoordinatesPair.getBottom() - ((int) (popupSize & 4294967295L)))) / 2 & 4294967295L) | ((left & 4294967295L) << 32));
    }

    public final int getType_lOKsHw4() {
        return this.type;
    }

    public final int getTooltipAnchorSpacing() {
        return this.tooltipAnchorSpacing;
    }
}
