/*
 * A Compose placement callback that receives a Placeable.PlacementScope and runs a
 * MotionPlacementBlock through withMotionFrameOfReferencePlacement over the stored items,
 * placeables and flag. It then calls ScopeAttacher.attachToScope_impl on the scope and returns
 * Unit. The mode chooses which block variant is built.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;
import java.util.List;

public final class MotionPlacementLambda implements Function1 {
    public final int mode;
    public final ScopeHandle scope;
    public final ArrayList items;
    public final List placeables;
    public final boolean flag;

    public MotionPlacementLambda(ScopeHandle scope, ArrayList arrayList, List list, boolean z, int i) {
        this.mode = i;
        this.scope = scope;
        this.items = arrayList;
        this.placeables = list;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        // Mode 0 builds the block with variant 0; every other mode value builds it with variant 1.
        switch(this.mode) {
            case 0:
                placementScope.withMotionFrameOfReferencePlacement(new MotionPlacementBlock(this.items, this.placeables, this.flag, 0));
                // Attaching happens only after the placement call returns.
                ScopeAttacher.attachToScope_impl(scope);
                return Unit.INSTANCE;
            default:
                placementScope.withMotionFrameOfReferencePlacement(new MotionPlacementBlock(this.items, this.placeables, this.flag, 1));
                ScopeAttacher.attachToScope_impl(scope);
                return Unit.INSTANCE;
        }
    }
}
