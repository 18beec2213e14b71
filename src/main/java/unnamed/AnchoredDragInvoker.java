/*
 * Computes one of two values of an AnchoredDraggableState on demand, chosen by the mode fixed at
 * construction. Mode 0 yields the target value: the stored value if present, else the anchor
 * closest to the current offset, falling back to the current value. Any other mode yields the
 * progress fraction from the settled anchor to the target anchor.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.gestures.AnchoredDraggableState;

public final class AnchoredDragInvoker implements Function0 {
    /**
     * 0 selects the target-value computation; every other number selects the progress fraction.
     */
    public final int mode;
    public final AnchoredDraggableState state;

    public AnchoredDragInvoker(AnchoredDraggableState anchoredDraggableState, int mode) {

        this.mode = mode;
        this.state = anchoredDraggableState;
    }

    @Override
    public final Object invoke() {
        int index = this.mode;
        AnchoredDraggableState state = this.state;
        switch (index) {
            case 0: {
                // Target value: the explicit drag target, else the anchor closest to the current offset
                Object value = state.i.getValue();
                if (value == null) {
                    float offset = state.getOffset();
                    // With the flag on, the closest anchor is looked up only when the offset has
                    // moved off the current value's position; an equal offset or a NaN position
                    // keeps the current value.
                    if (FoundationFlags.isAnchoredDraggableTargetValueCalculationFixEnabled) {
                        if (!Float.isNaN(offset)) {
                            float currentPosition = state.getAnchors().positionOf(state.getCurrentValue());
                            if (!Float.isNaN(currentPosition) && offset != currentPosition) {
                                value = state.getAnchors().closestAnchor(offset);
                                if (value == null) {
                                    value = state.getCurrentValue();
                                }
                            } else {
                                value = state.getCurrentValue();
                            }
                        } else {
                            value = state.getCurrentValue();
                        }
                    } else if (!Float.isNaN(offset)) {
                        // Without the flag, any non-NaN offset goes straight to the closest-anchor
                        // lookup, with the current value as the fallback when no anchor is found.
                        value = state.getAnchors().closestAnchor(offset);
                        if (value == null) {
                            value = state.getCurrentValue();
                        }
                    } else {
                        value = state.getCurrentValue();
                    }
                }
                return value;
            }
            default:
                // Progress from the settled anchor towards the target anchor, clamped to [0, 1]
                AnchoredDraggableState.Companion companion = AnchoredDraggableState.Companion;
                float settledPosition = state.getAnchors().positionOf(state.getSettledValue());
                float distance = state.getAnchors().positionOf(state.getTargetValue()) - settledPosition;
                float absDistance = Math.abs(distance);
                // Settled and target at the same position, or an undefined distance, count as full
                // progress, which also avoids dividing by zero.
                if (Float.isNaN(absDistance) || absDistance <= 1.0E-6f) {
                    return Float.valueOf(1.0f);
                }
                // Example: settled at 0, target at 200 and offset 50 give 50 / 200 = 0.25.
                float fraction = (state.requireOffset() - settledPosition) / distance;
                if (fraction < 1.0E-6f) {
                    return Float.valueOf(0.0f);
                }
                // Results within 1e-6 of either end snap to exactly 0 or 1; a negative fraction
                // also returns 0.
                return !(fraction > 0.999999f) ? Float.valueOf(fraction) : Float.valueOf(1.0f);
        }
    }
}
