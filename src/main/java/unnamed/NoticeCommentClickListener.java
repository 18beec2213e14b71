/*
 * Click handler that passes its captured comment to the owning view holder's listener as an edit
 * request.
 */
package unnamed;

import android.view.View;

import net.daum.android.cafe.model.mynotice.NoticeNewComment;

public final class NoticeCommentClickListener implements View.OnClickListener {
    public final NoticeCommentViewHolder owner;
    public final NoticeNewComment comment;

    public NoticeCommentClickListener(NoticeCommentViewHolder owner, NoticeNewComment comment) {
        this.owner = owner;
        this.comment = comment;
    }

    @Override
    public final void onClick(View view) {
        NoticeNewComment comment = this.comment;
        // The listener is read from the owner at click time, so a listener set after construction
        // still receives the call.
        owner.listener.onEditClick(comment);
    }
}
