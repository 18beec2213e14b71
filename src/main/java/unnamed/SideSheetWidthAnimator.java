/*
 * Animation listener that narrows the width given to the side sheet's sibling from startWidth
 * toward 0 as the animation runs, then requests layout on the content view.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetWidthAnimator
implements ValueAnimator.AnimatorUpdateListener {
    public final SideSheetBehavior behavior;
    public final ViewGroup.MarginLayoutParams params;
    public final int startWidth;
    public final View contentView;

    public SideSheetWidthAnimator(SideSheetBehavior sideSheetBehavior, ViewGroup.MarginLayoutParams marginLayoutParams, int startWidth, View view) {
        this.behavior = sideSheetBehavior;
        this.params = marginLayoutParams;
        this.startWidth = startWidth;
        this.contentView = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int width = SideSheetBehavior.x0;
        SideSheetDelegate sheetDelegate = this.behavior.Z;
        float fraction = valueAnimator.getAnimatedFraction();
        // The width is interpolated between startWidth and 0 using the animated fraction, so it
        // reaches the 0 end once the fraction reaches 1.
        width = MathUtils.lerp(this.startWidth, 0, fraction);
        // The delegate held in the behavior's Z field applies the width to params; requestLayout
        // is needed for the new size to be measured.
        sheetDelegate.updateSiblingLayoutParams(this.params, width);
        this.contentView.requestLayout();
    }
}
