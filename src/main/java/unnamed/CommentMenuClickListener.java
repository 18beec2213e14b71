/*
 * Click handler for one comment row: a click passes that row's Comment to the holder's action
 * listener through onClickMenu.
 */
package unnamed;

import android.view.View;

import net.daum.android.cafe.activity.comment.adapter.BaseCommentViewHolder;
import net.daum.android.cafe.model.Comment;

public final class CommentMenuClickListener implements View.OnClickListener {
    public final BaseCommentViewHolder.HighlightViewHolder.CommentViewHolder holder;
    public final Comment comment;

    public CommentMenuClickListener(BaseCommentViewHolder.HighlightViewHolder.CommentViewHolder commentViewHolder, Comment comment) {
        this.holder = commentViewHolder;
        this.comment = comment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Comment comment = this.comment;
        // actionListener is read from the holder at click time, not at construction, so it must be
        // set before the row can be clicked.
        holder.actionListener.onClickMenu(comment);
    }
}
