/*
 * Smooth-scrolls a linear list of comments to a target position. When the scroll stops, it can
 * tell the fragment's comment adapter which comment to highlight. The scroll direction comes from
 * the list's own layout manager.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;

import net.daum.android.cafe.activity.comment.CommentsFragment;

public final class CommentHighlightScroller extends LinearSmoothScroller {

    public final CommentsFragment fragment;
    public final boolean highlightEnabled;
    public final int highlightCommentId;
    public final LinearLayoutManager layoutManager;
    public final boolean snapToEnd;

    public CommentHighlightScroller(LinearLayoutManager layoutManager, boolean snapToEnd, boolean highlightEnabled, CommentsFragment commentsFragment, int highlightCommentId, Context context) {
        super(context);
        this.layoutManager = layoutManager;
        this.snapToEnd = snapToEnd;
        this.highlightEnabled = highlightEnabled;
        this.fragment = commentsFragment;
        this.highlightCommentId = highlightCommentId;
    }

    @Override
    protected void onStop() {
        // The highlight is set only once the scroll ends, whether the scroll reached the target or
        // was stopped early.
        super.onStop();
        if (this.highlightEnabled) {
            CommentsFragment commentsFragment = this.fragment;
            int i = this.highlightCommentId;
            commentsFragment.commentsAdapter.setHighlightCommentId(i);
        }
    }

    @Override
    public PointF computeScrollVectorForPosition(int i) {
        return this.layoutManager.computeScrollVectorForPosition(i);
    }

    @Override
    protected int getVerticalSnapPreference() {
        // SNAP_TO_END lines the target's bottom up with the list's bottom. Otherwise the base
        // class chooses by direction: end when scrolling down, start when scrolling up, any when
        // there is no vertical movement.
        if (this.snapToEnd) {
            return SNAP_TO_END;
        }
        return super.getVerticalSnapPreference();
    }
}
