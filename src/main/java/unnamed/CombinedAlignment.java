/*
 * Aligns a packed size inside a packed space. The high 32 bits hold the horizontal axis, aligned
 * with layout direction, and the low 32 bits hold the vertical axis; the results are repacked the
 * same way into an IntOffset.
 */
package unnamed;

import androidx.compose.ui.unit.IntOffset;

import androidx.compose.ui.unit.LayoutDirection;

public final class CombinedAlignment implements AlignmentStrategy {
    public final HorizontalAligner horizontal;
    public final Alignment2 vertical;

    public CombinedAlignment(HorizontalAligner horizontal, Alignment2 vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public long align_KFBX0sM(long size, long space, LayoutDirection layoutDirection) {
        // Masking the vertical result keeps a negative y from sign-extending over the x half.
        return IntOffset.constructor_impl(((((long) this.horizontal.align((int) (size >> 32), (int) (space >> 32), layoutDirection)) << 32) | (((long) this.vertical.align((int) (size & 4294967295L), (int) (space & 4294967295L))) & 4294967295L)));
    }
}
