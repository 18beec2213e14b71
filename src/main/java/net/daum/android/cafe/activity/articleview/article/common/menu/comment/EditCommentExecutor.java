/*
 * Forwards the edit choice by passing the selected comment to the listener's clickCommentEditForm;
 * the context is not used.
 */
package net.daum.android.cafe.activity.articleview.article.common.menu.comment;

import android.content.Context;

import net.daum.android.cafe.activity.articleview.article.common.view.CommentEventListener;
import net.daum.android.cafe.model.Comment;

public class EditCommentExecutor extends CommentMenuExecutor {
	@Override
	public void doAction(Context context, Comment comment, CommentEventListener commentEventListener) {
		commentEventListener.clickCommentEditForm(comment);
	}

}
