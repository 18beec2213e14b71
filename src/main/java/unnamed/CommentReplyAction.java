/*
 * Comment action that opens the reply form for the given comment through the listener, after
 * null-checking context, comment and listener via getClass.
 */
package unnamed;

import android.content.Context;

import net.daum.android.cafe.model.Comment;

public final class CommentReplyAction extends BaseCommentAction {

	public static final int $stable = BaseCommentAction.$stable;

	@Override
	public void doAction(Context context, Comment comment, CommentActions actionListener) {
		context.getClass();
		comment.getClass();
		actionListener.getClass();
		actionListener.clickCommentReplyForm(comment);
	}
}
