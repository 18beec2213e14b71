/*
 * Asks the user to confirm before deleting a comment by showing a titled dialog with confirm and
 * cancel buttons. Only the confirm button hands the comment to the listener's onClickDelete.
 */
package net.daum.android.cafe.activity.articleview.article.common.menu.comment;

import android.content.Context;
import android.content.DialogInterface;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.articleview.article.common.view.CommentEventListener;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.widget.CafeDialog;

public class DeleteCommentExecutor extends CommentMenuExecutor {

	@Override
	public void doAction(final Context context, final Comment comment, final CommentEventListener commentEventListener) {
		// The deletion itself belongs to the listener; doAction only shows the dialog and returns
		// before the user answers.
		new CafeDialog.Builder(context)
				.setTitle(R.string.comment_delete_title)
				.setPositiveButton(R.string.comment_delete_confirm, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
						// The anonymous handler captures the final comment and listener
						// parameters, and it calls the listener before it closes the dialog.
						commentEventListener.onClickDelete(comment);
						dialogInterface.dismiss();
					}
				})
				.setNegativeButton(R.string.AlertDialog_select_button_cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
						// Cancel only closes the dialog, so nothing reaches the listener.
						dialogInterface.dismiss();
					}
				})
				.show();
	}

}
