/*
 * A Lottie shape modifier that rounds the sharp vertices of a path by an animated radius. The
 * constructor registers the radius animation with the layer and listens to it, so every change to
 * the radius invalidates the drawable. modifyShape makes two passes. The first counts the output
 * curves needed; the cache is then resized if that count changed. The second fills it, replacing
 * each sharp vertex with an arc start, a cubic arc and an arc end, and copying other vertices as
 * they are. The returned ShapeData is the shared cache, so the next call overwrites it.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;
import com.airbnb.lottie.model.CubicCurveData;
import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

public class RoundedCornersContent implements ShapeModifierContent, ValueChangeListener {
    /**
     * Output buffer reused between calls; it is reallocated only when the required number of
     * curves changes.
     */
    public ShapeData cachedPath;
    public final BaseKeyframeAnimation cornerRadius;
    public final LottieDrawable drawable;
    public final String name;

    public RoundedCornersContent(LottieDrawable lottieDrawable, BaseLayer layer, RoundedRectangleShape roundedRectangleShape) {
        this.drawable = lottieDrawable;
        this.name = roundedRectangleShape.getName();
        BaseKeyframeAnimation createAnimation = roundedRectangleShape.getCornerRadius().createAnimation();
        this.cornerRadius = createAnimation;
        // Registering the animation with the layer means the layer's progress drives the radius
        // value.
        layer.addAnimation(createAnimation);
        createAnimation.addUpdateListener(this);
    }

    /**
     * Integer modulo whose result takes the sign of the divisor. For example, floorMod(-1, 5): i3
     * = 0, the signs differ and 0 * 5 != -1, so i3 becomes -1 and the result is -1 + 5 = 4, where
     * % would give -1. This is used to wrap index -1 around to the last curve.
     */
    public static int floorMod(int i, int i2) {
        int i3 = i / i2;
        return i - (((i ^ i2) < 0 && i3 * i2 != i ? i3 - 1 : i3) * i2);
    }

    @Override
    public void addUpdateListener(ValueChangeListener valueChangeListener) {
        this.cornerRadius.addUpdateListener(valueChangeListener);
    }

    @Override
    public String getName() {
        return this.name;
    }

    public BaseKeyframeAnimation getRoundedCorners() {
        return this.cornerRadius;
    }

    @Override
    public ShapeData modifyShape(ShapeData shapeGroup) {
        PointF pointF;
        RoundedCornersContent roundedCornersContent = this;
        List<CubicCurveData> curves = shapeGroup.getCurves();
        // A shape with two or fewer curves is returned as is.
        if (curves.size() <= 2) {
            return shapeGroup;
        }
        float floatValue = ((Float) roundedCornersContent.cornerRadius.getValue()).floatValue();
        // A zero radius returns the input unchanged and leaves the cache untouched.
        if (floatValue == 0.0f) {
            return shapeGroup;
        }
        List<CubicCurveData> curves2 = shapeGroup.getCurves();
        boolean isClosed = shapeGroup.isClosed();
        int size = curves2.size() - 1;
        int i = 0;
        int i2 = 0;
        // The first pass counts the output curves. A sharp vertex, whose two adjacent control
        // points coincide with it, needs two curves unless it is an end of an open path; every
        // other vertex needs one. For example, a closed square with four sharp corners needs 8.
        while (size >= 0) {
            CubicCurveData curve = curves2.get(size);
            // The vertex examined at index size is the end point of the previous curve, which is
            // the start point of this curve.
            CubicCurveData previousCurve = curves2.get(floorMod(size - 1, curves2.size()));
            if (size != 0 || isClosed) {
                pointF = previousCurve.getVertex();
            } else {
                // Index 0 of an open path has no previous curve, so its start is the shape's
                // initial point.
                pointF = shapeGroup.getInitialPoint();
            }
            PointF pointF2 = (size != 0 || isClosed) ? previousCurve.getControlPoint2() : pointF;
            PointF controlPoint1 = curve.getControlPoint1();
            // 1 marks the first or last vertex of an open path; those are never rounded.
            int i3 = (shapeGroup.isClosed() || !(size == 0 || size == curves2.size() - 1)) ? 0 : 1;
            if (pointF2.equals(pointF) && controlPoint1.equals(pointF) && i3 == 0) {
                i2 += 2;
            } else {
                i2++;
            }
            size--;
        }
        ShapeData cached = roundedCornersContent.cachedPath;
        // The cache is rebuilt only when it is missing or its size differs from the count just
        // computed.
        if (cached == null || cached.getCurves().size() != i2) {
            ArrayList arrayList = new ArrayList(i2);
            for (int i4 = 0; i4 < i2; i4++) {
                arrayList.add(new CubicCurveData());
            }
            roundedCornersContent.cachedPath = new ShapeData(new PointF(0.0f, 0.0f), false, arrayList);
        }
        roundedCornersContent.cachedPath.setClosed(isClosed);
        ShapeData modifiedShape = roundedCornersContent.cachedPath;
        // The initial point is copied here and moved below if vertex 0 gets rounded.
        modifiedShape.setInitialPoint(shapeGroup.getInitialPoint().x, shapeGroup.getInitialPoint().y);
        List<CubicCurveData> curves3 = roundedCornersContent.cachedPath.getCurves();
        boolean isClosed2 = shapeGroup.isClosed();
        int i5 = 0;
        // The second pass reads input curve i and writes output slot i5. It advances i5 by 2 for a
        // rounded vertex and by 1 otherwise, in step with the counting pass.
        while (i < curves.size()) {
            CubicCurveData curve = curves.get(i);
            CubicCurveData previousCurve = curves.get(floorMod(i - 1, curves.size()));
            // This curve's vertex is the point before the corner; curve's own vertex is the point
            // after it.
            CubicCurveData curveBeforePrevious = curves.get(floorMod(i - 2, curves.size()));
            boolean z = i == 0 && !isClosed2;
            if (z) {
                pointF = shapeGroup.getInitialPoint();
            } else {
                pointF = previousCurve.getVertex();
            }
            PointF controlPoint2 = z ? pointF : previousCurve.getControlPoint2();
            PointF controlPoint12 = curve.getControlPoint1();
            PointF vertex = curveBeforePrevious.getVertex();
            PointF vertex2 = curve.getVertex();
            boolean z2 = !shapeGroup.isClosed() && (i == 0 || i == curves.size() - 1);
            if (controlPoint2.equals(pointF) && controlPoint12.equals(pointF) && !z2) {
                float f = pointF.x;
                float f2 = pointF.y;
                // The fraction of each adjacent segment taken up by the radius is capped at half,
                // so arcs from neighbouring corners cannot overlap. For example, a radius of 10 on
                // a 100-long segment gives 0.1, and a radius of 80 gives 0.5.
                float min = Math.min(floatValue / ((float) Math.hypot(f - vertex.x, f2 - vertex.y)), 0.5f);
                float min2 = Math.min(floatValue / ((float) Math.hypot(vertex2.x - f, vertex2.y - f2)), 0.5f);
                // f4,f6 becomes the arc start on the incoming segment and f8,f10 the arc end on
                // the outgoing segment, as the vertex assignments below show.
                float f4 = MathHelper.interpolate(vertex.x, f, min, f);
                float f6 = MathHelper.interpolate(vertex.y, f2, min, f2);
                float f8 = MathHelper.interpolate(vertex2.x, f, min2, f);
                float f10 = MathHelper.interpolate(vertex2.y, f2, min2, f2);
                // The control points sit 55.19% of the way from each arc end toward the original
                // corner, the usual cubic approximation of a quarter circle.
                float f12 = f4 - ((f4 - f) * 0.5519f);
                float f13 = f6 - ((f6 - f2) * 0.5519f);
                float f14 = f8 - ((f8 - f) * 0.5519f);
                float f15 = f10 - ((f10 - f2) * 0.5519f);
                CubicCurveData outPrevious = curves3.get(floorMod(i5 - 1, curves3.size()));
                CubicCurveData outCurrent = curves3.get(i5);
                // The previous output curve now ends at the arc start with its second control
                // point on that point, so the approach to the arc is straight.
                outPrevious.setControlPoint2(f4, f6);
                outPrevious.setVertex(f4, f6);
                if (i == 0) {
                    // When vertex 0 is rounded, the path is made to begin at the arc start instead
                    // of the removed corner.
                    modifiedShape.setInitialPoint(f4, f6);
                }
                outCurrent.setControlPoint1(f12, f13);
                CubicCurveData outNext = curves3.get(i5 + 1);
                outCurrent.setControlPoint2(f14, f15);
                outCurrent.setVertex(f8, f10);
                // The next output curve leaves straight from the arc end, because its first
                // control point equals that point.
                outNext.setControlPoint1(f8, f10);
                i5 += 2;
            } else {
                // For a smooth vertex or an open end, the original control points and vertex are
                // copied into a single output slot.
                int floorMod = i5 + 1;
                CubicCurveData outPrevious = curves3.get(floorMod(i5 - 1, curves3.size()));
                CubicCurveData outCurrent = curves3.get(i5);
                outPrevious.setControlPoint2(previousCurve.getControlPoint2().x, previousCurve.getControlPoint2().y);
                outPrevious.setVertex(previousCurve.getVertex().x, previousCurve.getVertex().y);
                outCurrent.setControlPoint1(curve.getControlPoint1().x, curve.getControlPoint1().y);
                i5 = floorMod;
            }
            i++;
        }
        return roundedCornersContent.cachedPath;
    }

    @Override
    public void onValueChanged() {
        // Each radius change redraws the drawable so the new rounding is shown.
        this.drawable.invalidateSelf();
    }

    @Override
    public void setContents(List<TreeNode2> list, List<TreeNode2> list2) {
    }
}
