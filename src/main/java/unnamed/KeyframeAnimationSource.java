package unnamed;

import java.util.List;

public class KeyframeAnimationSource implements AnimatableSource {
    public final List keyframes;

    public KeyframeAnimationSource(List<AnimationKeyframe> keyframes) {
        this.keyframes = keyframes;
    }

    @Override
    public KeyframeAnimation createAnimation() {
        // Only the first keyframe is checked, so the list must not be empty.
        if (((AnimationKeyframe) this.keyframes.get(0)).isStatic()) {
            return new StaticPointAnimation(this.keyframes);
        }
        return new PathAnimation(this.keyframes);
    }

    @Override
    public List<AnimationKeyframe> getKeyframes() {
        return this.keyframes;
    }

    @Override
    public boolean isStatic() {
        return this.keyframes.size() == 1 && ((AnimationKeyframe) this.keyframes.get(0)).isStatic();
    }
}
