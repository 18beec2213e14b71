/*
 * Click handler bound to one comment row. A click on any view calls the holder's
 * actionListener.onClickProfile with the comment captured at construction, and the clicked view
 * itself is ignored.
 */
package unnamed;

import android.view.View;

import net.daum.android.cafe.activity.comment.adapter.CommentViewHolder;
import net.daum.android.cafe.model.Comment;

public final class CommentProfileClickListener implements View.OnClickListener {
    public final CommentViewHolder holder;
    public final Comment comment;

    public CommentProfileClickListener(CommentViewHolder commentViewHolder, Comment comment) {
        this.holder = commentViewHolder;
        this.comment = comment;
    }

    @Override
    public final void onClick(View view) {
        this.holder.actionListener.onClickProfile(this.comment);
    }
}
