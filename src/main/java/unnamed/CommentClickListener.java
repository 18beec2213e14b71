/*
 * On click, passes its bound Comment to the view holder's onClickUnblock callback, so each
 * listener reports the comment it was created for.
 */
package unnamed;

import android.view.View;

import net.daum.android.cafe.activity.comment.adapter.blocked.BlockedCommentAdapter;
import net.daum.android.cafe.model.Comment;

public final class CommentClickListener implements View.OnClickListener {
    public final BlockedCommentAdapter.BlockedCommentViewHolder viewHolder;
    public final Comment comment;

    public CommentClickListener(BlockedCommentAdapter.BlockedCommentViewHolder blockedCommentViewHolder, Comment comment) {
        this.viewHolder = blockedCommentViewHolder;
        this.comment = comment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The callback is read from the holder at click time, not when the listener is built.
        this.viewHolder.onClickUnblock.invoke(this.comment);
    }
}
