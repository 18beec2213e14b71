/*
 * Compose painter that draws nothing and reports an unspecified intrinsic size, shared through one
 * INSTANCE.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.painter.Painter;

public final class EmptyPainter extends Painter {
    public static final EmptyPainter INSTANCE = new EmptyPainter();

    @Override // androidx.compose.ui.graphics.painter.Painter
    public long getIntrinsicSize_NH_jbRc() {
        return ColorValue.Companion.getUnspecified_NH_jbRc();
    }

    @Override // androidx.compose.ui.graphics.painter.Painter
    public final void onDraw(DrawScope drawScope) {
        // Only null-checks the scope and draws nothing.
        drawScope.getClass();
    }
}
