/*
 * Draws MotionLayout debug overlays onto a Canvas, one entry at a time from a map of views to k4b
 * objects. draw is the entry point: it sizes the shared points buffer, passes it to the k4b object
 * and calls drawAll twice, first shifted by one pixel. drawAll strokes the points, then adds
 * markers, dimension guides and percentage labels chosen by the entry's draw mode, using drawFrame
 * and the three dimension helpers. Those helpers read the first and last pairs of points, so they
 * only work after draw has allocated that buffer.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import java.util.HashMap;
import java.util.Iterator;

/**
 * The constructor creates the paints, the text bounds rect and the positions, types and
 * curvePoints buffers once, and every call reuses them; draw replaces points and path only when
 * the sample count changes.
 */
public final class MotionDebugDrawer {
    public final MotionLayout layout;
    /**
     * Sampled coordinates as x,y pairs, null until the first draw with a nonzero mode; the helpers
     * treat the first pair as the start and the last pair as the end.
     */
    public float[] points;
    public Path path;
    /**
     * Buffers handed to k4b.a. drawAll reads positions as x,y pairs at 2n and 2n+1, and reads the
     * matching type one slot earlier, at types[n-1].
     */
    public final float[] positions;
    public final int[] types;
    /**
     * Holds four x,y pairs, which path mode 5 joins into one closed quadrilateral per sample.
     */
    public final float[] curvePoints;
    public final Paint pathPaint;
    public final Paint anchorPaint;
    public final Paint textPaint;
    public final Paint guidePaint;
    public final Paint fillPaint;
    public final Rect textBounds;
    /**
     * Count returned by k4b.a in draw; drawAll uses it as the limit of the mode 4 type scan.
     */
    public int pointCount;

    public MotionDebugDrawer(MotionLayout motionLayout) {
        layout = motionLayout;
        textBounds = new android.graphics.Rect();
        pathPaint = new android.graphics.Paint();
        pathPaint.setAntiAlias(true);
        pathPaint.setColor(-21965);
        pathPaint.setStrokeWidth(2.0f);
        pathPaint.setStyle(android.graphics.Paint.Style.STROKE);
        anchorPaint = new android.graphics.Paint();
        anchorPaint.setAntiAlias(true);
        anchorPaint.setColor(-2067046);
        anchorPaint.setStrokeWidth(2.0f);
        anchorPaint.setStyle(android.graphics.Paint.Style.STROKE);
        guidePaint = new android.graphics.Paint();
        guidePaint.setAntiAlias(true);
        guidePaint.setColor(-13391360);
        guidePaint.setStrokeWidth(2.0f);
        guidePaint.setStyle(android.graphics.Paint.Style.STROKE);
        textPaint = new android.graphics.Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(-13391360);
        android.util.DisplayMetrics displayMetrics = motionLayout.getContext().getResources().getDisplayMetrics();
        // Multiplies 12 by the display density, so labels are 12dp in pixels on any screen.
        textPaint.setTextSize(12.0f * displayMetrics.density);
        curvePoints = new float[8];
        fillPaint = new android.graphics.Paint();
        fillPaint.setAntiAlias(true);
        // Dash intervals of 4 on and 8 off apply to every guidePaint line, and they stay in place
        // when draw changes the paint's color.
        guidePaint.setPathEffect(new android.graphics.DashPathEffect(new float[]{4.0f, 8.0f}, 0.0f));
        // 100 floats hold 50 x,y pairs, which matches the 50 ints of types.
        positions = new float[100];
        types = new int[50];
    }

    /**
     * Draws a horizontal guide at the larger y from the smaller to the larger x, and a vertical
     * guide at the smaller x spanning both y values. With start (10, 80) and end (60, 20), the
     * lines run (10, 80) to (60, 80) and (10, 20) to (10, 80).
     */
    public final void drawFrame(android.graphics.Canvas canvas) {
        float[] pts = points;
        float startX = pts[0];
        float startY = pts[1];
        float endX = pts[pts.length - 2];
        float endY = pts[pts.length - 1];
        float rightX = Math.min(startX, endX);
        float topY = Math.max(startY, endY);
        float leftX = Math.max(startX, endX);
        float bottomY = Math.max(startY, endY);
        canvas.drawLine(rightX, topY, leftX, bottomY, guidePaint);
        float topLeftX = Math.min(startX, endX);
        float topLeftY = Math.min(startY, endY);
        float bottomLeftX = Math.min(startX, endX);
        float bottomLeftY = Math.max(startY, endY);
        canvas.drawLine(topLeftX, topLeftY, bottomLeftX, bottomLeftY, guidePaint);
    }

