/*
 * Turns a click on a comment popup menu button into that button's action. Each click asks
 * CommentMenuItemExecutor for an executor chosen by the clicked view's id, then runs it with the
 * fragment, comment and event listener stored at construction.
 */
package net.daum.android.cafe.activity.article.listener;

import android.view.View;

import net.daum.android.cafe.activity.article.ArticleFragment;
import net.daum.android.cafe.activity.article.menu.comment.CommentMenuItemExecutor;
import net.daum.android.cafe.activity.comment.listener.OnArticleEventListener;
import net.daum.android.cafe.model.Comment;

public class CommentPopUpClickListener implements View.OnClickListener {

	private ArticleFragment articleFragment;
	private final Comment comment;
	private final OnArticleEventListener articleEventListener;

	public CommentPopUpClickListener(ArticleFragment articleFragment, Comment comment, 
			OnArticleEventListener articleEventListener) {
		this.articleFragment = articleFragment;
        this.comment = comment;
        this.articleEventListener = articleEventListener;
	}

	@Override
	public void onClick(View v) {
		// The executor is chosen from the clicked view's id, so one listener instance can serve
		// any button of the popup.
		CommentMenuItemExecutor executor = CommentMenuItemExecutor.newItem(articleFragment.getActivity(), v);
		executor.doAction(articleFragment, comment, articleEventListener);
	}
}
