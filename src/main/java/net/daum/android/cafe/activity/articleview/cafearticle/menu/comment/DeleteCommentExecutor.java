/*
 * Asks for confirmation in a dialog before deleting a comment. Only the positive button forwards
 * the comment to the listener's onClickDelete; the negative button just closes the dialog.
 */
package net.daum.android.cafe.activity.articleview.cafearticle.menu.comment;

import android.content.Context;
import android.content.DialogInterface;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.articleview.cafearticle.view.CommentEventListener;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.widget.CafeDialog;

public class DeleteCommentExecutor extends CommentMenuExecutor {
    @Override
    public void doAction(Context context, final Comment comment, final CommentEventListener listener) {
        // 댓글을 삭제 하시겠습니까?
        new CafeDialog.Builder(context)
        .setMessage(R.string.DeleteCommentExecutor_dialog_title)
        .setNegativeButton(R.string.AlertDialog_select_button_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        })
        .setPositiveButton(R.string.AlertDialog_select_button_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onClickDelete(comment);
                dialog.dismiss();
            }
        })
        .show();
    }
}
