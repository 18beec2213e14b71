/*
 * Declares the requests a screen can make about one cafe article: loading it, its comments and its
 * bookmark state, switching its interest flag, reading saved state and deleting a comment. Every
 * request returns void, so results come back only through the listener passed to setListener.
 */
package net.daum.android.cafe.activity.articleview.article.common.interactor;

import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.WriteCommentEntity;
import net.daum.android.cafe.model.article.ArticleMeta;

public interface CafeArticleInteractor {
    void setListener(CafeArticleInteractorListener listener);

    void loadArticle(ArticleMeta articleMeta);

    void switchInterestArticle(ArticleMeta articleMeta, String interest);

    void loadSavedArticleState(Article article);

    void loadComments(ArticleMeta articleMeta);

    void deleteComment(WriteCommentEntity writeCommentEntity);

    void loadBookmarkState(ArticleMeta articleMeta);
}
