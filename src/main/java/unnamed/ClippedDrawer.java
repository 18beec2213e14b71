/*
 * Draws the inherited shape with the drawState clip bounds cut out of the canvas, or draws it
 * unclipped when those bounds are empty.
 */
package unnamed;

import android.graphics.Canvas;

public final class ClippedDrawer extends ClippableDrawable {
    public ClippedDrawer(ShapeModel.Config config) {
        super(config);
    }

    @Override
    public final void drawShape(Canvas canvas) {
        if (this.drawState.clipBounds.isEmpty()) {
            super.drawShape(canvas);
            return;
        }
        // save and restore bracket clipOutRect so the excluded area does not stay clipped for
        // later drawing on the same canvas.
        canvas.save();
        canvas.clipOutRect(this.drawState.clipBounds);
        super.drawShape(canvas);
        canvas.restore();
    }
}
