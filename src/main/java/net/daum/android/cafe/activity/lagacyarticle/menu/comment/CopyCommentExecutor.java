/*
 * Copies a comment's text to the clipboard and shows a toast saying whether anything was copied.
 */
package net.daum.android.cafe.activity.lagacyarticle.menu.comment;

import android.content.Context;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.comment.listener.OnArticleEventListener;
import net.daum.android.cafe.activity.lagacyarticle.ArticleFragment;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.ClipBoardUtil;
import net.daum.android.cafe.util.ToastUtil;

public class CopyCommentExecutor extends CommentMenuItemExecutor {

	/**
	 * Both fields must be set before doAction runs; the subclass fills them when it is
	 * constructed.
	 */
	Context context;

	ClipBoardUtil clipBoardUtil;

	@Override
	public void doAction(ArticleFragment fragment, Comment comment, OnArticleEventListener listener) {
		copyComment(comment);
	}

	private void copyComment(Comment comment) {
		String content = comment.getContent();

		int msgResId;
		// When the content is empty the clipboard is left untouched and a different message is
		// chosen, so the single toast call at the end covers both cases.
		if (CafeStringUtil.isEmpty(content)) {
			msgResId = R.string.comment_copy_message_empty;
		} else {
			clipBoardUtil.copy(content);
			msgResId = R.string.comment_copy_message;
		}
		ToastUtil.showToast(context, msgResId);
	}

}
