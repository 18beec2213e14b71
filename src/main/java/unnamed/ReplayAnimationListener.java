/*
 * Animation listener that shows a view with a fixed background when an animation starts, and
 * starts its stored animation on the view when one ends. If the stored animation is the one it
 * listens to, the animation replays in a loop.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.view.View;
import android.view.animation.Animation;

public final class ReplayAnimationListener implements Animation.AnimationListener {
    public final View view;
    public final Animation animation;

    public ReplayAnimationListener(View view2, Animation animation2) {
        this.view = view2;
        this.animation = animation2;
    }

    @Override
    public void onAnimationEnd(Animation animation2) {
        this.view.startAnimation(this.animation);
    }

    @Override
    public void onAnimationRepeat(Animation animation2) {
    }

    @Override
    public void onAnimationStart(Animation animation2) {
        this.view.setBackgroundResource(R.drawable.icon_add);
        // The view is shown only once the animation starts.
        this.view.setVisibility(View.VISIBLE);
    }
}
