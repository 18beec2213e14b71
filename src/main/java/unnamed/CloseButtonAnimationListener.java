/*
 * Animator update listener that forwards each frame's ValueAnimator to one of two static handlers
 * on InterstitialCloseButton, together with the button it was built with.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.naver.gfpsdk.internal.mediation.nda.fullscreen.InterstitialCloseButton;

public final class CloseButtonAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int updateType;
    public final InterstitialCloseButton button;

    public CloseButtonAnimationListener(InterstitialCloseButton interstitialCloseButton, int updateType) {
        this.updateType = updateType;
        this.button = interstitialCloseButton;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // updateType selects which of the button's two update handlers runs
        switch (this.updateType) {
            case 0:
                InterstitialCloseButton.a(this.button, valueAnimator);
                return;
            // Any updateType other than 0, not only 1, goes to this handler.
            default:
                InterstitialCloseButton.b(this.button, valueAnimator);
                return;
        }
    }
}
