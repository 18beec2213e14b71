/*
 * Animator update listener whose mode picks the work done on each frame. Modes 0 and 1 pass the
 * two weak references, the extra object, value and the animator to AdFitPopupAdDialogFragment.v or
 * w. The second constructor fixes mode 2, which reaches the default branch and animates clip
 * corner radii. Fields are typed Object so both constructors share them, and each branch's casts
 * must match the constructor used.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;

import com.kakao.adfit.ads.popup.AdFitPopupAdDialogFragment;

import java.lang.ref.WeakReference;

public final class MultiModeAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final float value;
    public final Object firstRef;
    public final Object secondRef;
    public final Object extra;

    /**
     * Any mode other than 0 or 1 passed here falls into the default branch, whose ClipShapeHolder
     * cast fails on a WeakReference.
     */
    public MultiModeAnimatorUpdateListener(final WeakReference firstRef, final WeakReference secondRef, final Object extra, final float value, final int mode) {
        this.mode = mode;
        this.firstRef = firstRef;
        this.secondRef = secondRef;
        this.extra = extra;
        this.value = value;
    }

    public MultiModeAnimatorUpdateListener(final ClipShapeHolder clipShapeHolder, final float value, final float[] extra, final Rect rect) {
        this.mode = 2;
        this.firstRef = clipShapeHolder;
        this.value = value;
        this.secondRef = extra;
        this.extra = rect;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        final int mode = this.mode;
        switch (mode) {
            default: {
                final ClipShapeHolder clipShapeHolder = (ClipShapeHolder) this.firstRef;
                // The radii array must hold at least eight floats, indexes 0 to 7, each combined
                // with value by the animated fraction; a shorter array throws
                // ArrayIndexOutOfBoundsException.
                final float[] array = (float[]) this.secondRef;
                final Rect clipRect = (Rect) this.extra;
                final float n = this.value;
                final float n2 = valueAnimator.getAnimatedFraction();
                // Interpolates every corner radius from the start value towards its target
                final float[] cornerRadii = { MathUtils.lerp(n, array[0], n2), MathUtils.lerp(n, array[1], n2), MathUtils.lerp(n, array[2], n2), MathUtils.lerp(n, array[3], n2), MathUtils.lerp(n, array[4], n2), MathUtils.lerp(n, array[5], n2), MathUtils.lerp(n, array[6], n2), MathUtils.lerp(n, array[7], n2) };
                clipShapeHolder.content.clipLayout.updateClipBoundsAndCornerRadii(clipRect, cornerRadii);
                return;
            }
            case 0: {
                AdFitPopupAdDialogFragment.v((WeakReference) this.firstRef, (WeakReference) this.secondRef, (AdFitPopupAdDialogFragment) this.extra, this.value, valueAnimator);
                return;
            }
            case 1: {
                AdFitPopupAdDialogFragment.w((WeakReference) this.firstRef, (WeakReference) this.secondRef, (ValueAnimator) this.extra, this.value, valueAnimator);
                return;
            }
        }
    }
}
