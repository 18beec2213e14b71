/*
 * Receives the results of an article screen's asynchronous work: loading the article and its
 * comments, deleting comments or reporting them as spam, blocking and unblocking a commenter, and
 * reading bookmark and interest state. Most operations come as a success and a failure method, and
 * each failure carries a Throwable or Exception.
 */
package unnamed;

import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.Comments;
import net.daum.android.cafe.model.block.Block;
import net.daum.android.cafe.model.bookmark.BookmarkExistResult;
import net.daum.android.cafe.model.interest.InterestArticleResult;

public interface ArticleDetailCallback {
    void articleLoadFail(Throwable th);

    void articleLoadSuccess(Article article);

    void blockMemberFromCommentFailure(Throwable th);

    /**
     * Unlike the unblock success, this also receives the resulting Block along with the int and
     * String passed through from the request.
     */
    void blockMemberFromCommentSuccess(int i, String str, Block block);

    void commentDeleteFail(Exception exc);

    void commentLoadFail(Exception exc);

    void commentLoadSuccess(Comments comments);

    void deleteCommentSuccess(Comment comment);

    void onLoadInterestArticleState(InterestArticleResult interestArticleResult);

    void setBookmarkState(BookmarkExistResult bookmarkExistResult);

    void spamCommentFail(Throwable th);

    void spamCommentSuccess(int i);

    void switchInterestArticleFail(Exception exc);

    void switchInterestArticleSuccess(InterestArticleResult interestArticleResult);

    void unblockMemberFromCommentFailure(Throwable th);

    void unblockMemberFromCommentSuccess(int i, String str);
}
