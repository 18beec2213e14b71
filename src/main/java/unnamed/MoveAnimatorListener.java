/*
 * Follows a ViewPropertyAnimator that moves one RecyclerView item. On start it reports the move as
 * starting. On cancel it resets the translation only on the axes that moved. On end it detaches
 * itself, reports the move as finished, drops the holder from the running move animations, and
 * lets the item animator check whether all work is done.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

public final class MoveAnimatorListener extends ItemMoveAnimator.ListenerAdapter {
    public final int deltaX;
    public final RecyclerView.ViewHolder holder;
    public final int deltaY;
    public final View view;
    public final ViewPropertyAnimator animation;
    public final ItemMoveAnimator itemAnimator;

    public MoveAnimatorListener(ItemMoveAnimator itemMoveAnimator, RecyclerView.ViewHolder viewHolder, int deltaX, View view, int deltaY, ViewPropertyAnimator viewPropertyAnimator) {
        this.itemAnimator = itemMoveAnimator;
        this.holder = viewHolder;
        this.deltaX = deltaX;
        this.view = view;
        this.deltaY = deltaY;
        this.animation = viewPropertyAnimator;
    }

    @Override // unnamed.ItemMoveAnimator.ListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        // getClass() serves as a null check and throws NullPointerException if animator is null.
        animator.getClass();
        int dx = this.deltaX;
        View view = this.view;
        // Only the axes that moved are reset; with deltaX 0 and deltaY 40, only translationY goes
        // back to 0.
        if (dx != 0) {
            view.setTranslationX(0.0f);
        }
        if (this.deltaY != 0) {
            view.setTranslationY(0.0f);
        }
    }

    @Override // unnamed.ItemMoveAnimator.ListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        animator.getClass();
        // ViewPropertyAnimator is reused per view, so clearing the listener stops this one from
        // firing on later animations of the same view.
        this.animation.setListener(null);
        ItemMoveAnimator itemMoveAnimator = this.itemAnimator;
        RecyclerView.ViewHolder viewHolder = this.holder;
        itemMoveAnimator.dispatchMoveFinished(viewHolder);
        // The holder is removed before the completion check so it no longer counts as a running
        // move.
        itemMoveAnimator.moveAnimations.remove(viewHolder);
        ItemMoveAnimator._access$dispatchFinishedWhenDone(itemMoveAnimator);
    }

    @Override // unnamed.ItemMoveAnimator.ListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        animator.getClass();
        this.itemAnimator.dispatchMoveStarting(this.holder);
    }
}
