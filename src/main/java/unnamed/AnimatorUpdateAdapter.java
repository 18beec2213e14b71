/*
 * Feeds a ValueAnimator's current Float value into the target controller's view, using a fixed
 * animation type to choose whether the value drives the view's alpha or its uniform scale.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimatorUpdateAdapter implements ValueAnimator.AnimatorUpdateListener {
    public final int animationType;
    public final AnimatedViewController target;

    public AnimatorUpdateAdapter(AnimatedViewController animatedViewController, int i) {
        this.animationType = i;
        this.target = animatedViewController;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.animationType;
        ViewController viewController = this.target;
        // Type 0 sets alpha. Every other value, not only 1, sets both scale axes to the same
        // number, so 0.5 halves width and height together.
        switch (i) {
            case 0:
                float alpha = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                View view = viewController.view;
                view.setAlpha(alpha);
                break;
            default:
                float scale = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                View view2 = viewController.view;
                view2.setScaleX(scale);
                view2.setScaleY(scale);
                break;
        }
    }
}
