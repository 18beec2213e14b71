/*
 * Maps a comment menu choice to the object that carries it out. Callers get an executor from
 * newItem, then call doAction with the article fragment, the chosen comment and the event
 * listener. Each concrete executor uses only the arguments it needs.
 */
package net.daum.android.cafe.activity.lagacyarticle.menu.comment;

import android.content.Context;

import net.daum.android.cafe.activity.comment.CommentMenu;
import net.daum.android.cafe.activity.comment.listener.OnArticleEventListener;
import net.daum.android.cafe.activity.lagacyarticle.ArticleFragment;
import net.daum.android.cafe.model.Comment;

public abstract class CommentMenuItemExecutor {

	public abstract void doAction(ArticleFragment fragment, Comment comment, OnArticleEventListener listener);

	/**
	 * Each call builds a new executor bound to the given context. Any menu value not listed falls
	 * back to an executor that does nothing, so the result is never null.
	 */
	public static CommentMenuItemExecutor newItem(final Context context, CommentMenu commentMenu) {
		CommentMenuItemExecutor executor;

		switch (commentMenu) {
		case REPLY:
			executor = ShowCommentReplyFormExecutor_.getInstance_(context);
			break;
		case COPY:
			executor = CopyCommentExecutor_.getInstance_(context);
			break;
		case VIEW_PROFILE:
			executor = GoUserProFileExecutor_.getInstance_(context);
			break;
		case EDIT:
			executor = ShowCommentFormExecutor_.getInstance_(context);
			break;
		case DELETE:
			executor = DeleteCommentExecutor_.getInstance_(context);
			break;
		case REPORT_SPAM:
			executor = SpamCommentExecutor_.getInstance_(context);
			break;
		default:
			executor = new DefaultCommentMenuItemExecutor();
			break;
		}

		return executor;
	}
}
