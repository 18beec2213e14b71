/*
 * Plays inflated show and hide animator sets on one view, scaling around a pivot given as a
 * fraction of the view's measured size. The hide set starts after the given delay, and its end
 * listener handles the view at the end. show cancels any pending hide first and animates only when
 * the view is invisible.
 */
package unnamed;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.view.View;

public final class ShowHideAnimator {
    public final AnimatorSet hideAnimator;
    public final float pivotXFraction;
    public final float pivotYFraction;
    public final AnimatorSet showAnimator;
    public final View view;

    public ShowHideAnimator(View view2, int showAnimatorId, int hideAnimatorId, float pivotXFraction2, float pivotYFraction2, int hideAfterDelayMs) {
        View view3 = view2;
        this.view = view3;
        this.pivotXFraction = pivotXFraction2;
        this.pivotYFraction = pivotYFraction2;
        AnimatorSet as = (AnimatorSet) AnimatorInflater.loadAnimator(view3.getContext(), hideAnimatorId);
        // The delay applies only to hiding, so a show can cancel a hide while it is still waiting.
        as.setStartDelay((long) hideAfterDelayMs);
        as.setTarget(view3);
        this.hideAnimator = as;
        AnimatorSet as2 = (AnimatorSet) AnimatorInflater.loadAnimator(view3.getContext(), showAnimatorId);
        as2.setTarget(view3);
        this.showAnimator = as2;
        as.addListener(new HideOnEndListener(view3));
        // Before the view is measured the size is 0, so the pivot is recomputed again before each
        // animation.
        updatePivot();
    }

    public final void updatePivot() {
        // For example, a fraction of 0.5 and a width of 200 px give a pivot of 100 px, the
        // horizontal center.
        this.view.setPivotX(this.pivotXFraction * ((float) this.view.getMeasuredWidth()));
        this.view.setPivotY(this.pivotYFraction * ((float) this.view.getMeasuredHeight()));
    }

    public void hide() {
        updatePivot();
        this.hideAnimator.start();
    }

    public void show() {
        // Cancelling first stops a pending or running hide from hiding the view again after it has
        // been shown.
        this.hideAnimator.cancel();
        // Visibility 4 is View.INVISIBLE. If the view is already visible, show only cancels the
        // hide and does not replay the show animation.
        if (this.view.getVisibility() == 4) {
            this.view.setVisibility(0);
            updatePivot();
            this.showAnimator.start();
        }
    }
}
