/*
 * Declares what the article screen can ask of its presenter: loading the article and its comments,
 * refreshing or deleting comments, switching the interest state for a board key, asking for the
 * saved state, reloading after a comment is written, and checking a role.
 */
package net.daum.android.cafe.activity.articleview.article.common.presenter;

import net.daum.android.cafe.model.WriteCommentEntity;
import net.daum.android.cafe.model.commentwrite.CommentInputData;

public interface CafeArticlePresenter {

    public void loadArticle();

    public void loadComments();

    public void refreshComments();

    public void deleteComment(WriteCommentEntity writeCommentEntity);

    public void switchInterestArticle(String boardKey);

    public void getSaveArticleStatus();

    public void refreshAfterWriteSuccess(int postOpinionResult, CommentInputData commentInputData, boolean hasApproveAuthority);

    boolean hasRole();

}
