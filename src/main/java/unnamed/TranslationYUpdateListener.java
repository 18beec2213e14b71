/*
 * Moves the owner's view vertically to each animated value, in pixels.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class TranslationYUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimationHost2 owner;

    public TranslationYUpdateListener(AnimationHost2 animationHost2) {
        this.owner = animationHost2;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Integer values; anything else fails the cast.
        int n = (Integer) valueAnimator.getAnimatedValue();
        this.owner.view.setTranslationY((float) n);
    }
}
