/*
 * Adapts an already built Animation to AnimationProvider: build ignores its Context and returns
 * that same instance on every call.
 */
package unnamed;

import android.content.Context;
import android.view.animation.Animation;

public final class AnimationFactory implements AnimationProvider {
	public final Animation animation;

	public AnimationFactory(Animation animation) {
		this.animation = animation;
	}

	@Override
	public Animation build(Context context) {
		return this.animation;
	}
}
