/*
 * Routes each frame of a ValueAnimator to one of three static CTA styling methods on the ad view.
 * The method is chosen by the index fixed at construction, so one listener class serves the
 * background tint, text colour and arrow tint animations.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.naver.gfpsdk.mediation.DefaultNativeTemplateAdView;

public final class AnimatorUpdateDispatcher2 implements ValueAnimator.AnimatorUpdateListener {
    public final int index;
    public final DefaultNativeTemplateAdView view;

    public AnimatorUpdateDispatcher2(DefaultNativeTemplateAdView defaultNativeTemplateAdView, int i) {
        this.index = i;
        this.view = defaultNativeTemplateAdView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Any index other than 0 or 1 falls through to the arrow tint.
        switch (this.index) {
            case 0:
                DefaultNativeTemplateAdView.applyCtaBackgroundTint(this.view, valueAnimator);
                break;
            case 1:
                DefaultNativeTemplateAdView.applyCtaTextColor(this.view, valueAnimator);
                break;
            default:
                DefaultNativeTemplateAdView.applyCtaArrowTint(this.view, valueAnimator);
                break;
        }
    }
}
