/*
 * Keyframe track whose createAnimation wraps the inherited keyframes in a new
 * ValueKeyframeAnimation on every call.
 */
package unnamed;

import java.util.List;
import com.airbnb.lottie.value.Keyframe;

public class ListKeyframeAnimation extends AnimationTrack {
    public ListKeyframeAnimation(List<Keyframe> list) {
        super(list);
    }

    @Override
    public KeyframeAnimationBase createAnimation() {
        return new ValueKeyframeAnimation(keyframes);
    }
}
