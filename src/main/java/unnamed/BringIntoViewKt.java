/*
 * Helpers for bringing content into view: one moves a rectangle by a child's offset within a
 * parent, and the other attaches a responder element to a modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class BringIntoViewKt {
    public static final BoundsRect _access$localRectOf(LayoutCoords layoutCoordinates, LayoutCoords child, BoundsRect rect) {
        // The rect is translated by the top-left corner of the child's bounding box in this
        // layout's local space.
        return rect.translate_k_4lQ0M(layoutCoordinates.localBoundingBoxOf(child, false).getTopLeft_F1C5BW0());
    }

    @DeprecationNote(message = "Use BringIntoViewModifierNode instead")
    public static final Modifier bringIntoViewResponder(Modifier $this$bringIntoViewResponder, ScrollIntoViewResponder responder) {
        return $this$bringIntoViewResponder.then(new BringIntoViewResponderElement(responder));
    }
}
