/*
 * Adapts platform Animator callbacks to a ViewAnimationListener2 and passes the bound view instead
 * of the Animator. Only start, end and cancel are forwarded; repeat and the other callbacks keep
 * AnimatorListenerAdapter's empty behaviour.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ViewAnimatorListener extends AnimatorListenerAdapter {
    public final ViewAnimationListener2 listener;
    public final View view;

    public ViewAnimatorListener(ViewAnimationListener2 listener, View view) {
        super();
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // The platform calls cancel and then end for a cancelled animation, so the listener
        // receives both.
        this.listener.onAnimationCancel(this.view);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.listener.onAnimationEnd(this.view);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        this.listener.onAnimationStart(this.view);
    }

}
