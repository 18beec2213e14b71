/*
 * One Function1 class serving three slider callbacks, chosen by switching_field. Case 0 stores a
 * packed thumb size in the SliderState. Case 1 turns a raw value into a clamped, step-snapped
 * value and reports whether it changed. Any other value dispatches a zero delta and runs the
 * state's gesture-end action. Each case casts its argument to the type it expects, so the field
 * and the argument type must match.
 */
package unnamed;

import kotlin.ranges.RangesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.material3.SliderState;
import androidx.compose.ui.geometry.Offset;

public final class SliderLambda2 implements Function1 {
    public final SliderState state;
    /**
     * Fixed at construction; picks the branch invoke takes.
     */
    public final int switching_field;

    public SliderLambda2(SliderState sliderState, int i) {
        this.switching_field = i;
        this.state = sliderState;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.switching_field) {
            case 0:
                invokeThumbSize(((PackedSize) p0).unbox_impl());
                return Unit.INSTANCE;
            case 1:
                return invokeValueChange(((Float) p0).floatValue());
            default:
                Offset obj = (Offset) p0;
                state.dispatchRawDelta(0.0f);
                Function0 gestureEndAction$material3 = state.getGestureEndAction$material3();
                gestureEndAction$material3.invoke();
                return Unit.INSTANCE;
        }
    }

    public final void invokeThumbSize(long packed) {
        // High 32 bits carry the width and low 32 bits the height; for example, 0x0000003200000014
        // gives width 50 and height 20.
        state.setThumbWidth$material3((int) (packed >> 32));
        state.setThumbHeight$material3((int) (packed & 0xFFFFFFFFL));
    }

    public final boolean invokeValueChange(float rawOffset) {
        // Clamps into the value range first; for example, 1.3 in a 0..1 range becomes 1.0.
        float coerced = RangesKt.coerceIn(rawOffset,
                ((Number) state.getValueRange().getStart()).floatValue(),
                ((Number) state.getValueRange().getEndInclusive()).floatValue());
        boolean changed = false;
        if (state.getSteps() > 0) {
            // Loops i from 0 to size inclusive, giving steps + 2 ticks; for example, steps 3 over
            // 0..1 gives 0, 0.25, 0.5, 0.75 and 1.
            int size = state.getSteps() + 1;
            if (size >= 0) {
                // Snap to the nearest tick of the stepped range.
                float minDistance = Float.MAX_VALUE;
                float closest = coerced;
                int i = 0;
                while (true) {
                    float tickValue = Interpolation.lerp(((Number) state.getValueRange().getStart()).floatValue(),
                            ((Number) state.getValueRange().getEndInclusive()).floatValue(),
                            (float) i / (state.getSteps() + 1));
                    float distance = tickValue - coerced;
                    // Because of <=, a tie goes to the later, higher tick; for example, 0.125
                    // between ticks 0 and 0.25 snaps to 0.25.
                    if (Math.abs(distance) <= minDistance) {
                        minDistance = Math.abs(distance);
                        closest = tickValue;
                    }
                    if (i == size) {
                        coerced = closest;
                        break;
                    }
                    i++;
                }
            }
        }
        // Only a value that differs from the current one triggers callbacks; for example, with
        // steps 3 and value 0.5, a raw 0.55 snaps to 0.5 and returns false.
        if (coerced != state.getValue()) {
            if (coerced != state.getValue()) {
                // When onValueChange is set, the new value goes to it and the state's value is not
                // written here.
                if (state.getOnValueChange() != null) {
                    Function1 onValueChange = state.getOnValueChange();
                    if (onValueChange != null) {
                        onValueChange.invoke(coerced);
                    }
                } else {
                    state.setValue(coerced);
                }
            }
            // Runs on every change, whichever branch handled the value.
            Function0 onValueChangeFinished = state.getOnValueChangeFinished();
            if (onValueChangeFinished != null) {
                onValueChangeFinished.invoke();
            }
            changed = true;
        }
        return changed;
    }
}