    /**
     * Labels a touch point with two shares of the start-to-end box: x measured from the smaller x,
     * and y measured upward from the larger y. Each share gets a guide line back to that edge.
     */
    public final void drawHorizontalDimension(android.graphics.Canvas canvas, float touchX, float touchY) {
        float[] pts = points;
        float x1 = pts[0];
        float y1 = pts[1];
        float x2 = pts[pts.length - 2];
        float y2 = pts[pts.length - 1];
        float leftX = Math.min(x1, x2);
        float bottomY = Math.max(y1, y2);
        float distanceX = touchX - leftX;
        float rotMaxY = bottomY - touchY;
        float distFromY = touchX - leftX;
        float fullDistX = Math.abs(x2 - x1);
        // Adding 0.5 before the int cast rounds non-negative values to the nearest hundredth. With
        // x from 0 to 200 and touchX 50, 100 * 50 / 200 + 0.5 = 25.5 becomes 25, and the label
        // reads 0.25.
        int roundedPercentXPos = (int) (100.0f * distanceX / fullDistX + 0.5);
        String percentStringPosX = "" + ((float) roundedPercentXPos / 100.0f);
        textPaint.getTextBounds(percentStringPosX, 0, percentStringPosX.length(), textBounds);
        // Centres the label between the left edge and the touch point, 20 pixels above it; each
        // getTextBounds call overwrites textBounds, so the measuring must come right before use.
        float xPosition = distFromY / 2.0f - textBounds.width() / 2 + leftX;
        canvas.drawText(percentStringPosX, xPosition, touchY - 20.0f, textPaint);
        canvas.drawLine(touchX, touchY, Math.min(x1, x2), touchY, guidePaint);
        float totalDistY = rotMaxY;
        float totalDiff = Math.abs(y2 - y1);
        // The vertical share is measured up from the bottom edge. With y from 40 to 240 and touchY
        // 140, 100 * 100 / 200 + 0.5 gives 50, and the label reads 0.5.
        int roundedPercentYPos = (int) (100.0f * totalDistY / totalDiff + 0.5);
        String percentStringPosY = "" + ((float) roundedPercentYPos / 100.0f);
        textPaint.getTextBounds(percentStringPosY, 0, percentStringPosY.length(), textBounds);
        float yPosition = touchX + 5.0f;
        float t = totalDistY / 2.0f;
        int t3 = textBounds.height();
        float yPos2 = bottomY - (t - t3 / 2);
        canvas.drawText(percentStringPosY, yPosition, yPos2, textPaint);
        android.graphics.Paint paint = guidePaint;
        float lineX = touchX;
        float lineY = touchY;
        float lineEndX = touchX;
        float lineEndY = Math.max(y1, y2);
        canvas.drawLine(lineX, lineY, lineEndX, lineEndY, paint);
    }

