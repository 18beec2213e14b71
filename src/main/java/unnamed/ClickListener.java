/*
 * Click handler for the comment info view: it forwards whether the new-comment button is currently
 * selected to the view's listener, and does nothing when no listener is set.
 */
package unnamed;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    public final CommentInfoView commentInfoView;

    public ClickListener(final CommentInfoView commentInfoView) {
        this.commentInfoView = commentInfoView;
    }

    @Override
    public final void onClick(final View view) {
        final CommentInfoView commentInfoView = this.commentInfoView;
        final CommentInfoListener clickListener = commentInfoView.clickListener;
        if (clickListener != null) {
            // The listener must be a CommentAlarmHandler, because it is cast before the call.
            final boolean selected = commentInfoView.binding.btnNewComment.isSelected();
            ((CommentAlarmHandler) clickListener).onClickNewCommentAlarm(selected);
        }
    }
}
