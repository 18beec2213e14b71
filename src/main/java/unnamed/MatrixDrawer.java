/*
 * Lets a drawer be called with or without a matrix; the three-argument draw supplies a shared
 * identity matrix.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class MatrixDrawer {
    /**
     * Shared by every instance, so a draw implementation that changed this matrix would change it
     * for all callers.
     */
    public static final Matrix IDENTITY_MATRIX = new Matrix();
    public final Matrix matrix = new Matrix();

    public abstract void draw(Matrix matrix, DrawTarget target, int i, Canvas canvas);

    public final void draw(DrawTarget target, int i, Canvas canvas) {
        draw(IDENTITY_MATRIX, target, i, canvas);
    }
}
