/*
 * Declares the article requests: loading the article, comments, bookmark and saved state, writing
 * and deleting comments, writing memo articles and toggling interest. Results go to a listener
 * rather than being returned.
 */
package net.daum.android.cafe.activity.articleview.cafearticle.interactor;

import net.daum.android.cafe.activity.articleview.data.ArticleMeta;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.WriteCommentEntity;
import net.daum.android.cafe.model.write.WriteArticleEntity;

public interface CafeArticleInteractor {

    void loadArticle(ArticleMeta articleMeta);

    void loadComments(ArticleMeta articleMeta);

    void writeComment(WriteCommentEntity writeCommentEntity);

    void deleteComment(WriteCommentEntity deleteCommentEntity);

    void writeMemoArticle(WriteArticleEntity writeArticleEntity);

    void loadSavedArticleState(Article article);

    void switchInterestArticle(ArticleMeta articleMeta, String toState);

    void loadBookmarkState(ArticleMeta articleMeta);

    /**
     * Set this before any other call, because the implementation forwards every result to the
     * listener without a null check.
     */
    void setListener(CafeArticleInteractorListener listener);
}
