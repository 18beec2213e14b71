/*
 * Passes the selected comment to the listener's clickCommentReplyForm; the context is not used.
 */
package net.daum.android.cafe.activity.articleview.article.common.menu.comment;

import android.content.Context;

import net.daum.android.cafe.activity.articleview.article.common.view.CommentEventListener;
import net.daum.android.cafe.model.Comment;

public class ReplyCommentExecutor extends CommentMenuExecutor {


	@Override
	public void doAction(Context context, Comment comment, CommentEventListener commentEventListener) {
		commentEventListener.clickCommentReplyForm(comment);
	}

}
