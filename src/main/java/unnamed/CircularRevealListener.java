/*
 * Shows an overlay drawable on a reveal view only while an animation runs. The drawable is set
 * when the animation starts and cleared with null when it ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;

public final class CircularRevealListener extends AnimatorListenerAdapter {
    public final Drawable overlayDrawable;
    public final RevealOverlayView revealView;

    public CircularRevealListener(RevealOverlayView revealView, Drawable drawable) {
        this.revealView = revealView;
        this.overlayDrawable = drawable;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        // Android also calls onAnimationEnd after a cancel, so the overlay is cleared in that case
        // too.
        this.revealView.setCircularRevealOverlayDrawable(null);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        this.revealView.setCircularRevealOverlayDrawable(this.overlayDrawable);
    }
}
