/*
 * Receives the outcomes CafeArticleInteractorImpl relays from its command callbacks, mostly as a
 * success and failure pair per request, plus single methods for saved article info and bookmark
 * state.
 */
package net.daum.android.cafe.activity.articleview.cafearticle.interactor;

import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.Comments;
import net.daum.android.cafe.model.bookmark.BookmarkExistResult;
import net.daum.android.cafe.model.interest.InterestArticleResult;
import net.daum.android.cafe.model.legacy.SavedArticle;

public interface CafeArticleInteractorListener {
    void articleLoadSuccess(Article article);

    void articleLoadFail(Exception exception);

    void commentLoadSuccess(Comments comments);

    void writeCommentSuccess(Comment comment);

    void writeCommentFail(Exception e);

    void commentLoadFail(Exception exception);

    void commentDeleteFail(Exception exception);

    void deleteCommentSuccess(Comment comment);

    void writeMemoSuccess(Article article);

    void writeMemoFail(Exception exception);

    void onLoadInterestArticleState(InterestArticleResult interestArticleResult);

    /**
     * Gets a state built from the request's IDs and target state plus the server result code, not
     * a state read back from the server.
     */
    void switchInterestArticleSuccess(InterestArticleResult lastInterestArticleState);

    void switchInterestArticleFail(Exception e);

    void setBookmarkState(BookmarkExistResult bookmarkExistResult);

    /**
     * Called only on success, since the implementation registers no failure callback for saved
     * article lookups.
     */
    void savedArticleInfo(SavedArticle savedArticle);
}
