/*
 * One update listener serves three animations, chosen by mode. Mode 0 writes the animated value to
 * the alpha of the controller's alphaView, mode 1 passes it to applyProgress, and any other mode
 * sets it as the layout width of sizeView.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class AnimatedValueListener implements ValueAnimator.AnimatorUpdateListener {

    public final int mode;
    public final AnimationHost host;

    public AnimatedValueListener(AnimationHost animationHost, int i) {
        this.mode = i;
        this.host = animationHost;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.mode;
        AnimationHost animationHost = this.host;
        switch (i) {
            case 0:
                // Modes 0 and 1 need an animator that yields Float values; the default branch
                // needs Integer values, or the cast fails.
                animationHost.controller.alphaView.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
                break;
            case 1:
                animationHost.controller.applyProgress(((Float) valueAnimator.getAnimatedValue()).floatValue());
                break;
            default:
                View view = animationHost.controller.sizeView;
                int width = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.width = width;
                // The layout params are set back after the width changes so the view asks for a
                // new layout.
                view.setLayoutParams(layoutParams);
                break;
        }
    }
}
