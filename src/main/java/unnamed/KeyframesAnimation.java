/*
 * Animation track over keyframes that builds a KeyframeValueAnimation from them.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

public class KeyframesAnimation extends AnimationTrack {

    public KeyframesAnimation(List<Keyframe> keyframes) {
        super(keyframes);
    }

    /**
     * A single value becomes a one-element immutable keyframe list.
     */
    public KeyframesAnimation(KeyframeValue keyframesData) {
        super(Collections.singletonList(new Keyframe(keyframesData)));
    }

    @Override
    public BaseKeyframeAnimation createAnimation() {
        return new KeyframeValueAnimation(this.keyframes);
    }
}
