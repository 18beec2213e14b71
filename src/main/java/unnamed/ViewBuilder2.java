/*
 * Builds a ShowHideAnimator for the view from the offsets, scales and duration held by
 * AnimatorBuilder.
 */
package unnamed;

import android.view.View;

public class ViewBuilder2 extends AnimatorBuilder {

    public ViewBuilder2(View view) {
        super(view);
    }

    @Override
    public ShowHideAnimator build() {
        return new ShowHideAnimator(view, offsetX, offsetY, scaleX, scaleY, duration);
    }
}
