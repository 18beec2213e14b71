/*
 * Ties an animation to its view's window attachment: attaching stops the held AnimatedView's
 * animation, and detaching clears its view.
 */
package unnamed;

import android.view.View;

public final class AnimationAttachListener implements View.OnAttachStateChangeListener {

    public final AnimatedView animator;

    public AnimationAttachListener(AnimatedView animator) {
        this.animator = animator;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        animator.stopAnimation();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        animator.clearView();
    }
}