    /**
     * Gives the touch point's distance from the line through start and end as a share of that
     * line's length, and writes it along the perpendicular from the touch point.
     */
    public final void drawDiagonalDimension(android.graphics.Canvas canvas, float touchX, float touchY) {
        float[] pts = points;
        float x1 = pts[0];
        float y1 = pts[1];
        float x2 = pts[pts.length - 2];
        float y2 = pts[pts.length - 1];
        double d = Math.hypot(x1 - x2, y1 - y2);
        float distance = (float) d;
        float deltaX1 = x2 - x1;
        float deltaY1 = y2 - y1;
        float deltaX2 = touchX - x1;
        float deltaY2 = touchY - y1;
        // The dot product divided by the squared length gives the projection parameter. With start
        // (0, 0), end (100, 0) and touch (50, 30), that is 5000 / 10000 = 0.5, so the nearest
        // point is (50, 0).
        float dotProduct = deltaX2 * deltaX1 + deltaY1 * deltaY2;
        float lineLengthSq = distance * distance;
        float dotProduct2 = dotProduct / lineLengthSq;
        float nearestX = x1 + dotProduct2 * deltaX1;
        float nearestY = y1 + dotProduct2 * deltaY1;
        android.graphics.Path path = new android.graphics.Path();
        path.moveTo(touchX, touchY);
        path.lineTo(nearestX, nearestY);
        float diff1 = nearestX - touchX;
        float diff2 = nearestY - touchY;
        float distanceToNearest = (float) Math.hypot(diff1, diff2);
        float percentPos = distanceToNearest;
        float percentMax = distance;
        // No 0.5 is added here, so the share is truncated rather than rounded; in the example, 100
        // * 30 / 100 = 30 gives the label 0.3.
        int roundedPercent = (int) (100.0f * percentPos / percentMax);
        String percentString = "" + ((float) roundedPercent / 100.0f);
        int length = percentString.length();
        textPaint.getTextBounds(percentString, 0, length, textBounds);
        // The horizontal offset centres the text on the path's midpoint, and the -20 offset lifts
        // it off the line; width() / 2 is integer division.
        canvas.drawTextOnPath(percentString, path, distanceToNearest / 2.0f - textBounds.width() / 2, -20.0f, textPaint);
        canvas.drawLine(touchX, touchY, nearestX, nearestY, guidePaint);
    }

    public final void drawVerticalDimension(android.graphics.Canvas canvas, float touchX, float touchY, int width, int height) {
        int intWidth = width;
        float floatHeight = height;
        float x1 = (touchX - (intWidth / 2));
        // Gives the view centre's position within the room the layout leaves for the view: 0 at
        // the left edge, 1 at the right. With layout width 1000, view width 200 and touchX 500,
        // that is 400 / 800, which rounds to 50 and shows as 0.5.
        int roundedPercentX = (int) (100.0f * x1 / (layout.getWidth() - intWidth) + 0.5);
        String percentStringPosX = "" + ((float) roundedPercentX / 100.0f);
        int length = percentStringPosX.length();
        textPaint.getTextBounds(percentStringPosX, 0, length, textBounds);
        float textStartX = 0.0f + touchX / 2.0f - textBounds.width() / 2 + 0.0f;
        canvas.drawText(percentStringPosX, textStartX, touchY - 20.0f, textPaint);
        float minY = Math.min(0.0f, 1.0f);
        android.graphics.Paint paint = guidePaint;
        float endPoint = touchX;
        float startPoint = touchY;
        float y1 = minY;
        canvas.drawLine(endPoint, startPoint, y1, touchY, paint);
        float y2 = (touchY - (height / 2));
        int roundedPercentY = (int) (100.0f * y2 / (layout.getHeight() - floatHeight) + 0.5);
        String percentStringPosY = "" + ((float) roundedPercentY / 100.0f);
        int length1 = percentStringPosY.length();
        textPaint.getTextBounds(percentStringPosY, 0, length1, textBounds);
        float textStartXY = touchX + 5.0f;
        float textStartYAdjusted = touchY / 2.0f - textBounds.height() / 2;
        float textStartY = 0.0f - textStartYAdjusted;
        canvas.drawText(percentStringPosY, textStartXY, textStartY, textPaint);
        float maxY = Math.max(0.0f, 1.0f);
        android.graphics.Paint paint3 = guidePaint;
        canvas.drawLine(touchX, touchY, touchX, maxY, paint3);
    }

