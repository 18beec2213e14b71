/*
 * Makes the held view redraw on every animation frame by invalidating it, ignoring the animator's
 * current value.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class ViewInvalidatingUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public ViewInvalidatingUpdateListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator anim) {
        this.view.invalidate();
    }
}
