/*
 * Asks the user to confirm a comment deletion in a dialog. Only the positive button hands the
 * comment to the listener's onClickDelete, and cancelling just closes the dialog.
 */
package net.daum.android.cafe.activity.articleviewnew.menu.comment;

import android.content.Context;
import android.content.DialogInterface;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.articleviewnew.menu.CommentEventListener;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.widget.CafeDialog;

public class DeleteCommentExecutor extends CommentMenuExecutor {

    @Override
    public void doAction(Context context, final Comment comment, final CommentEventListener listener) {
        CafeDialog.Builder dialogBuilder = new CafeDialog.Builder(context);
        dialogBuilder
                .setTitle(R.string.comment_delete_title)
                .setPositiveButton(R.string.AlertDialog_select_button_delete,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The deletion itself is left to the listener; this class only
                                // confirms it.
                                listener.onClickDelete(comment);
                                dialog.dismiss();
                            }
                        })
                .setNegativeButton(R.string.AlertDialog_select_button_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
