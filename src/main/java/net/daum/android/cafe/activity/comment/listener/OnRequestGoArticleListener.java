/*
 * Single no-argument callback that requests navigation to the article.
 */
package net.daum.android.cafe.activity.comment.listener;

public interface OnRequestGoArticleListener {

	void onRequestGoArticle();

}
