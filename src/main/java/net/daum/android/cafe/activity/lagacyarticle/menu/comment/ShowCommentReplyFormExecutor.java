/*
 * Asks the listener to open the reply form for the chosen comment; the fragment argument is not
 * used here.
 */
package net.daum.android.cafe.activity.lagacyarticle.menu.comment;

import net.daum.android.cafe.activity.comment.listener.OnArticleEventListener;
import net.daum.android.cafe.activity.lagacyarticle.ArticleFragment;
import net.daum.android.cafe.model.Comment;

public class ShowCommentReplyFormExecutor extends CommentMenuItemExecutor {

	@Override
	public void doAction(ArticleFragment fragment, Comment comment, OnArticleEventListener listener) {
		listener.onClickShowCommentReplyForm(comment);
	}
}
