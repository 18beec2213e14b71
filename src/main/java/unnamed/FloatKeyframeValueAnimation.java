/*
 * Produces float values for a list of keyframes. getFloatValue takes the current keyframe and
 * interpolated progress from the base class and passes them to computeFloatValue. That method
 * first lets a registered value callback supply the value, and otherwise passes the keyframe's
 * start and end floats with the fraction to MathUtil.lerp. getValue returns the same number boxed.
 */
package unnamed;

import java.util.List;
import com.airbnb.lottie.value.Keyframe;

public class FloatKeyframeValueAnimation extends KeyframeValueAnimation {
    public FloatKeyframeValueAnimation(List<Keyframe> list) {
        super(list);
    }

    public final float computeFloatValue(Keyframe keyframe, float f) {
        Object obj = keyframe.startValue;
        // A keyframe that lacks either endpoint logs a message and yields 0 rather than throwing.
        if (obj == null || keyframe.endValue == null) {
            DebugLog.d("Missing values for keyframe.");
            return 0.0f;
        }
        KeyframeValueCallback valueCallback = this.valueCallback;
        if (valueCallback != null) {
            Float value = (Float) valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame, (Float) obj, (Float) keyframe.endValue, f, keyframeProgress(), getProgress());
            // A callback that returns null falls through to the lerp below, so a callback can
            // override only some frames.
            if (value != null) {
                return value;
            }
        }
        return MathUtil.lerp(keyframe.getStartValueFloat(), keyframe.getEndValueFloat(), f);
    }

    public float getFloatValue() {
        return computeFloatValue(currentKeyframe(), interpolatedProgress());
    }

    @Override
    public final Object getValue(Keyframe keyframe, float f) {
        return Float.valueOf(computeFloatValue(keyframe, f));
    }
}
