/*
 * Opens the commenter's profile by passing the comment to the fragment's profile request; the
 * listener argument is not used.
 */
package net.daum.android.cafe.activity.lagacyarticle.menu.comment;

import net.daum.android.cafe.activity.comment.listener.OnArticleEventListener;
import net.daum.android.cafe.activity.lagacyarticle.ArticleFragment;
import net.daum.android.cafe.model.Comment;

public class GoUserProFileExecutor extends CommentMenuItemExecutor {

	@Override
	public void doAction(ArticleFragment fragment, Comment comment, OnArticleEventListener listener) {
		fragment.onRequestGoUserProfile(comment);
	}

}
