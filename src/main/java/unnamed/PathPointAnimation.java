/*
 * Animates a point along the Path in each PathKeyframe by turning keyframe progress into a
 * distance along that path. A value callback, when set, can supply the point instead, and
 * keyframes without a path fall back to their start value. The PathMeasure, the arrays and the
 * output PointF are reused across frames, and the path is reloaded only when the keyframe changes.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;
import com.airbnb.lottie.value.Keyframe;

public class PathPointAnimation extends KeyframeAnimation<PointF> {
    public final PathMeasure pm;
    public final float[] point;
    public final PointF pointF;
    /**
     * The keyframe whose path is loaded into pm, compared by identity to skip reloading.
     */
    public PathKeyframe pathKeyframe;
    public final float[] tan;

    public PathPointAnimation(List<? extends Keyframe<PointF>> keyframes) {
        super(keyframes);
        this.pointF = new PointF();
        this.point = new float[2];
        this.tan = new float[2];
        this.pm = new PathMeasure();
    }

    @Override
    public PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
        PathKeyframe pathKeyFrame = (PathKeyframe) keyframe;
        Path path = pathKeyFrame.path;
        PointF value;
        // The callback is consulted only when an end frame exists; a null result falls through to
        // the path computation.
        if (!(this.animatedValue == null || pathKeyFrame.endFrame == null)) {
            value = (PointF) this.animatedValue.getValueInternal(pathKeyFrame.startFrame, pathKeyFrame.endFrame, (PointF) pathKeyFrame.startValue, (PointF) pathKeyFrame.endValue, getLinearKeyframeProgress(), keyframeProgress, getProgress());
            if (value != null) {
                return value;
            }
        }
        if (path == null) {
            return (PointF) keyframe.startValue;
        }
        if (this.pathKeyframe != pathKeyFrame) {
            this.pm.setPath(path, false);
            this.pathKeyframe = pathKeyFrame;
        }
        float length = this.pm.getLength();
        // Progress is a fraction of the path length: on a path of length 100, progress 0.25 gives
        // distance 25.
        float distance2 = keyframeProgress * length;
        this.pm.getPosTan(distance2, this.point, this.tan);
        this.pointF.set(this.point[0], this.point[1]);
        // Extend along the tangent when the distance falls outside the path
        if (distance2 < 0.0f) {
            // For example, length 100 and progress -0.1 give distance -10; getPosTan clamps to the
            // start point, and the tangent offset times -10 moves the point 10 units back along
            // the start direction. Likewise, progress 1.2 ends 20 units past the end.
            this.pointF.offset(this.tan[0] * distance2, this.tan[1] * distance2);
        } else if (distance2 > length) {
            float overshoot = distance2 - length;
            this.pointF.offset(this.tan[0] * overshoot, this.tan[1] * overshoot);
        }
        // The same PointF is returned on every call and overwritten by the next one.
        return this.pointF;
    }
}
