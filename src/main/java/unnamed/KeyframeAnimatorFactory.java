/*
 * Wraps a keyframe list in an animation track and turns it into a keyframe animator whenever one
 * is requested.
 */
package unnamed;

import java.util.List;
import com.airbnb.lottie.value.Keyframe;

// 키프레임 애니메이션 팩토리
public class KeyframeAnimatorFactory extends AnimationTrack {
    // 생성자
    public KeyframeAnimatorFactory(List<Keyframe> frames) {
        super(frames);
    }

    // 애니메이션 생성
    @Override
    public KeyframeAnimator createAnimation() {
        // Each call builds a new animator over the same inherited keyframes list.
        return new KeyframeAnimator(keyframes);
    }
}
