/*
 * Passes the selected comment to the listener's goUserProfile; the executor keeps no state and
 * does not use the context.
 */
package net.daum.android.cafe.activity.articleview.article.common.menu.comment;

import android.content.Context;

import net.daum.android.cafe.activity.articleview.article.common.view.CommentEventListener;
import net.daum.android.cafe.model.Comment;

public class GoUserProfileExecutor extends CommentMenuExecutor {
	@Override
	public void doAction(Context context, Comment comment, CommentEventListener commentEventListener) {
		commentEventListener.goUserProfile(comment);
	}
}
