/*
 * Reacts to the end of an animation on an ImageCommentView. If the view reports that it is
 * collapsed, its ll_more layout is made visible and its text layout is refreshed.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

import net.daum.android.cafe.activity.image.ImageCommentView;

public final class CommentViewAnimatorListener implements Animator.AnimatorListener {
    public final ImageCommentView commentView;

    public CommentViewAnimatorListener(ImageCommentView commentView) {
        this.commentView = commentView;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // This callback, like the repeat and start callbacks, does nothing except null-check the
        // animator through getClass().
        animator.getClass();
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        animator.getClass();
        // When the view is not collapsed, the end of the animation changes nothing.
        boolean result = this.commentView.isCollapsed();

        if (result) {
            View moreLayout = this.commentView.findViewById(net.daum.android.cafe.R.id.ll_more);
            moreLayout.getClass();
            moreLayout.setVisibility(View.VISIBLE);

            this.commentView.refreshTextLayout();
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        animator.getClass();
    }

    @Override
    public void onAnimationStart(Animator animator) {
        animator.getClass();
    }
}
