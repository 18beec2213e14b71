/*
 * Dialog click handler for a comment menu. The stored kind decides whether the comment is passed
 * to CommentActions for deletion or for a spam report.
 */
package unnamed;

import android.content.DialogInterface;

import net.daum.android.cafe.model.Comment;

public final class CommentDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final CommentActions listener;
    public final Comment comment;

    public CommentDialogClickListener(CommentActions commentActions, Comment comment, int i) {
        this.kind = i;
        this.listener = commentActions;
        this.comment = comment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Kind 0 deletes, and any other kind, such as 1 or 5, reports spam. The index of the
        // clicked item is ignored, and the dialog is dismissed only after the listener returns.
        switch (kind) {
            case 0:
                int deleteStable = DeleteCommentAction.$stable;
                listener.onClickDelete(comment);
                dialogInterface.dismiss();
                return;
            default:
                int spamStable = ReportSpamCommentAction.$stable;
                listener.onClickSpam(comment);
                dialogInterface.dismiss();
                return;
        }
    }
}
