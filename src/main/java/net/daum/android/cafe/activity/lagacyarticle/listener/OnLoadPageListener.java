/*
 * Callbacks that report a loaded article, a loaded comment list, or a failed article load, each
 * tagged with the page the load started from.
 */
package net.daum.android.cafe.activity.lagacyarticle.listener;

import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Comments;

public interface OnLoadPageListener {

	void onLoadArticle(int pStartPage, Article pArticle);

	void onLoadComment(int pStartPage, Comments pComments);

	void onErrorArticle(int pStartPage, Article pArticle);

}
