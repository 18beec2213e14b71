package net.daum.android.cafe.activity.articleview.presenter;

import java.util.List;

import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.Comments;
import net.daum.android.cafe.model.article.ArticlePageInfo;
import net.daum.android.cafe.model.article.CommentEntityMeta;

public interface ArticlePagerAdapterPresenter {

	/**
	 * Returns the article shown on the current page.
	 */
	Article getArticle();

	CommentEntityMeta getCommentEntity();

	int getCommentCount();

	List<Comment> getCommentList();

	String getHtmlArticleString();

	/**
	 * Loads the article at the given pager position.
	 */
	void loadArticleAt(int index);

	String commentDataString();

	ArticlePageInfo getArticlePageInfo();

	void reloadArticle();

	Comment getComment(String commentId);

	Comments getCommentsForMemo();

	/**
	 * Told when the page scrolls to or away from the top; presenters that show or hide views on
	 * it override this.
	 */
	default void displayViewByScroll(boolean visible) {
	}
}
