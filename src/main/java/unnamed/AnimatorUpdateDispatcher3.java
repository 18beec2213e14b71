/*
 * Lets one AnimatorUpdateListener class serve many unrelated animators. The constructor fixes an
 * untyped target and an integer kind, and each update switches on kind to cast the target and
 * either pass the animator to a static helper of the target's class or apply the animated value
 * directly. The target's runtime type must match its kind, or the cast throws ClassCastException
 * on the first frame. Any kind outside 0 to 11, negatives included, falls into the default branch.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageButton;

import com.airbnb.lottie.LottieDrawable;
import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.timepicker.ClockHandView;
import com.kakao.adfit.ads.popup.AdFitPopupAdDialogFragment;
import com.kakao.kphotopicker.PickerFragment;
import com.naver.gfpsdk.internal.mediation.nda.nativead.template.slot.navertoday.NaverTodayView;
import com.naver.gfpsdk.internal.mediation.nda.nativead.template.widget.LoadingIndicatorView;

import java.util.List;
import com.airbnb.lottie.model.layer.CompositionLayer;

/**
 * Forwards animator updates to one of several targets, chosen by {@code kind}.
 */
public final class AnimatorUpdateDispatcher3
        implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int kind;

    public AnimatorUpdateDispatcher3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator va) {
        // Most branches read getAnimatedValue() as a Float, so their animators must produce Float
        // values; branch 6 alone expects a float[].
        switch (kind) {
            case 0:
                AdFitPopupAdDialogFragment.s((AdFitPopupAdDialogFragment) target, va);
                return;

            case 1:
                ClockHandView view = (ClockHandView) target;
                int q0 = ClockHandView.q0;
                Float degrees = (Float) va.getAnimatedValue();
                view.a(degrees, true);
                break;

            case 2:
                FadeHost fadeHost = (FadeHostPanel) target;
                float fadeAlpha = (Float) va.getAnimatedValue();
                fadeHost.fadeView.setAlpha(fadeAlpha);
                return;

            case 3:
                LoadingIndicatorView.a((LoadingIndicatorView) target, va);
                return;

            case 4:
                LottieDrawable drawable = (LottieDrawable) target;
                List flags = LottieDrawable.S0;
                // With async updates enabled the drawable is only invalidated; otherwise the
                // CompositionLayer in q0, when present, gets its progress set from a0's absolute
                // animated value, and nothing happens if q0 is null.
                if (drawable.getAsyncUpdatesEnabled()) {
                    drawable.invalidateSelf();
                } else {
                    CompositionLayer layer = drawable.q0;
                    if (layer != null) {
                        float progress = drawable.a0.getAnimatedValueAbsolute();
                        layer.setProgress(progress);
                    }
                }
                break;

            case 5:
                ScrimController holder = (ScrimController) target;
                ColorDrawable defaultDrawable = ScrimController.DEFAULT_COLOR_DRAWABLE;
                Float alpha = (Float) va.getAnimatedValue();
                float alphaFloat = alpha.floatValue();
                // Scales the 0 to 1 value into Drawable's 0 to 255 integer alpha, truncating: 0.5f
                // gives 127.5, stored as 127; the unscaled float is kept in scrimAlpha.
                holder.scrimDrawable.setAlpha((int) (255.0f * alphaFloat));
                holder.scrimAlpha = alphaFloat;
                break;

            case 6:
                ((ClippableRoundedCornerLayout) target).updateCornerRadii((float[]) va.getAnimatedValue());
                break;

            case 7:
                NaverTodayView.a((NaverTodayView) target, va);
                return;

            case 8:
                PickerFragment.M((PickerFragment) target, va);
                return;

            case 9:
                ProgressTabView tab = (ProgressTabView) target;
                Float fv = (Float) va.getAnimatedValue();
                tab.setProgress(fv);
                return;

            case 10:
                ProgressBarView bar = (ProgressBarView) target;
                Float pv = (Float) va.getAnimatedValue();
                bar.setProgress(pv);
                return;

            case 11:
                ImageButton btn = (ImageButton) target;
                Float a = (Float) va.getAnimatedValue();
                btn.setAlpha(a);
                return;

            default:
                // The value is applied to two views in opposite directions: at 0.25 k gets alpha
                // 0.25 while s's text view gets 0.75.
                com.google.android.material.search.j searchView = ((SearchTransition) target).animationHelper;
                Float a2 = (Float) va.getAnimatedValue();
                searchView.k.setAlpha(a2);
                Float b = (Float) va.getAnimatedValue();
                searchView.s.getTextView().setAlpha(1f - b);
                break;
        }
    }
}
