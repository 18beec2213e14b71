/*
 * Change operation that uses ChangeOperations to position the slot writer relative to the
 * applier's parent and then ends the current group. INSTANCE is the shared instance, built with 0,
 * 0 and 3.
 */
package unnamed;

import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.Applier;

public final class ParentPositioner extends ChangeOperation {
    public static final int $stable = 0;
    public static final ParentPositioner INSTANCE = new ParentPositioner(0, 0, 3, null);

    public ParentPositioner(int i, int i1, int i2, ConstructorMarker marker) {
        super(i, i1, i2, marker);
    }

    @Override // unnamed.ChangeOperation
    public final void runnable(UnsafeAccessor unsafeAccessor, Applier block, SlotWriter composeNodeScope, RecomposeEventSink recomposeEventSink, ComposeNodeLayout composeNodeLayout) {
        // A null applier fails here before the writer is touched.
        block.getClass();
        ChangeOperations._access$positionToParentOf(composeNodeScope, block, 0);
        composeNodeScope.endGroup();
    }
}
