/*
 * Paints a rectangle with a separate radius for each corner. Each call builds a fresh Path and
 * draws it with the caller's Paint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public final class RoundedCornerRenderer implements RoundedCornerPainter {
    public final float topLeft;
    public final float topRight;
    public final float bottomRight;
    public final float bottomLeft;
    
    public RoundedCornerRenderer(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }
    
    @Override
    public void drawRoundedCorners(Canvas canvas, Paint paint, RectF rect) {
        Path path = new Path();
        // addRoundRect reads eight values as x,y radius pairs clockwise from top-left, so each
        // corner gets the same value on both axes and is circular.
        float[] radii = new float[8];
        radii[1] = radii[0] = topLeft;
        radii[3] = radii[2] = topRight;
        radii[5] = radii[4] = bottomRight;
        radii[7] = radii[6] = bottomLeft;
        // For example, radii 8, 8, 0, 0 round only the top two corners.
        path.addRoundRect(rect, radii, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }
}
