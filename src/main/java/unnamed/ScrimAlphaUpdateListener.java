/*
 * Drives a CollapsingToolbarLayout's scrim alpha from a ValueAnimator, applying each animated
 * value as it is produced.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ScrimAlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CollapsingToolbarLayout $toolbar;

    public ScrimAlphaUpdateListener(CollapsingToolbarLayout collapsingToolbarLayout) {
        this.$toolbar = collapsingToolbarLayout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast needs an animator producing Integers, such as ValueAnimator.ofInt; a float
        // animator would throw here.
        int iIntValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        this.$toolbar.setScrimAlpha(iIntValue);
    }
}
