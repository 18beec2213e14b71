/*
 * Asks the user to confirm deleting a comment and, on confirmation, hands the comment to the event
 * listener. doAction only builds and shows the dialog. The delete request happens later, in the
 * positive button callback, so doAction returns before anything is deleted. The fragment argument
 * is not used.
 */
package net.daum.android.cafe.activity.article.menu.comment;

import android.content.Context;
import android.content.DialogInterface;

import com.googlecode.androidannotations.annotations.EBean;
import com.googlecode.androidannotations.annotations.RootContext;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.article.ArticleFragment;
import net.daum.android.cafe.activity.comment.listener.OnArticleEventListener;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.widget.CafeDialog;

@EBean
public class DeleteCommentExecutor extends CommentMenuItemExecutor {

    /**
     * Set by the subclass's init_ from its construction context; the dialog builder needs it.
     */
    @RootContext
    Context context;

    @Override
    public void doAction(ArticleFragment fragment, final Comment comment,
            final OnArticleEventListener articleEventListener) {
        // comment and articleEventListener are final so that the button callbacks below can
        // capture them.
        new CafeDialog.Builder(context)
                .setMessage(R.string.DeleteCommentExecutor_dialog_title)
                .setNegativeButton(R.string.AlertDialog_select_button_cancel,
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Cancel only dismisses the dialog, so the comment is left
                                // untouched.
                                dialog.dismiss();
                            }
                        })
                .setPositiveButton(R.string.AlertDialog_select_button_ok,
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The listener is told about the deletion before the dialog is
                                // dismissed.
                                articleEventListener.onClickDeleteComment(comment);
                                dialog.dismiss();
                            }
                        }).show();
    }

}
