/*
 * Holds three shared helper objects created once in the static initializer and hands them out
 * through static accessors. It also checks whether attach has run on the tail of a layout node's
 * modifier chain. Because the fields are static and final, every caller gets the same instances.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.node.TailModifierNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DelegatableNodeKt;

public abstract class ModifierLocalSupport {
    public static final DefaultValueResolver detachedModifierLocalReadScope;
    public static final LambdaSwitchFunction onDrawCacheReadsChanged;
    public static final LambdaSwitchFunction updateModifierLocalConsumer;

    static {
        detachedModifierLocalReadScope = new DefaultValueResolver();
        updateModifierLocalConsumer = new LambdaSwitchFunction(15);
        onDrawCacheReadsChanged = new LambdaSwitchFunction(14);
    }

    /**
     * The accessors return the objects created in the static initializer and never allocate new
     * ones. The two function accessors return them typed as Function1.
     */
    public static final DefaultValueResolver access$getDetachedModifierLocalReadScope$p() {
        return detachedModifierLocalReadScope;
    }

    public static final Function1 access$getOnDrawCacheReadsChanged$p() {
        return onDrawCacheReadsChanged;
    }

    public static final Function1 access$getUpdateModifierLocalConsumer$p() {
        return updateModifierLocalConsumer;
    }

    /**
     * Finds the layout node that owns the holder and takes the tail of that node's modifier chain.
     * It returns whether attach has already run on that tail.
     */
    public static final boolean _access$isChainUpdate(final ClassCastHolder classCastHolder) {
        final Modifier.Node tail = DelegatableNodeKt.requireLayoutNode(classCastHolder).getNodes$ui().getTail$ui();
        // Throws NullPointerException before the cast if the chain has no tail.
        tail.getClass();
        // The tail must be a TailModifierNode, otherwise the cast throws ClassCastException.
        return ((TailModifierNode)tail).getAttachHasBeenRun();
    }
}
