package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.material3.SheetState;

public final class SheetMotionSpecSetter implements Function0 {
    public final int mode;
    public final SheetState sheetState;
    public final AnimationSpec2 showMotionSpec;
    public final AnimationSpec2 hideMotionSpec;
    public final AnimationSpec2 anchoredDraggableMotionSpec;

    public SheetMotionSpecSetter(SheetState sheetState, AnimationSpec2 showSpec, AnimationSpec2 hideSpec, AnimationSpec2 anchoredSpec, int mode) {
        this.mode = mode;
        this.sheetState = sheetState;
        this.showMotionSpec = showSpec;
        this.hideMotionSpec = hideSpec;
        this.anchoredDraggableMotionSpec = anchoredSpec;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        AnimationSpec2 anchoredSpec = this.anchoredDraggableMotionSpec;
        AnimationSpec2 hideSpec = this.hideMotionSpec;
        AnimationSpec2 showSpec = this.showMotionSpec;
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
