/*
 * Node operation with three int slots. Slot 0 holds the insert index, and slots 1 and 2 together
 * hold a group handle. insertNode resolves that handle to a group and takes its node from the link
 * buffer. It then moves the applier up one level and inserts the node bottom-up at the index.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.runtime.Applier;

public final class InsertNodeBottomUp extends NodeOperation {
    /**
     * Shared instance; the constructor arguments give it three int parameters and no object
     * parameters.
     */
    public static final InsertNodeBottomUp INSTANCE = new InsertNodeBottomUp(3, 0, false, 6, null);

    @Override
    public final long groupHandle(OperationContext operation) {
        // Combines the ints in slots 1 and 2 into one long handle, which insertNode turns into a
        // group number.
        return IntPairs.getLong(operation, this.getGroupHandleHigh(), this.getGroupHandleLow());
    }

    public final int getGroupHandleHigh() {
        return 1;
    }

    public final int getGroupHandleLow() {
        return 2;
    }

    public final int getInsertIndex() {
        return 0;
    }

    @Override
    public String intParamName(int index) {
        String name;
        // Indices 0, 1 and 2 get readable names; any other index falls back to the superclass
        // naming.
        if (index == this.getInsertIndex()) {
            name = "insertIndex";
        } else if (index == this.getGroupHandleHigh()) {
            name = "groupHandleHigh";
        } else if (index == this.getGroupHandleLow()) {
            name = "groupHandleLow";
        } else {
            name = super.intParamName(index);
        }

        return name;
    }

    @Override
    public final void insertNode(OperationContext operation, Applier coordinator, androidx.compose.runtime.composer.linkbuffer.a linkBuffer, RecomposeEventSink eventSink, ComposeNodeLayout layout) {
        int insertIndex = operation.getInt(this.getInsertIndex());
        int group = Groups.getGroup(this.groupHandle(operation));
        // up() makes the parent of the applier's current node the current node, so the insert goes
        // into that parent.
        coordinator.up();
        coordinator.insertBottomUp(insertIndex, linkBuffer.node(group));
    }

    public InsertNodeBottomUp(int intCount, int objectCount, boolean flag, int defaultsMask, DefaultConstructorMarker marker) {
        super(intCount, objectCount, flag, defaultsMask, marker);
    }
}
