/*
 * A callback that, when invoked, writes three motion specs into a SheetState: one for showing, one
 * for hiding and one for anchored dragging. It returns Unit, so it can serve as a Function0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.material3.SheetState;
import androidx.compose.animation.core.FiniteAnimationSpec;

public final class SheetMotionSpecSetter implements Function0 {
    /**
     * Any value other than 0 takes the default branch in invoke.
     */
    public final int mode;
    public final SheetState sheetState;
    public final FiniteAnimationSpec showMotionSpec;
    public final FiniteAnimationSpec hideMotionSpec;
    public final FiniteAnimationSpec anchoredDraggableMotionSpec;

    /**
     * The specs are captured once, so every later invocation applies these same objects again.
     */
    public SheetMotionSpecSetter(SheetState sheetState, FiniteAnimationSpec showSpec, FiniteAnimationSpec hideSpec, FiniteAnimationSpec anchoredSpec, int mode) {
        this.mode = mode;
        this.sheetState = sheetState;
        this.showMotionSpec = showSpec;
        this.hideMotionSpec = hideSpec;
        this.anchoredDraggableMotionSpec = anchoredSpec;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        FiniteAnimationSpec anchoredSpec = this.anchoredDraggableMotionSpec;
        FiniteAnimationSpec hideSpec = this.hideMotionSpec;
        FiniteAnimationSpec showSpec = this.showMotionSpec;
        SheetState sheetState = this.sheetState;
        // Both modes apply the same three motion specs.
        switch (i) {
            case 0:
                sheetState.setShowMotionSpec$material3(showSpec);
                sheetState.setHideMotionSpec$material3(hideSpec);
                sheetState.setAnchoredDraggableMotionSpec$material3(anchoredSpec);
                return Unit.INSTANCE;
            default:
                sheetState.setShowMotionSpec$material3(showSpec);
                sheetState.setHideMotionSpec$material3(hideSpec);
                sheetState.setAnchoredDraggableMotionSpec$material3(anchoredSpec);
                return Unit.INSTANCE;
        }
    }
}
