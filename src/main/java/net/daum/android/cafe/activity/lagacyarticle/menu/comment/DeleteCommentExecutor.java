/*
 * Asks the user to confirm before a comment is deleted. doAction shows a dialog with a title and
 * two buttons. Only the delete button passes the comment to the listener's delete callback, and
 * both buttons close the dialog.
 */
package net.daum.android.cafe.activity.lagacyarticle.menu.comment;

import android.content.Context;
import android.content.DialogInterface;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.comment.listener.OnArticleEventListener;
import net.daum.android.cafe.activity.lagacyarticle.ArticleFragment;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.widget.CafeDialog;

public class DeleteCommentExecutor extends CommentMenuItemExecutor {

	/**
	 * Must be set before doAction runs, because the dialog builder needs it; the subclass assigns
	 * it when it is constructed.
	 */
	Context context;

	@Override
	public void doAction(ArticleFragment fragment, final Comment comment, final OnArticleEventListener articleEventListener) {
		new CafeDialog.Builder(context)
				.setTitle(R.string.comment_delete_title)
				.setPositiveButton(R.string.AlertDialog_select_button_delete, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The listener is called before the dialog closes. Cancel never reaches
						// the listener.
						articleEventListener.onClickDeleteComment(comment);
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
