/*
 * When an animation is cancelled, sets the focus ring drawable's j0 field to 1.0f and invalidates
 * the drawable so it redraws with that value.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.focus.FocusRingDrawable;

public final class FocusRingCancelListener extends AnimatorListenerAdapter {

    public final FocusRingDrawable drawable;

    public FocusRingCancelListener(FocusRingDrawable focusRingDrawable) {
        this.drawable = focusRingDrawable;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        super.onAnimationCancel(animator);
        FocusRingDrawable focusRingDrawable = drawable;
        focusRingDrawable.j0 = 1.0f;
        // Without this call the new value would only show on some later redraw.
        focusRingDrawable.invalidateSelf();
    }
}
