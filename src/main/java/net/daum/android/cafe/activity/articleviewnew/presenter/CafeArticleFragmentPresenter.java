/*
 * Contract for the article screen: it loads an article and its comments, bookmark and interest
 * state, deletes comments, and toggles the interest flag on an article.
 */
package net.daum.android.cafe.activity.articleviewnew.presenter;

import net.daum.android.cafe.model.WriteCommentEntity;
import net.daum.android.cafe.model.article.ArticleMeta;

public interface CafeArticleFragmentPresenter {
    void loadArticle();

    void loadArticleAt(ArticleMeta articleMeta);

    void loadBookmarkState();

    void loadComments(int writeCommentSeq);

    void deleteComment(WriteCommentEntity writeCommentEntity);

    void switchInterestArticle(ArticleMeta articleMeta, String interestState);
}
