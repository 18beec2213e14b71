/*
 * Computes where a popup goes: the anchor rectangle's top-left, plus an offset from offsetProvider
 * rounded to whole pixels, plus an alignment shift for the popup's own size. The last usable
 * offset is kept in lastOffset, so each call both reads it and updates it.
 */
package unnamed;

import androidx.compose.ui.unit.IntOffset;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.IntRect;

public final class AlignedOffsetPositioner implements PopupPositionProvider2 {

    public final AlignmentStrategy alignment;
    public final OffsetProvider offsetProvider;
    /**
     * Starts at Offset zero, so an unspecified offset on the very first call places the popup with
     * no extra shift.
     */
    public long lastOffset;
    public static final int $stable = 0;

    @Override
    public long calculatePosition_llwVHH4(IntRect layoutCoordinatesPair, long windowSize, LayoutDirection layoutdirection, long popupContentSize) {
        long offset = offsetProvider.provide_F1C5BW0();
        // an unspecified (NaN-packed) offset falls back to the last known one
        if ((0x7fffffff7fffffffL & offset) == 9205357640488583168L) {
            offset = lastOffset;
        }
        lastOffset = offset;
        // The content size is aligned within a zero size, so this shift depends only on the
        // popup's size, the strategy and the layout direction, not on the anchor.
        long alignedOffset = alignment.align_KFBX0sM(popupContentSize, PackedSize.Companion.getZero_YbymL2g(), layoutdirection);
        long anchoredPosition = IntOffset.plus_qkQi6aY(layoutCoordinatesPair.getTopLeft_nOcc_ac(), IntOffsetMath.round_k_4lQ0M(offset));
        return IntOffset.plus_qkQi6aY(anchoredPosition, alignedOffset);
    }

    public AlignedOffsetPositioner(AlignmentStrategy alignment, OffsetProvider offsetProvider) {
        super();
        this.alignment = alignment;
        this.offsetProvider = offsetProvider;
        this.lastOffset = Offset.Companion.getZero_F1C5BW0();
    }
}
