/*
 * Fallback executor that the factory returns for menu values without their own case; doAction
 * ignores all of its arguments.
 */
package net.daum.android.cafe.activity.articleview.article.common.menu.comment;

import android.content.Context;

import net.daum.android.cafe.activity.articleview.article.common.view.CommentEventListener;
import net.daum.android.cafe.model.Comment;

public class DoNothingCommentExecutor extends CommentMenuExecutor {
	@Override
	public void doAction(Context context, Comment comment, CommentEventListener commentEventListener) {
		// DO NOTHING
	}
}
