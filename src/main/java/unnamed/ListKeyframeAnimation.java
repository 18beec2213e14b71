package unnamed;

import java.util.List;

public class ListKeyframeAnimation extends AnimationTrack {
    public ListKeyframeAnimation(List<AnimationKeyframe> list) {
        super(list);
    }

    @Override
    public KeyframeAnimationBase createAnimation() {
        // The animation shares this track's keyframe list.
        return new ValueKeyframeAnimation(keyframes);
    }
}
