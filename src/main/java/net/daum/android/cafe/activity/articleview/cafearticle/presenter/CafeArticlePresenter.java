/*
 * Declares the operations a cafe article screen asks of its presenter: loading the article and its
 * comments, writing and deleting comments or memos, toggling interest state, and reading comment
 * count and saved state.
 */
package net.daum.android.cafe.activity.articleview.cafearticle.presenter;

import net.daum.android.cafe.model.WriteCommentEntity;
import net.daum.android.cafe.model.write.WriteArticleEntity;

public interface CafeArticlePresenter {
    void loadArticle();

    void loadComments();

    void writeComment(WriteCommentEntity writeCommentEntity);

    void deleteComment(WriteCommentEntity writeCommentEntity);

    void writeMemoArticle(WriteArticleEntity writeArticleEntity);

    void switchInterestArticle(String toState);

    int getCurrentCommentCount();

    void getSaveArticleStatus();
}
