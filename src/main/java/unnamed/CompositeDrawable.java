/*
 * Draws a group by calling each child in list order with the group's stored transform in place of
 * the incoming matrix, passing the same context, level and canvas through.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;

public final class CompositeDrawable extends MatrixDrawer {
    public final ArrayList children;
    public final Matrix transform;

    public CompositeDrawable(ArrayList children, Matrix transform) {
        this.children = children;
        this.transform = transform;
    }

    @Override
    public void draw(Matrix matrix, DrawContext drawContext, int level, Canvas canvas) {
        for(Object child: this.children) {
            ((MatrixDrawer)child).draw(this.transform, drawContext, level, canvas);
        }
    }
}
