/*
 * Two-argument function that merges ruler values at a position within a placement scope and
 * returns the merged float boxed as an Object.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Ruler;
import androidx.compose.ui.layout.RulerKt;

public final class RulerMergeFunction implements Function2 {
    public final int mode;
    public final Ruler[] rulers;

    public RulerMergeFunction(Ruler[] rulers, int mode) {
        this.mode = mode;
        this.rulers = rulers;
    }

    @Override
    public final Object invoke(Object scope, Object positionObj) {
        int mode = this.mode;
        Ruler[] rulers = this.rulers;
        Placeable.PlacementScope scope2 = (Placeable.PlacementScope) scope;
        // The second argument must be a Float; anything else throws ClassCastException.
        float position = ((Float) positionObj).floatValue();
        float f;
        switch (mode) {
            // Mode 0 passes false to the merge; every other mode, negative ones too, passes true.
            case 0:
                f = RulerKt._access$mergeRulerValues(scope2, false, rulers, position);
                break;
            default:
                f = RulerKt._access$mergeRulerValues(scope2, true, rulers, position);
                break;
        }
        return f;
    }
}
