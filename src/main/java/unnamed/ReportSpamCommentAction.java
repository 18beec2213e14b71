/*
 * Comment action that opens a confirmation dialog before reporting a comment as spam; the spam
 * button hands the comment and the actions to a click listener.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.content.Context;

import net.daum.android.cafe.model.Comment;

public final class ReportSpamCommentAction extends CommentAction {

    public static final int $stable = CommentAction.$stable;

    @Override
    public void doAction(Context context, Comment comment, CommentActions commentActions) {
        // Each getClass call throws NullPointerException straight away if its argument is null,
        // before any dialog is built.
        context.getClass();
        comment.getClass();
        commentActions.getClass();
        // Cancel only closes the dialog through its own listener; nothing else happens here.
        new CafeAlertDialog.Builder(context, 0, 2, null)
                .setTitle(R.string.comment_spam_dialog_title)
                .setMessage(R.string.comment_spam_dialog_desc)
                .setPositiveButton(R.string.AlertDialog_select_button_spam,
                        new CommentDialogClickListener(commentActions, comment, 1))
                .setNegativeButton(R.string.cancel,
                        new CancelClickListener(27))
                .show();
    }
}
