/*
 * Animation listener that ignores start and repeat callbacks, while its end callback throws
 * instead of returning.
 */
package unnamed;

import android.view.animation.Animation;

public final class AnimationListenerStub implements Animation.AnimationListener {
    @Override
    public final void onAnimationEnd(Animation animation) {
        throw null;
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
