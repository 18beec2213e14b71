/*
 * Animator listener that turns each animated float into two alpha values and applies them to two
 * optional views, reusing one two-slot array on every frame.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final View view2;
    public final float[] alphas;

    public AlphaUpdateListener(View view, View view2) {
        this.view = view;
        this.view2 = view2;
        this.alphas = new float[2];
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        float[] fArr = this.alphas;
        // fillAlphas fills the shared array. Slot 0 goes to the first view and slot 1 to the
        // second, and a null view is skipped.
        ViewStateDelegate.fillAlphas(floatValue, fArr);
        View view = this.view;
        if (view != null) {
            view.setAlpha(fArr[0]);
        }
        View view2 = this.view2;
        if (view2 != null) {
            view2.setAlpha(fArr[1]);
        }
    }
}
