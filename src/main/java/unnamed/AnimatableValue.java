package unnamed;

import java.util.List;
import com.airbnb.lottie.value.Keyframe;

/**
 * Exposes keyframes, a static flag and an animation factory.
 */
public abstract interface AnimatableValue {
    public abstract BaseAnimation createAnimation();

    public abstract List<Keyframe> getKeyframes();

    public abstract boolean isStatic();
}
