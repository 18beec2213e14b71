/*
 * Keeps one Article so comment menu actions can read it through getArticle, which the base class
 * otherwise answers with null; every other comment callback keeps the base class's empty
 * behaviour.
 */
package net.daum.android.cafe.activity.articleview.article.search.view;

import net.daum.android.cafe.activity.articleview.basiclistener.BasicCommentEventListener;
import net.daum.android.cafe.model.Article;

class SearchArticleViewCommentEventListener extends BasicCommentEventListener {

    private Article article;

    public SearchArticleViewCommentEventListener(Article article) {
        this.article = article;
    }

    @Override
    public Article getArticle() {
        return article;
    }

    /**
     * Replaces the article that later getArticle calls return.
     */
    public void setArticle(Article article) {
        this.article = article;
    }
}
