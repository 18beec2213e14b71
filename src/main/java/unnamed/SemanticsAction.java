/*
 * A single Function1 class that serves two lambdas; the class id given at construction picks which
 * body runs.
 */
package unnamed;

import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import kotlin.jvm.functions.Function1;

public final class SemanticsAction implements Function1 {
    public final int $r8$classId;
    public final ActionHandler $semantics;

    public SemanticsAction(ActionHandler actionHandler, int i) {
        this.$r8$classId = i;
        this.$semantics = actionHandler;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        int i = this.$r8$classId;
        ActionHandler actionHandler = this.$semantics;
        switch (i) {
            case 0:
                // Id 0: the traversed node is asked to supply its semantics to the handler, and
                // false is always returned.
                TraversableNode node = (TraversableNode) obj;
                node.getClass();
                ((SemanticsSource) node).obtainSemantics(actionHandler);
                return Boolean.FALSE;
            default:
                // Any other id: a non-null boolean from the input sets the toggleable state and
                // returns true; null leaves the state untouched and returns false.
                Boolean value = ((ToggleInput) obj).getBooleanValue();
                if (value != null) {
                    SemanticsPropertiesKt.setToggleableState(actionHandler, ToggleStateKt.ToggleableState(value.booleanValue()));
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
        }
    }
}
