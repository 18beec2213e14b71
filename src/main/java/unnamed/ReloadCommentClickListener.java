/*
 * Click listener that forwards a click to the owner's clickListener as onClickReloadComment, and
 * does nothing while none is set.
 */
package unnamed;

import android.view.View;

/**
 * 댓글 리로드를 담당하는 리스너
 */
public final class ReloadCommentClickListener implements View.OnClickListener {
    public final CommentInfoView owner;

    public ReloadCommentClickListener(CommentInfoView owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // The listener is cast to CommentInfoClickListener, so any other implementation throws
        // ClassCastException on click.
        ReloadCommentListener listener = owner.clickListener;
        if (listener != null) {
            ((CommentInfoClickListener) listener).onClickReloadComment();
        }
    }
}
