/*
 * A Glide TransitionFactory that animates a load only when it did not come from the memory cache
 * and is marked memory-cacheable. Every other load gets NoTransition. The ViewTransition is built
 * from the factory on first need and reused after that.
 */
package unnamed;

import android.view.animation.Animation;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;
import com.bumptech.glide.request.transition.ViewTransition;

public class AnimationDecoderProvider implements TransitionFactory {
  public final TransitionAnimationFactory factory;
  public ViewTransition cachedDecoder;

  public AnimationDecoderProvider(int animationResId) {
    this(new ResourceAnimationFactory(animationResId));
  }

  public AnimationDecoderProvider(Animation animation) {
    this(new AnimationFactory(animation));
  }

  public AnimationDecoderProvider(TransitionAnimationFactory factory) {
    this.factory = factory;
  }

  @Override
  public Transition build(DataSource source, boolean isMemoryCacheable) {
    Transition result;
    // For example, a REMOTE source with isMemoryCacheable true gets the animation, while a
    // MEMORY_CACHE source, or a false flag, gets none.
    if (source != DataSource.MEMORY_CACHE && isMemoryCacheable) {
      if (cachedDecoder == null) {
        cachedDecoder = new ViewTransition(factory);
      }
      result = cachedDecoder;
    } else {
      result = NoTransition.get();
    }
    return result;
  }
}
