/*
 * Describes one change-list operation that builds a node and inserts it into the tree. Its
 * arguments live in an OperationContext: object slot 0 holds the node factory, int slot 0 the
 * insert index, and int slots 1 and 2 the high and low parts of the group handle. The getters and
 * name methods report those same slot numbers. INSTANCE is the single shared instance.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.runtime.Applier;

public final class InsertNodeOp extends NodeOperation {
    public static final int $stable = 0;
    public static final InsertNodeOp INSTANCE = new InsertNodeOp(3, 1, false, 4, null);

    // Creates the node from the factory, records it for the group and inserts it top-down
    @Override
    public final void execute(OperationContext operationContext, Applier composeNodeCoordinator, androidx.compose.runtime.composer.linkbuffer.a linkBuffer, RecomposeEventSink recomposeEventSink, ComposeNodeLayout composeNodeLayout) {
        Object node = ((Function0) operationContext.getObject_gvac4VY(OperationParams.constructor_impl(0))).invoke();
        int i = operationContext.getInt(0);
        // The long handle is assembled from int slots 1 and 2, the same pair that getGroupHandle
        // reads.
        int group = GroupHandles.getGroup(OperationArgs.getLong(operationContext, 1, 2));
        linkBuffer.updateNode(group, node);
        // insertTopDown adds the node at index i under the applier's current node, and down then
        // makes it the current node so later operations target its children; calling down first
        // would insert the node relative to itself.
        composeNodeCoordinator.insertTopDown(i, node);
        composeNodeCoordinator.down(node);
    }

    @Override
    public final long getGroupHandle(OperationContext operationContext) {
        return OperationArgs.getLong(operationContext, 1, 2);
    }

    public final int getFactory_s5KIjrA() {
        return OperationParams.constructor_impl(0);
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
    public String intParamName(int i) {
        // Example: intParamName(2) returns groupHandleLow, while any index above 2 falls through
        // to the superclass.
        return i == 0 ? "insertIndex" : i == 1 ? "groupHandleHigh" : i == 2 ? "groupHandleLow" : super.intParamName(i);
    }

    @Override
    public String objectParamName_gvac4VY(int i) {
        return OperationParams.equals_impl0(i, OperationParams.constructor_impl(0)) ? "factory" : super.objectParamName_gvac4VY(i);
    }

    public InsertNodeOp(int i, int i2, boolean z, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        super(i, i2, z, i3, defaultConstructorMarker);
    }
}
