/*
 * Compose node operation whose int argument, count, moves the applier up that many levels. The
 * shared INSTANCE passes 1 and 0 as the int and object counts.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.runtime.Applier;

public final class SkipCountNode extends NodeOperation {
    public static final int $stable = 0;
    public static final SkipCountNode INSTANCE = new SkipCountNode(1, 0, false, 6, null);

    public SkipCountNode(int intCount, int objectCount, boolean flag, int defaultsMask, DefaultConstructorMarker marker) {
        super(intCount, objectCount, flag, defaultsMask, marker);
    }

    @Override
    public final void skip(OperationContext operationContext, Applier composeNodeCoordinator, androidx.compose.runtime.composer.linkbuffer.a linkBuffer, RecomposeEventSink removeAnchors, ComposeNodeLayout slotTable) {
        int intArg0 = operationContext.getInt(0);
        // With count 3, up() runs three times, and a count of zero or below does nothing.
        for (int i = 0; i < intArg0; i++) {
            composeNodeCoordinator.up();
        }
    }

    public final int getCount() {
        return 0;
    }

    @Override
    public String intParamName(int param) {
        // Only int slot 0 is named here; any other index falls back to the superclass name.
        return param == 0 ? "count" : super.intParamName(param);
    }
}
