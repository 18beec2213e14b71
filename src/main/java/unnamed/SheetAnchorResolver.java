/*
 * Computes the draggable anchors for a bottom sheet from its measured size and layout constraints,
 * together with the sheet value it should settle on. The anchors come from SheetAnchorsLambda,
 * given the sheet state, max height, peek height and measured height. The current target value of
 * the sheet's anchored draggable state is then kept if it still has an anchor, or replaced by a
 * fallback, and the anchors and chosen value are returned as a pair.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import androidx.compose.material3.internal.AnchoredDraggableKt;
import androidx.compose.ui.unit.Constraints;
import kotlin.TuplesKt;

public final class SheetAnchorResolver implements Function22 {
    public final float peekHeight;
    public final SheetState sheetState;

    public SheetAnchorResolver(SheetState sheetState, float f) {
        this.sheetState = sheetState;
        this.peekHeight = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PackedSize packedSize = (PackedSize) obj;
        float maxHeight = Constraints.getMaxHeight_impl(((Constraints) obj2).unbox_impl());
        // The low 32 bits of the packed size hold the height, so masking with 4294967295L and
        // casting to int extracts it. Example: packed value 0x0000019000000320 gives a height of
        // 800.
        float height = (float) ((int) (4294967295L & packedSize.unbox_impl()));
        SheetState sheetState = this.sheetState;
        AnchorSet anchors = AnchoredDraggableKt.DraggableAnchors(new SheetAnchorsLambda(sheetState, maxHeight, this.peekHeight, height));
        SheetValue targetValue = (SheetValue) sheetState.getAnchoredDraggableState$material3().getTargetValue();
        // Keep the current target if it still has an anchor, otherwise fall back to the nearest one.
        switch (targetValue) {
            // Hidden has no fallback. If there is no Hidden anchor, targetValue stays Hidden
            // anyway.
            case Hidden:
                if (anchors.hasAnchorFor(SheetValue.Hidden)) {
                    targetValue = SheetValue.Hidden;
                }
                break;
            // PartiallyExpanded falls back first to Expanded, then to Hidden. If none of them has
            // an anchor, the value stays PartiallyExpanded.
            case PartiallyExpanded:
                if (anchors.hasAnchorFor(SheetValue.PartiallyExpanded)) {
                    targetValue = SheetValue.PartiallyExpanded;
                } else if (anchors.hasAnchorFor(SheetValue.Expanded)) {
                    targetValue = SheetValue.Expanded;
                } else if (anchors.hasAnchorFor(SheetValue.Hidden)) {
                    targetValue = SheetValue.Hidden;
                }
                break;
            // Expanded prefers itself, then PartiallyExpanded, then Hidden, and stays Expanded if
            // none of them has an anchor.
            case Expanded:
                if (anchors.hasAnchorFor(SheetValue.Expanded)) {
                    targetValue = SheetValue.Expanded;
                } else if (anchors.hasAnchorFor(SheetValue.PartiallyExpanded)) {
                    targetValue = SheetValue.PartiallyExpanded;
                } else if (anchors.hasAnchorFor(SheetValue.Hidden)) {
                    targetValue = SheetValue.Hidden;
                }
                break;
            default:
                // Any other value is logged as unexpected, and the resolver returns null instead
                // of a pair.
                Logger3.unexpectedValue();
                return null;
        }
        return TuplesKt.to(anchors, targetValue);
    }
}
