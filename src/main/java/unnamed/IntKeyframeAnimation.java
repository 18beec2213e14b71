/*
 * Integer keyframe animation that resolves a value from the current keyframe and its interpolated
 * progress. A value callback, when set, may replace the result; otherwise the value is
 * interpolated linearly.
 */
package unnamed;

import java.util.List;
import com.airbnb.lottie.value.Keyframe;

public class IntKeyframeAnimation extends KeyframeAnimation<Integer> {
    public int getIntValue() {
        // Uses the interpolated (eased) progress, not the linear one.
        return getIntValue(getCurrentKeyframe(), getInterpolatedCurrentKeyframeProgress());
    }

    public IntKeyframeAnimation(List<? extends Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    public int getIntValue(Keyframe<Integer> keyframe, float keyframeProgress) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            // If this call returns, the method yields 0 for the incomplete keyframe.
            Logger9.throwIllegalState("Missing values for keyframe.");
            return 0;
        }

        // The callback is consulted only when the keyframe has an end frame. A null result from it
        // falls through to interpolation.
        if (this.valueCallback != null && keyframe.endFrame != null) {
            Integer value = this.valueCallback.getValueInternal(keyframe.startFrame, (float) keyframe.endFrame, keyframe.startValue,
                    keyframe.endValue, keyframeProgress, getLinearCurrentKeyframeProgress(), getProgress());
            if (value != null) {
                return value;
            }
        }

        // Linear interpolation between start and end value; progress is not clamped, so an
        // overshooting interpolator carries the value past either end.
        return (int) (keyframe.startValue + keyframeProgress * (keyframe.endValue - keyframe.startValue));
    }

    // Delegates to getIntValue
    @Override
    public final Integer getValue(Keyframe<Integer> keyframe, float keyframeProgress) {
        return getIntValue(keyframe, keyframeProgress);
    }
}
