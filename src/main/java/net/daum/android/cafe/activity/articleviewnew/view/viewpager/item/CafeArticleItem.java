/*
 * Lets outside code push loaded data into a pager page, such as the article, comments, comment
 * highlight and interest state. It also drives the page's web view, menu dismissal and image
 * download without depending on the fragment class.
 */
package net.daum.android.cafe.activity.articleviewnew.view.viewpager.item;

import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Comments;
import net.daum.android.cafe.model.interest.InterestArticleResult;

public interface CafeArticleItem {
    void setLoadedArticle(Article article);

    void renderComments(Comments comments, int gotoCommentSeq);

    void highlightComment(int commentSeq);

    boolean dismissCommentPopupMenu();

    void setInterestArticleResult(InterestArticleResult interestArticleResult);

    void switchInterestArticle(InterestArticleResult lastInterestArticleState);

    void articleImageDownload();

    void resumeWebView();

    void pauseWebView();
}
