/*
 * Wraps a list of Lottie keyframes and builds a static or path animation from it, depending on the
 * keyframes.
 */
package unnamed;

import java.util.List;
import com.airbnb.lottie.value.Keyframe;

public class KeyframeAnimationSource implements AnimatableSource {
    public final List keyframes;

    public KeyframeAnimationSource(List<Keyframe> keyframes) {
        this.keyframes = keyframes;
    }

    @Override
    public KeyframeAnimation createAnimation() {
        // Only the first keyframe is inspected; the list must be non-empty, or get(0) throws
        // IndexOutOfBoundsException.
        if (((Keyframe) this.keyframes.get(0)).isStatic()) {
            return new StaticPointAnimation(this.keyframes);
        }
        return new PathAnimation(this.keyframes);
    }

    @Override
    public List<Keyframe> getKeyframes() {
        return this.keyframes;
    }

    @Override
    public boolean isStatic() {
        // This is static only with exactly one keyframe that is itself static; two keyframes with
        // a static first one give false here, yet createAnimation still picks
        // StaticPointAnimation.
        return this.keyframes.size() == 1 && ((Keyframe) this.keyframes.get(0)).isStatic();
    }
}
