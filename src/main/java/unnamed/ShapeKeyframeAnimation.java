/*
 * Keyframe track whose createAnimation wraps the inherited keyframes in a new KeyframeAnimation on
 * each call.
 */
package unnamed;

import java.util.List;
import com.airbnb.lottie.value.Keyframe;

public class ShapeKeyframeAnimation extends AnimationTrack {
  public ShapeKeyframeAnimation(List<Keyframe> keyframes) {
    super(keyframes);
  }

  @Override
  public KeyframeAnimation createAnimation() {
    return new KeyframeAnimation(keyframes);
  }
}
