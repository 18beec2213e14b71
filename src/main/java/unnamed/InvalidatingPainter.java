/*
 * Base class for painters that can ask for a redraw: invalidate calls the registered listener, if
 * one is set, passing this painter. Subclasses supply draw.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.compose.ui.graphics.drawscope.DrawScope;

public abstract class InvalidatingPainter {
    public static final int $stable = 8;
    public Function1 invalidateListener;

    public InvalidatingPainter(DefaultConstructorMarker marker) {
    }

    /**
     * This getter is open, so a subclass can change which listener invalidate uses.
     */
    public Function1 getInvalidateListener$ui() {
        return this.invalidateListener;
    }

    public final void invalidate() {
        Function1 invalidateListener$ui = getInvalidateListener$ui();
        // With no listener set, invalidate does nothing.
        if (invalidateListener$ui != null) {
            invalidateListener$ui.invoke(this);
        }
    }

    public void setInvalidateListener$ui(Function1 function1) {
        this.invalidateListener = function1;
    }

    public abstract void draw(DrawScope drawScope);
}
