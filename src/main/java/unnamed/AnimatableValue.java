/*
 * Contract for a value that holds keyframes, reports whether it is static, and builds a keyframe
 * animation from them.
 */
package unnamed;

import java.util.List;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

public abstract interface AnimatableValue {
    public abstract BaseKeyframeAnimation createAnimation();

    public abstract List<Keyframe> getKeyframes();

    public abstract boolean isStatic();
}
