/*
 * Relays each frame of a ValueAnimator to the bottom sheet behavior's j0 object by calling
 * setInterpolation with the current animated value.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final BottomSheetBehavior bottomSheetBehavior;

    public BottomSheetAnimatorListener(BottomSheetBehavior bottomSheetBehavior) {
        this.bottomSheetBehavior = bottomSheetBehavior;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values. Any other type makes this cast throw a
        // ClassCastException.
        float animatedFraction = ((Float) animation.getAnimatedValue()).floatValue();
        ShadowSettings shadowSettings = this.bottomSheetBehavior.j0;
        // Frames are dropped while j0 is null.
        if (shadowSettings != null) {
            shadowSettings.setInterpolation(animatedFraction);
        }
    }
}
