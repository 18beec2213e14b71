/*
 * Once the attached animator ends, fetches the view's reveal state, sets its radius to
 * Float.MAX_VALUE and stores that state back through setRevealInfo.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class CircularRevealEndListener extends AnimatorListenerAdapter {
    public final RevealableView revealView;

    public CircularRevealEndListener(RevealableView revealView) {
        super();
        this.revealView = revealView;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        RevealState revealInfo = this.revealView.getRevealInfo();
        revealInfo.radius = Float.MAX_VALUE;
        this.revealView.setRevealInfo(revealInfo);
    }
}
