/*
 * Switches two views' visibility around one animation. With fadeIn, the change happens when the
 * animation starts: the shown view appears, and the hidden view becomes transparent and invisible.
 * Without fadeIn, the swap waits until the animation ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class CrossFadeAnimatorListener extends AnimatorListenerAdapter {
    public final boolean fadeIn;
    public final View shownView;
    public final View hiddenView;
    
    public CrossFadeAnimatorListener(boolean fadeIn, View shownView, View hiddenView) {
        super();
        this.fadeIn = fadeIn;
        this.shownView = shownView;
        this.hiddenView = hiddenView;
    }
    
    @java.lang.Override()
    public void onAnimationStart(Animator animation) {
        if (fadeIn) {
            shownView.setVisibility(View.VISIBLE);
            hiddenView.setAlpha(0.0F);
            hiddenView.setVisibility(View.INVISIBLE);
        }
    }
    
    @java.lang.Override()
    public void onAnimationEnd(Animator animation) {
        if (!fadeIn) {
            shownView.setVisibility(View.INVISIBLE);
            // Alpha is reset to 1 because a fade-in start may have left this view at 0.
            hiddenView.setAlpha(1.0F);
            hiddenView.setVisibility(View.VISIBLE);
        }
    }
}
