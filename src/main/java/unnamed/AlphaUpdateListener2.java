/*
 * Copies each animation frame's value onto the target view's alpha.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AlphaUpdateListener2 implements ValueAnimator.AnimatorUpdateListener {
    public final AnimationHost2 target;

    public AlphaUpdateListener2(AnimationHost2 target) {
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values, as ofFloat does; any other type fails this cast.
        float f = ((Float) animation.getAnimatedValue()).floatValue();
        target.view.setAlpha(f);
    }
}
