/*
 * Tracks one change animation for the new view holder of a ChangeItemAnimator.ChangeInfo. At start
 * it reports the change as starting. At end it undoes the animated view properties, reports the
 * change as finished, drops the holder from changeAnimations and then calls
 * dispatchFinishedWhenDone on the animator.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

public final class ChangeAnimationListener2 extends ChangeItemAnimator.AnimatorListenerBase {
    public final ChangeItemAnimator adapter;
    public final ViewPropertyAnimator animator;
    public final ChangeItemAnimator.ChangeInfo changeInfo;
    public final View itemView;

    public ChangeAnimationListener2(ChangeItemAnimator adapter, ChangeItemAnimator.ChangeInfo changeInfo, ViewPropertyAnimator animator, View itemView) {
        this.adapter = adapter;
        this.changeInfo = changeInfo;
        this.animator = animator;
        this.itemView = itemView;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        animator.getClass();
        RecyclerView.ViewHolder newHolder = this.changeInfo.getNewHolder();
        this.adapter.dispatchChangeStarting(newHolder, false);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        animator.getClass();
        // Detaching the listener first keeps it from firing again if the same ViewPropertyAnimator
        // is reused for this view.
        this.animator.setListener(null);
        View view = this.itemView;
        // Resetting alpha and both translations returns the view to its resting state, even when
        // the animation was cut short.
        view.setAlpha(1.0f);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        ChangeItemAnimator.ChangeInfo info = this.changeInfo;
        RecyclerView.ViewHolder holder = info.getNewHolder();
        ChangeItemAnimator adapter = this.adapter;
        adapter.dispatchChangeFinished(holder, false);
        // The holder lookup is repeated and null-checked because a change may have no new holder.
        // Removal comes before the final call, so changeAnimations no longer holds this holder
        // when that call runs.
        if (info.getNewHolder() != null) {
            RecyclerView.ViewHolder holder2 = info.getNewHolder();
            holder2.getClass();
            adapter.changeAnimations.remove(holder2);
        }
        ChangeItemAnimator._access$dispatchFinishedWhenDone(adapter);
    }
}