    /**
     * Draws one frame. i sets the sample count through i / 16. i2 is a flag word: bit 2 adds a
     * progress label, and any positive value turns on drawing for entries in mode 0. A null or
     * empty map draws nothing.
     */
    public void draw(android.graphics.Canvas canvas, HashMap<View, k4b> hashMap, int i, int i2) {
        if (hashMap == null || hashMap.size() == 0) {
            return;
        }
        // The matching restore at the end returns the canvas to its state from before the call.
        canvas.save();
        // The label is skipped in edit mode and drawn twice, one pixel apart, once with textPaint
        // and once with pathPaint.
        if (!layout.isInEditMode() && (i2 & 2) == 2) {
            String text = layout.getContext().getResources().getResourceName(layout.g0) + ':' + layout.getProgress();
            canvas.drawText(text, 10.0f, (float) (layout.getHeight() - 30), textPaint);
            canvas.drawText(text, 11.0f, (float) (layout.getHeight() - 29), pathPaint);
        }
        Iterator it = hashMap.values().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            k4b k4bVar = (k4b) it.next();
            int drawPath = k4bVar.getDrawPath();
            // A positive i2 raises mode 0 to 1; an entry whose mode stays 0 is skipped entirely.
            if (i2 > 0 && drawPath == 0) {
                drawPath = 1;
            }
            if (drawPath != 0) {
                // Must run before drawAll, which reads positions and types up to this count.
                pointCount = k4bVar.a(positions, types);
                if (drawPath >= 1) {
                    // One sample for every 16 units of i: with i = 1600 there are 100 samples, and
                    // points holds 200 floats.
                    int i3 = i / 16;
                    float[] fArr = points;
                    if (fArr == null || fArr.length != i3 * 2) {
                        points = new float[i3 * 2];
                        path = new android.graphics.Path();
                    }
                    // draw a translucent shadow pass first, then the colored pass on top
                    canvas.translate(1.0f, 1.0f);
                    pathPaint.setColor(1996488704);
                    fillPaint.setColor(1996488704);
                    anchorPaint.setColor(1996488704);
                    guidePaint.setColor(1996488704);
                    // Called once before both drawAll passes, so both passes draw the same points.
                    k4bVar.b(points, i3);
                    drawAll(canvas, drawPath, pointCount, k4bVar);
                    pathPaint.setColor(-21965);
                    anchorPaint.setColor(-2067046);
                    fillPaint.setColor(-2067046);
                    guidePaint.setColor(-13391360);
                    canvas.translate(-1.0f, -1.0f);
                    drawAll(canvas, drawPath, pointCount, k4bVar);
                    if (drawPath != 5) {
                        continue;
                    } else {
                        android.graphics.Path debugPath = path;
                        debugPath.reset();
                        // Runs in mode 5 only. It samples progress j / 50 for j from 0 to 50,
                        // which is 51 steps from 0.0 to 1.0, and adds one closed quadrilateral per
                        // step; the reset keeps earlier entries out of the path.
                        for (int j = 0; j <= 50; j++) {
                            float progress = (float) j / (float) 50;
                            float proshere = k4bVar.c(progress, null);
                            k4bVar.j[0].getPos(proshere, k4bVar.p);
                            CurveFitter curveFit = k4bVar.f;
                            double[] valores = k4bVar.p;
                            curveFit.c(k4bVar.o, valores, curvePoints, 0);
                            debugPath.moveTo(curvePoints[0], curvePoints[1]);
                            debugPath.lineTo(curvePoints[2], curvePoints[3]);
                            debugPath.lineTo(curvePoints[4], curvePoints[5]);
                            debugPath.lineTo(curvePoints[6], curvePoints[7]);
                            debugPath.close();
                        }
                        pathPaint.setColor(1140850688);
                        android.graphics.Paint paint = pathPaint;
                        canvas.translate(2.0f, 2.0f);
                        canvas.drawPath(debugPath, paint);
                        canvas.translate(-2.0f, -2.0f);
                        pathPaint.setColor(-65536);
                        android.graphics.Paint paint3 = pathPaint;
                        canvas.drawPath(debugPath, paint3);
                    }
                }
            }
        }
        canvas.restore();
    }

    public void drawAll(android.graphics.Canvas canvas, int i, int i2, k4b k4bVar) {
        android.graphics.Paint paint = guidePaint;
        int[] iArr = types;
        if (i == 4) {
            boolean hasCycle = false;
            boolean hasCurve = false;
            int i4 = 0;
            while (i4 < pointCount) {
                int i3 = iArr[i4];
                if (i3 == 1) {
                    hasCurve = true;
                }
                if (i3 == 0) {
                    hasCycle = true;
                }
                i4++;
            }
            if (hasCurve) {
                android.graphics.Canvas canvas2 = canvas;
                android.graphics.Paint paint2 = paint;
                canvas2.drawLine(points[0], points[1], points[points.length - 2], points[points.length - 1], paint2);
            }
            if (hasCycle) {
                drawFrame(canvas);
            }
        }
        if (i == 2) {
            android.graphics.Canvas canvas3 = canvas;
            android.graphics.Paint paint3 = paint;
            canvas3.drawLine(points[0], points[1], points[points.length - 2], points[points.length - 1], paint3);
        }
        if (i == 3) {
            drawFrame(canvas);
        }
        // drawLines uses four floats per segment, so it joins pair 0 to 1, pair 2 to 3 and so on;
        // the result is separate segments, not one polyline.
        canvas.drawLines(points, pathPaint);
        View mRepView = k4bVar.b;
        int i7 = 0;
        int i6 = 0;
        // Without a view, width and height stay 0 when they are passed to drawVerticalDimension.
        if (mRepView != null) {
            i6 = k4bVar.b.getWidth();
            i7 = k4bVar.b.getHeight();
        }
        int i8 = 1;
        // Visits positions 1 to i2 - 2; the first and last positions get circles below instead.
        while (i8 < i2 - 1) {
            // In mode 4, an entry whose preceding type is 0 draws nothing.
            if (i != 4 || iArr[i8 - 1] != 0) {
                float f5 = positions[i8 * 2];
                float f6 = positions[(i8 * 2) + 1];
                // Rebuilds the shared path as a diamond reaching 10 pixels up, down, left and
                // right of the position.
                path.reset();
                path.moveTo(f5, f6 + 10.0f);
                path.lineTo(f5 + 10.0f, f6);
                path.lineTo(f5, f6 - 10.0f);
                path.lineTo(f5 - 10.0f, f6);
                path.close();
                int i12 = iArr[i8 - 1];
                int type = i8 - 1;
                CurveFitter curveFitter = (CurveFitter) k4bVar.u.get(type);
                android.graphics.Paint paint4 = fillPaint;
                if (i == 4) {
                    if (i12 == 1) {
                        drawDiagonalDimension(canvas, f5 - 0.0f, f6 - 0.0f);
                    } else if (i12 == 0) {
                        drawHorizontalDimension(canvas, f5 - 0.0f, f6 - 0.0f);
                    } else if (i12 == 2) {
                        drawVerticalDimension(canvas, f5 - 0.0f, f6 - 0.0f, i6, i7);
                    }
                    android.graphics.Canvas canvas4 = canvas;
                    android.graphics.Path path2 = path;
                    android.graphics.Paint paint5 = paint4;
                    canvas4.drawPath(path2, paint5);
                }
                // Modes 2, 3 and 6 always use the diagonal, horizontal and vertical label,
                // whatever the type.
                if (i == 2) {
                    drawDiagonalDimension(canvas, f5 - 0.0f, f6 - 0.0f);
                }
                if (i == 3) {
                    drawHorizontalDimension(canvas, f5 - 0.0f, f6 - 0.0f);
                }
                if (i == 6) {
                    drawVerticalDimension(canvas, f5 - 0.0f, f6 - 0.0f, i6, i7);
                }
                android.graphics.Canvas canvas5 = canvas;
                android.graphics.Path path3 = path;
                android.graphics.Paint paint6 = paint4;
                canvas5.drawPath(path3, paint6);
            }
            i8++;
        }
        float[] fArr = points;
        // Circles of radius 8 mark the first and last sampled points.
        if (fArr.length > 1) {
            float f3 = fArr[0];
            float f4 = fArr[1];
            android.graphics.Paint paint8 = anchorPaint;
            android.graphics.Canvas canvas6 = canvas;
            canvas6.drawCircle(f3, f4, 8.0f, paint8);
            android.graphics.Paint paint7 = anchorPaint;
            float[] fArr2 = points;
            int lastIndex = fArr2.length - 2;
            float f1 = fArr2[lastIndex];
            float f = fArr2[fArr2.length - 1];
            android.graphics.Canvas canvas7 = canvas;
            canvas7.drawCircle(f1, f, 8.0f, paint7);
        }
    }
}
