/*
 * Callbacks that report page loading results: the article with a result code, an article failure
 * with an error code, and the comments with a result code.
 */
package net.daum.android.cafe.activity.article.listener;

import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Comments;

public interface OnLoadPageListener {
    public void onLoadArticle(int resultCode, Article article);
    public void onErrorArticle(int errorCode, Article article);
    public void onLoadComment(int resultCode, Comments comments);
}
