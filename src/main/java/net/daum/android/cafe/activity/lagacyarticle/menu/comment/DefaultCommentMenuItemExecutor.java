/*
 * Fallback for menu choices that have no dedicated action: doAction ignores all its arguments and
 * has no effect.
 */
package net.daum.android.cafe.activity.lagacyarticle.menu.comment;

import net.daum.android.cafe.activity.comment.listener.OnArticleEventListener;
import net.daum.android.cafe.activity.lagacyarticle.ArticleFragment;
import net.daum.android.cafe.model.Comment;

public class DefaultCommentMenuItemExecutor extends CommentMenuItemExecutor {

	@Override
	public void doAction(ArticleFragment fragment, Comment comment, OnArticleEventListener listener) {

	}

}
