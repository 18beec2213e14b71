/*
 * A node operation that inserts a list of nodes into the applier, starting at a stored index. It
 * has two object parameters: slot 0 holds an IntRef with the start index and slot 1 holds the
 * list, and apply reads both from the operation context. objectParamName gives those two slots
 * readable names and defers to the parent for any other slot.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;
import androidx.compose.runtime.Applier;

public final class NodeInsertionOperation extends NodeOperation {

    public static final int $stable = 0;
    /**
     * The shared instance is built with 0 int parameters and 2 object parameters, matching the two
     * slots read in apply.
     */
    public static final NodeInsertionOperation INSTANCE = new NodeInsertionOperation(0, 2, false, 5, null);

    public NodeInsertionOperation(int intCount, int objectCount, boolean flag, int mask, DefaultConstructorMarker marker) {
        super(intCount, objectCount, flag, mask, marker);
    }

    public final int getEffectiveNodeIndex_s5KIjrA() {
        return OperationParams.constructor_impl(0);
    }

    public final int getNodes_s5KIjrA() {
        return OperationParams.constructor_impl(1);
    }

    @Override // unnamed.NodeOperation
    public String objectParamName_gvac4VY(int param) {
        if (OperationParams.equals_impl0(param, OperationParams.constructor_impl(0))) {
            return "effectiveNodeIndex";
        }
        if (OperationParams.equals_impl0(param, OperationParams.constructor_impl(1))) {
            return "nodes";
        }
        return super.objectParamName_gvac4VY(param);
    }

    @Override // unnamed.NodeOperation
    public final void apply(OperationContext operationContext, Applier composeNodeCoordinator, androidx.compose.runtime.composer.linkbuffer.a buffer, RecomposeEventSink recomposeEventSink, ComposeNodeLayout composeNodeLayout) {
        int element = ((IntRef) operationContext.getObject_gvac4VY(OperationParams.constructor_impl(0))).getElement();
        List list = (List) operationContext.getObject_gvac4VY(OperationParams.constructor_impl(1));
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Object obj = list.get(i);
            composeNodeCoordinator.getClass();
            // Each node goes to the start index plus its position in the list; for example, start
            // 3 with three nodes inserts at 3, 4 and 5.
            int index = element + i;
            composeNodeCoordinator.insertBottomUp(index, obj);
            composeNodeCoordinator.insertTopDown(index, obj);
        }
    }
}
