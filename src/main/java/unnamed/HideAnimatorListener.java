package unnamed;

import android.animation.Animator;
import android.view.View;

/**
 * Clears ScrollHideController's isHiding flag when a hide animation is canceled or ends. On end it
 * also sets the controller's imageView to GONE.
 */
public final class HideAnimatorListener implements Animator.AnimatorListener {

    public HideAnimatorListener(ScrollHideController owner) {
        this.owner = owner;
    }

    public final ScrollHideController owner;

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // The flag is cleared on cancel as well, so it does not stay set after an interrupted
        // animation.
        owner.isHiding = false;
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        owner.isHiding = false;
        owner.imageView.setVisibility(View.GONE);
    }
}
