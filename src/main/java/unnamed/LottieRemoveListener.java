/*
 * Animator listener that removes a LottieAnimationView from its FrameLayout container when the
 * animation ends. The start, cancel and repeat callbacks do nothing.
 */
package unnamed;

import android.animation.Animator;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieRemoveListener implements Animator.AnimatorListener {
    public final FrameLayout container;
    public final LottieAnimationView lottieView;

    public LottieRemoveListener(FrameLayout frameLayout, LottieAnimationView lottieAnimationView) {
        this.container = frameLayout;
        this.lottieView = lottieAnimationView;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        // Removal happens only here. Calling Animator.cancel() on a running animation is followed
        // by onAnimationEnd, so a cancelled run also removes the view through this method.
        this.container.removeView(this.lottieView);
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animator) {
    }
}
