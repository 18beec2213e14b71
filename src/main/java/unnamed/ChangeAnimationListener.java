/*
 * Finishes a change animation on one item view. At start it reports the old holder as starting. At
 * end it detaches itself, resets the view's alpha and translation, reports the change as finished,
 * drops the holder from changeAnimations and lets the animator check whether every animation is
 * done.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ChangeAnimationListener extends BaseItemAnimator.ListenerAdapter {
    public final View itemView;
    public final BaseItemAnimator.ChangeInfo changeInfo;
    public final BaseItemAnimator itemAnimator;
    public final ViewPropertyAnimator viewPropertyAnimator;

    public ChangeAnimationListener(BaseItemAnimator itemAnimator, BaseItemAnimator.ChangeInfo changeInfo, ViewPropertyAnimator viewPropertyAnimator, View view) {
        this.itemAnimator = itemAnimator;
        this.changeInfo = changeInfo;
        this.viewPropertyAnimator = viewPropertyAnimator;
        this.itemView = view;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        animator.getClass();
        // Cleared first so this listener is not called again by later animations run through the
        // same ViewPropertyAnimator.
        this.viewPropertyAnimator.setListener(null);
        View view = this.itemView;
        view.setAlpha(1.0f);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        BaseItemAnimator.ChangeInfo info = this.changeInfo;
        this.itemAnimator.dispatchChangeFinished(info.getOldHolder(), true);
        if (info.getOldHolder() != null) {
            // Removed before the done check so that check no longer sees this holder among the
            // change animations.
            this.itemAnimator.changeAnimations.remove(info.getOldHolder());
        }
        BaseItemAnimator._access$dispatchFinishedWhenDone(this.itemAnimator);
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        animator.getClass();
        this.itemAnimator.dispatchChangeStarting(this.changeInfo.getOldHolder(), true);
    }
}
