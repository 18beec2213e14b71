/*
 * Copies a comment's text to the clipboard through ClipboardUtil, passing one message resource for
 * a successful copy and another for empty content.
 */
package net.daum.android.cafe.activity.articleview.article.common.menu.comment;

import android.content.Context;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.articleview.article.common.view.CommentEventListener;
import net.daum.android.cafe.model.Comment;

import unnamed.ClipboardUtil;

public class CopyCommentExecutor extends CommentMenuExecutor {

	/**
	 * The listener is not used; only the context and the comment's content matter here.
	 */
	@Override
	public void doAction(Context context, Comment comment, CommentEventListener commentEventListener) {
		// An empty comment shows the empty message instead of copying.
		ClipboardUtil.copy(context, comment.getContent(), R.string.comment_copy_message, R.string.comment_copy_message_empty);
	}
}
