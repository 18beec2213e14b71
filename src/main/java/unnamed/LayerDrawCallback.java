/*
 * Function0 callback on the node p whose id selects the action: 0 draws the node into its canvas
 * Q0 with layer P0, and any other id asks the node's x0 to invalidate its layer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.graphics.AndroidCanvas;
import androidx.compose.ui.Modifier;

public final class LayerDrawCallback implements Function0 {
    public final int id;
    public final androidx.compose.ui.node.p node;

    public LayerDrawCallback(androidx.compose.ui.node.p node, int id) {
        this.id = id;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                androidx.compose.ui.node.p node = this.node;
                AndroidCanvas canvas2 = node.Q0;
                // Fails with NullPointerException before drawing if Q0 is unset.
                canvas2.getClass();
                GraphicsLayer phantom = node.P0;
                // With no node returned by head_H91voCI, the node draws itself through
                // performDraw; otherwise drawing goes through the layout node's draw scope, with
                // the integer size converted to a float size and the found node passed in.
                Modifier.Node childNode = node.head_H91voCI(NodeType.constructor_impl(4));
                if (childNode == null) {
                    node.performDraw(canvas2, phantom);
                } else {
                    node.getLayoutNode().getMDrawScope$ui()
                            .draw_eZhPAX0$ui(canvas2, IntSizeKt.toSize_ozmzZPI(node.getSize_YbymL2g()), node, childNode, phantom);
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.ui.node.p outer = this.node.x0;
                // With no x0, nothing is invalidated.
                if (outer != null) {
                    outer.invalidateLayer();
                }
                return Unit.INSTANCE;
        }
    }
}
