/*
 * Computes one of three values from an AnchoredDraggableState, chosen by the variant set in the
 * constructor. Variant 0 produces a target value and variant 1 the nearest anchor in the direction
 * of the drag. Any other variant gives the drag progress as a fraction from 0 to 1.
 */
package unnamed;

import androidx.compose.material3.internal.AnchoredDraggableState;

public final class AnchoredDragValueProvider implements ValueSupplier {
    public final int variant;
    public final AnchoredDraggableState state;

    public AnchoredDragValueProvider(AnchoredDraggableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Object id = this.variant;
        AnchoredDraggableState anchoredDraggableState = this.state;
        Object result = 0.0f;
        switch(((int)id)) {
            case 0: {
                // A non-null value from m is returned as is. Otherwise the offset decides: a NaN
                // offset gives the current value, and any other offset goes through a(offset, 0,
                // currentValue).
                Object value = anchoredDraggableState.m.getValue();
                if(value == null) {
                    float offset = anchoredDraggableState.getOffset();
                    if(Float.isNaN(offset)) {
                        return anchoredDraggableState.getCurrentValue();
                    }
                    result = anchoredDraggableState.a(offset, 0.0f, anchoredDraggableState.getCurrentValue());
                }
                else {
                    result = value;
                }
                return result;
            }
            case 1: {
                Object value = anchoredDraggableState.m.getValue();
                if(value == null) {
                    float offset = anchoredDraggableState.getOffset();
                    if(Float.isNaN(offset)) {
                        return anchoredDraggableState.getCurrentValue();
                    }
                    Object currentValue = anchoredDraggableState.getCurrentValue();
                    AnchorSet anchors = anchoredDraggableState.getAnchors();
                    float currentPosition = anchors.positionOf(currentValue);
                    // Leans towards the side the offset has moved to. If the current anchor is at
                    // 100 and the offset is 140, the result is closestAnchor(140, true). If the
                    // offset equals the anchor position, or the position is NaN, the current value
                    // is kept. A null from closestAnchor also falls back to the current value.
                    if(currentPosition != offset && !Float.isNaN(currentPosition)) {
                        if(currentPosition < offset) {
                            Object closest = anchors.closestAnchor(offset, true);
                            return closest == null ? currentValue : closest;
                        }
                        value = anchors.closestAnchor(offset, false);
                        return value == null ? currentValue : value;
                    }
                    return currentValue;
                }
                return value;
            }
            default: {
                AnchoredDraggableState.a companion = AnchoredDraggableState.Companion;
                AnchorSet anchors = anchoredDraggableState.getAnchors();
                float currentPosition = anchors.positionOf(anchoredDraggableState.getCurrentValue());
                // Signed distance from the current anchor to the closest value's anchor. This is
                // the denominator of the progress fraction.
                float distance = anchoredDraggableState.getAnchors().positionOf(anchoredDraggableState.getClosestValue$material3()) - currentPosition;
                float absDistance = Math.abs(distance);
                // A distance of at most 1e-6, or NaN, counts as already arrived and gives 1.0,
                // which avoids dividing by almost zero.
                if(!Float.isNaN(absDistance) && absDistance > 1.0E-06f) {
                    float fraction = (anchoredDraggableState.requireOffset() - currentPosition) / distance;
                    // With the current anchor at 0, the closest at 200 and the offset at 50, the
                    // fraction is 0.25. Results below 1e-6 snap to 0 and results above 0.999999
                    // snap to 1.
                    return !(fraction < 1.0E-06f) ? (fraction > 0.999999f ? 1.0f : fraction) : 0.0f;
                }
                return 1.0f;
            }
        }
    }
}
