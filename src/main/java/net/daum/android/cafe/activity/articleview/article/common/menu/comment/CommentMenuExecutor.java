/*
 * Maps each comment menu choice to a command object whose doAction carries out that choice for one
 * comment. Callers get an executor from newItem and then call doAction with the context, the
 * comment and the listener.
 */
package net.daum.android.cafe.activity.articleview.article.common.menu.comment;

import android.content.Context;

import net.daum.android.cafe.activity.articleview.article.common.view.CommentEventListener;
import net.daum.android.cafe.activity.comment.CommentMenu;
import net.daum.android.cafe.model.Comment;

public abstract class CommentMenuExecutor {

	/**
	 * Any CommentMenu value without its own case gets the executor that does nothing, so every
	 * path returns a new, non-null executor.
	 */
	public static CommentMenuExecutor newItem(CommentMenu commentMenu) {
		switch (commentMenu) {
			case COPY:
				return new CopyCommentExecutor();
			case REPLY:
				return new ReplyCommentExecutor();
			case VIEW_PROFILE:
				return new GoUserProfileExecutor();
			case EDIT:
				return new EditCommentExecutor();
			case DELETE:
				return new DeleteCommentExecutor();
			case REPORT_SPAM:
				return new SpamCommentExecutor();
			default:
				return new DoNothingCommentExecutor();
		}
	}

	public abstract void doAction(Context context, Comment comment, CommentEventListener commentEventListener);
}
