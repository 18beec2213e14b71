/*
 * An animation listener that calls performClick on the stored view once the animation ends; the
 * start and repeat events do nothing.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

public final class ClickOnAnimationEnd implements Animation.AnimationListener {
    public final View view;

    public ClickOnAnimationEnd(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.performClick();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
