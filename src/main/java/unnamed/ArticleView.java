/*
 * Callbacks that an article screen's view layer implements. They cover several jobs: rendering an
 * article and its comments with an optional highlighted comment, opening, editing or replying in
 * the comment write form, and bookmark and interest-article state. They also show and hide error
 * layouts, error dialogs, toasts, tab and navigation bars, and a dialog. Interest-article
 * switching has separate success and failure callbacks.
 */
package unnamed;

import java.util.HashMap;

import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.article.ArticleData;
import net.daum.android.cafe.model.block.Block;
import net.daum.android.cafe.model.bookmark.BookmarkExistResult;
import net.daum.android.cafe.model.interest.InterestArticleResult;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

public interface ArticleView {
    void dismissDialog();

    void editCommentWriteForm(Comment comment);

    void enableBookmarkButton(boolean enabled);

    void hideErrorLayout();

    void hideNavigationBarIfNoInformation();

    void hideTabBar();

    void highlightComment(int commentSeq);

    void openCommentWriteForm();

    /**
     * Takes the article data, the night-mode flag and the sequence number of the comment to
     * highlight. renderComments takes the same data and sequence without the mode flag.
     */
    void render(ArticleData articleData, boolean isNightMode, int highlightCommentSeq);

    void renderComments(ArticleData articleData, int highlightCommentSeq);

    void replyCommentWriteForm(Comment comment);

    void requestGoCafeHome(boolean flag);

    void resetWhenPageChange();

    void sendTiaraWhenLoadedArticle(Board board, Article article);

    void setBookmarkState(BookmarkExistResult bookmarkExistResult);

    void setResult(HashMap<String, Block> hashMap);

    void showCommentsView();

    void showDialog();

    void showErrorDialog(int message);

    void showErrorLayout(ErrorLayoutType errorLayoutType, Board board);

    void showErrorToast(Exception exception);

    void showTabBar();

    void showToast(int resId);

    void switchInterestArticle(InterestArticleResult interestArticleResult);

    /**
     * Pairs with switchInterestArticle: this one receives the exception when the switch fails.
     */
    void switchInterestArticleFail(Exception exception);

    void updateInterestArticleIcon(InterestArticleResult interestArticleResult);

    void updatePageInfoWhenLoadedArticle(Article article);
}
