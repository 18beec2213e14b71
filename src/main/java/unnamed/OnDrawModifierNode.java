/*
 * Modifier node that runs its callback on the content draw scope and then draws the content.
 * Whatever the callback draws therefore sits beneath the content.
 */
package unnamed;

import kotlin.jvm.functions.Function12;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.Modifier;

public final class OnDrawModifierNode extends Modifier.Node implements DrawingNode {
    public static final int $stable = 8;
    public Function12 onDrawCallback;

    public OnDrawModifierNode(Function12 onDrawCallback) {
        this.onDrawCallback = onDrawCallback;
    }

    @Override
    public void draw(ContentDrawScope drawContentScope) {
        this.onDrawCallback.invoke(drawContentScope);
        drawContentScope.drawContent();
    }

    public final Function12 getOnDraw() {
        return this.onDrawCallback;
    }

    /**
     * draw reads this field on each call, so the new callback is used from the next draw onward.
     */
    public final void setOnDraw(Function12 function12) {
        this.onDrawCallback = function12;
    }
}
