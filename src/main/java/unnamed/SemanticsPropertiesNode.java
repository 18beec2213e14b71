/*
 * A Compose modifier node that, when asked for semantics, first visits its ancestors under
 * TraverseKey with a SemanticsAction built from the handler. It then runs its properties function
 * on the same handler. setProperties can swap that function for later calls. On detach, after the
 * base cleanup, it visits the ancestors again with CompletionHandler(23).
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.node.TraversableNodeKt;
import androidx.compose.ui.Modifier;

public final class SemanticsPropertiesNode extends Modifier.Node implements SemanticsApplier {
    public static final int $stable = 8;

    public Function1 properties;

    public SemanticsPropertiesNode(Function1 properties) {
        this.properties = properties;
    }

    public final Function1 getProperties() {
        return this.properties;
    }

    public final void setProperties(Function1 function1) {
        this.properties = function1;
    }

    @Override // unnamed.SemanticsApplier
    public void applySemantics(ActionHandler actionHandler) {
        TraversableNodeKt.traverseAncestors(this, TraverseKey.INSTANCE, new SemanticsAction(actionHandler, 0));
        this.properties.invoke(actionHandler);
    }

    @Override // unnamed.ChildNode
    public void onDetach() {
        super.onDetach();
        TraversableNodeKt.traverseAncestors(this, TraverseKey.INSTANCE, new CompletionHandler(23));
    }
}
