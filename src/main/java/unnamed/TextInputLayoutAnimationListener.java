/*
 * Passes each animation frame's value to the layout's t1 helper as its expansion fraction.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputLayoutAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final TextInputLayout textInputLayout;

    public TextInputLayoutAnimationListener(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values, or this cast throws ClassCastException.
        this.textInputLayout.t1.setExpansionFraction(((Float) valueAnimator.getAnimatedValue()).floatValue());
    }
}
