/*
 * Builds a shape's outline Path from a ShapeAppearanceModel and a bounding rectangle. For each
 * corner, in the order top-right, bottom-right, bottom-left, top-left, the corner treatment draws
 * a ShapePath in a local frame. One matrix rotates that path and moves it onto the rectangle
 * corner; a second matrix anchors the following edge at the corner's end point. The corners and
 * edges are then linked into one closed path. Edges that overlap an adjacent corner are drawn into
 * a separate path, which is unioned back in at the end. The scratch objects are instance fields
 * reused on each call, so getInstanceOrCreate shares one instance only with the main thread.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Looper;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.ShapePath;

public class ShapePathCalculator {
    /**
     * When false, every edge goes straight into the main path and no overlap test runs.
     */
    public boolean shouldIntersectClip;
    /**
     * The corner arrays are indexed 0 to 3 as top-right, bottom-right, bottom-left, top-left, and
     * are overwritten on each call.
     */
    public final ShapePath[] cornerPaths = new ShapePath[4];
    public final Matrix[] cornerTransforms = new Matrix[4];
    public final Matrix[] edgeTransforms = new Matrix[4];
    public final PointF tempPoint = new PointF();
    /**
     * Collects the edges that overlap a corner as separate subpaths; it is rewound at the start of
     * each calculation.
     */
    public final Path edgePath = new Path();
    /**
     * Holds the bounding rectangle as a path for the current calculation.
     */
    public final Path boundsPath = new Path();
    public final ShapePath tempEdge = new ShapePath();
    public final float[] tempPoints = new float[2];
    public final float[] tempEdgePoints = new float[2];
    public final Path edgeClipPath = new Path();
    public final Path scratchPath = new Path();

    public ShapePathCalculator() {
        this.shouldIntersectClip = true;
        for (int i = 0; i < 4; i++) {
            this.cornerPaths[i] = new ShapePath();
            this.cornerTransforms[i] = new Matrix();
            this.edgeTransforms[i] = new Matrix();
        }
    }

    /**
     * Replaces the given path, in place, with its intersection with corner i's mapped outline, and
     * reports whether the result has non-empty bounds. The caller's path is changed by this call.
     */
    public final boolean intersectsBounds(Path path, int i) {
        this.scratchPath.reset();
        this.cornerPaths[i].applyToPath(this.cornerTransforms[i], this.scratchPath);
        RectF rectF = new RectF();
        path.computeBounds(rectF, true);
        this.scratchPath.computeBounds(rectF, true);
        path.op(this.scratchPath, Path.Op.INTERSECT);
        path.computeBounds(rectF, true);
        return !rectF.isEmpty() || (rectF.width() > 1.0f && rectF.height() > 1.0f);
    }

    public static ShapePathCalculator getInstance() {
        // Shared instance; its scratch fields carry no locking.
        return ShapePathCalculatorHolder.INSTANCE;
    }

    public static ShapePathCalculator getInstanceOrCreate() {
        // Only the main thread gets the shared instance; any other thread gets a fresh calculator,
        // so concurrent calls never share scratch state.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            return getInstance();
        }
        return new ShapePathCalculator();
    }

    public void calculatePath(ShapeAppearanceModel shapeAppearanceModel, float f, RectF rectF, Path path) {
        // Uses no listener and takes the corner sizes from the model.
        calculatePath(shapeAppearanceModel, f, rectF, null, path);
    }

    public void calculatePath(ShapeAppearanceModel shapeAppearanceModel, float interpolation, RectF rectF, ShapePathListener shapePathListener, Path path) {
        calculatePath(shapeAppearanceModel, null, interpolation, rectF, shapePathListener, path);
    }

    /**
     * The output path is rewound first, so its previous contents are replaced rather than
     * extended. cornerSizes, when given, must hold four values in corner-index order.
     */
    public void calculatePath(ShapeAppearanceModel shapeValue, float[] cornerSizes, float interpolation, RectF rectF, ShapePathListener listener, Path path) {
        CornerSize bottomRightCornerSize;
        float time3;
        path.rewind();
        ShapePathCalculator shapePathCalculator = ShapePathCalculator.this;
        Path pathForPath = shapePathCalculator.edgePath;
        pathForPath.rewind();
        ShapePathCalculator shapePathCalculator2 = ShapePathCalculator.this;
        Path pathForPath2 = shapePathCalculator2.boundsPath;
        pathForPath2.rewind();
        // The rectangle path is rebuilt on every call.
        pathForPath2.addRect(rectF, Path.Direction.CW);
        for (int i = 0; i < 4; i++) {
            if (cornerSizes == null) {
                if (i == 1) {
                    bottomRightCornerSize = shapeValue.getBottomRightCornerSize();
                } else if (i == 2) {
                    bottomRightCornerSize = shapeValue.getBottomLeftCornerSize();
                } else if (i != 3) {
                    bottomRightCornerSize = shapeValue.getTopRightCornerSize();
                } else {
                    bottomRightCornerSize = shapeValue.getTopLeftCornerSize();
                }
            } else {
                // Explicit sizes override the model's and are used as absolute values.
                bottomRightCornerSize = new AbsoluteCornerSize(cornerSizes[i]);
            }
            (i == 1 ? shapeValue.getBottomRightCorner() : i == 2 ? shapeValue.getBottomLeftCorner() : i == 3 ? shapeValue.getTopLeftCorner() : shapeValue.getTopRightCorner()).getCornerPath(ShapePathCalculator.this.cornerPaths[i], 90.0f, interpolation, rectF, bottomRightCornerSize);
            // Rotation per corner: top-right 90, bottom-right 180, bottom-left 270, top-left 0
            // degrees.
            float f = (i + 1) % 4 * 90;
            ShapePathCalculator.this.cornerTransforms[i].reset();
            PointF tempPoint = ShapePathCalculator.this.tempPoint;
            if (i == 1) {
                tempPoint.set(rectF.right, rectF.bottom);
            } else if (i == 2) {
                tempPoint.set(rectF.left, rectF.bottom);
            } else if (i != 3) {
                tempPoint.set(rectF.right, rectF.top);
            } else {
                tempPoint.set(rectF.left, rectF.top);
            }
            ShapePathCalculator.this.cornerTransforms[i].setTranslate(tempPoint.x, tempPoint.y);
            // Because the rotation is pre-applied, a corner's points are rotated in their local
            // frame first and then translated onto the rectangle corner.
            ShapePathCalculator.this.cornerTransforms[i].preRotate(f);
            ShapePath shapePath = ShapePathCalculator.this.cornerPaths[i];
            ShapePathCalculator.this.tempPoints[0] = shapePath.endX;
            ShapePathCalculator.this.tempPoints[1] = shapePath.endY;
            ShapePathCalculator.this.cornerTransforms[i].mapPoints(ShapePathCalculator.this.tempPoints);
            ShapePathCalculator.this.edgeTransforms[i].reset();
            // The corner's end point, mapped into the rectangle's frame, becomes the edge's
            // origin, and the edge is given the same rotation as the corner.
            ShapePathCalculator.this.edgeTransforms[i].setTranslate(ShapePathCalculator.this.tempPoints[0], ShapePathCalculator.this.tempPoints[1]);
            ShapePathCalculator.this.edgeTransforms[i].preRotate(f);
        }
        for (int i2 = 0; i2 < 4; i2++) {
            ShapePath shapePath2 = ShapePathCalculator.this.cornerPaths[i2];
            ShapePathCalculator.this.tempPoints[0] = shapePath2.startX;
            ShapePathCalculator.this.tempPoints[1] = shapePath2.startY;
            ShapePathCalculator.this.cornerTransforms[i2].mapPoints(ShapePathCalculator.this.tempPoints);
            if (i2 == 0) {
                // The first corner's start begins the path; every later corner is joined to the
                // previous edge's end by a straight line.
                path.moveTo(ShapePathCalculator.this.tempPoints[0], ShapePathCalculator.this.tempPoints[1]);
            } else {
                path.lineTo(ShapePathCalculator.this.tempPoints[0], ShapePathCalculator.this.tempPoints[1]);
            }
            ShapePathCalculator.this.cornerPaths[i2].applyToPath(ShapePathCalculator.this.cornerTransforms[i2], path);
            if (listener != null) {
                ((DefaultShapePathListener) listener).onCornerPathCreated(ShapePathCalculator.this.cornerPaths[i2], ShapePathCalculator.this.cornerTransforms[i2], i2);
            }
            // Index of the next corner, wrapping from 3 back to 0, so the top edge joins top-left
            // to top-right.
            int i3 = (i2 + 1) % 4;
            ShapePath shapePath3 = ShapePathCalculator.this.cornerPaths[i2];
            ShapePathCalculator.this.tempPoints[0] = shapePath3.endX;
            ShapePathCalculator.this.tempPoints[1] = shapePath3.endY;
            ShapePathCalculator.this.cornerTransforms[i2].mapPoints(ShapePathCalculator.this.tempPoints);
            ShapePath shapePath4 = ShapePathCalculator.this.cornerPaths[i3];
            ShapePathCalculator.this.tempEdgePoints[0] = shapePath4.startX;
            ShapePathCalculator.this.tempEdgePoints[1] = shapePath4.startY;
            ShapePathCalculator.this.cornerTransforms[i3].mapPoints(ShapePathCalculator.this.tempEdgePoints);
            // Edge length is the distance from this corner's end to the next corner's start, minus
            // 0.001 and floored at 0. For example, ends 80 apart give 79.999, and touching corners
            // give 0.
            float max = Math.max(((float) Math.hypot(ShapePathCalculator.this.tempPoints[0] - ShapePathCalculator.this.tempEdgePoints[0], ShapePathCalculator.this.tempPoints[1] - ShapePathCalculator.this.tempEdgePoints[1])) - 0.001f, 0.0f);
            ShapePath shapePath5 = ShapePathCalculator.this.cornerPaths[i2];
            ShapePathCalculator.this.tempPoints[0] = shapePath5.endX;
            ShapePathCalculator.this.tempPoints[1] = shapePath5.endY;
            ShapePathCalculator.this.cornerTransforms[i2].mapPoints(ShapePathCalculator.this.tempPoints);
            // Corners 0 and 2 are followed by the right and left edges and use the vertical
            // distance from the end point to the centre; corners 1 and 3 use the horizontal
            // distance. The value is passed as the second argument to getEdgePath.
            if (i2 != 1 && i2 != 3) {
                time3 = Math.abs(rectF.centerY() - ShapePathCalculator.this.tempPoints[1]);
            } else {
                time3 = Math.abs(rectF.centerX() - ShapePathCalculator.this.tempPoints[0]);
            }
            // The edge is generated from the origin in its own frame and placed by the edge
            // matrix.
            ShapePathCalculator.this.tempEdge.reset(0.0f, 0.0f);
            (i2 == 1 ? shapeValue.getBottomEdge() : i2 == 2 ? shapeValue.getLeftEdge() : i2 == 3 ? shapeValue.getTopEdge() : shapeValue.getRightEdge()).getEdgePath(max, time3, interpolation, ShapePathCalculator.this.tempEdge);
            ShapePathCalculator.this.edgeClipPath.reset();
            ShapePathCalculator.this.tempEdge.applyToPath(ShapePathCalculator.this.edgeTransforms[i2], ShapePathCalculator.this.edgeClipPath);
            // The test checks the edge against both the corner it leaves and the corner it
            // reaches.
            if (ShapePathCalculator.this.shouldIntersectClip && (intersectsBounds(ShapePathCalculator.this.edgeClipPath, i2) || intersectsBounds(ShapePathCalculator.this.edgeClipPath, i3))) {
                ShapePathCalculator.this.edgeClipPath.op(ShapePathCalculator.this.edgeClipPath, pathForPath2, Path.Op.DIFFERENCE);
                ShapePathCalculator.this.tempPoints[0] = ShapePathCalculator.this.tempEdge.startX;
                ShapePathCalculator.this.tempPoints[1] = ShapePathCalculator.this.tempEdge.startY;
                ShapePathCalculator.this.edgeTransforms[i2].mapPoints(ShapePathCalculator.this.tempPoints);
                // The moveTo makes each diverted edge its own subpath instead of connecting it to
                // the previous one.
                pathForPath.moveTo(ShapePathCalculator.this.tempPoints[0], ShapePathCalculator.this.tempPoints[1]);
                ShapePathCalculator.this.tempEdge.applyToPath(ShapePathCalculator.this.edgeTransforms[i2], pathForPath);
            } else {
                // Otherwise the edge continues the main outline from the corner's end point.
                ShapePathCalculator.this.tempEdge.applyToPath(ShapePathCalculator.this.edgeTransforms[i2], path);
            }
            if (listener != null) {
                ((DefaultShapePathListener) listener).onEdgePathCreated(ShapePathCalculator.this.tempEdge, ShapePathCalculator.this.edgeTransforms[i2], i2);
            }
        }
        // Both paths are closed; the union runs only when at least one edge was diverted.
        path.close();
        pathForPath.close();
        if (!pathForPath.isEmpty()) {
            path.op(pathForPath, Path.Op.UNION);
        }
    }
}
