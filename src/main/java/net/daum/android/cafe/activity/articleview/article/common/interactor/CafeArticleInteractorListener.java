/*
 * Receives the results of CafeArticleInteractor requests. Article loading, interest switching,
 * comment loading and comment deletion each have a success and a failure callback. Interest state,
 * saved-article info and bookmark state have only a result callback and no failure counterpart.
 */
package net.daum.android.cafe.activity.articleview.article.common.interactor;

import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.Comments;
import net.daum.android.cafe.model.bookmark.BookmarkExistResult;
import net.daum.android.cafe.model.interest.InterestArticleResult;
import net.daum.android.cafe.model.legacy.SavedArticle;

public interface CafeArticleInteractorListener {
    void articleLoadSuccess(Article article);
    void articleLoadFail(Exception e);
    void switchInterestArticleSuccess(InterestArticleResult interestArticleResult);
    void switchInterestArticleFail(Exception e);
    void onLoadInterestArticleState(InterestArticleResult interestArticleResult);
    void savedArticleInfo(SavedArticle savedArticle);
    void commentLoadSuccess(Comments comments);
    void commentLoadFail(Exception e);
    void deleteCommentSuccess(Comment result);
    void commentDeleteFail(Exception e);
    void setBookmarkState(BookmarkExistResult result);
}
