/*
 * Adapts an anchored-draggable state to snapping. It picks a target anchor from the current offset
 * and velocity, falls back to the settled value when the state rejects that target, and returns
 * the distance left to travel.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.gestures.AnchoredDraggableKt;
import androidx.compose.foundation.gestures.AnchoredDraggableState;

public final class AnchoredSnapOffsetCalculator implements SnapOffsetCalculator {
    public final AnchoredDraggableState state;
    public final Function1 positionalThreshold;
    public final VelocityThresholdProvider velocityThreshold;

    public AnchoredSnapOffsetCalculator(AnchoredDraggableState anchoredDraggableState, Function1 function1, VelocityThresholdProvider velocityThresholdProvider) {
        this.state = anchoredDraggableState;
        this.positionalThreshold = function1;
        this.velocityThreshold = velocityThresholdProvider;
    }

    @Override // unnamed.SnapOffsetCalculator
    public float calculateApproachOffset(float f, float f2) {
        return 0.0f;
    }

    @Override // unnamed.SnapOffsetCalculator
    public float calculateSnapOffset(float f) {
        // The state needs an initialized offset here, so this only runs once anchors are in place.
        float requireOffset = this.state.requireOffset();
        Object _access$computeTarget = AnchoredDraggableKt._access$computeTarget(this.state.getAnchors(), requireOffset, f, this.positionalThreshold, this.velocityThreshold);
        // When confirmValueChange rejects the computed target, the settled value is used instead,
        // so a vetoed move snaps back to where it started.
        if (!((Boolean) this.state.getConfirmValueChange$foundation().invoke(_access$computeTarget)).booleanValue()) {
            _access$computeTarget = this.state.getSettledValue();
        }
        // Signed distance from the current offset to the target anchor; for example, an offset of
        // 120 and an anchor at 300 give 180.
        return this.state.getAnchors().positionOf(_access$computeTarget) - requireOffset;
    }
}
