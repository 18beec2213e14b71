/*
 * Contract a screen fulfils so article-viewing logic can drive it without knowing the concrete
 * view. It covers rendering of article tabs and comment pages, bookmark, save and interest-article
 * states, error layouts, toasts and dialogs, comment write, reply and edit forms, tab bar
 * visibility, and a callback when an article has loaded together with its board and metadata.
 */
package net.daum.android.cafe.activity.articleview.article.common;

import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.article.ArticleMeta;
import net.daum.android.cafe.model.bookmark.BookmarkExistResult;
import net.daum.android.cafe.model.interest.InterestArticleResult;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

public interface CafeArticleView {

    void render(int tabType, int offset);

    void setArticleSaveStatus(boolean isActive);

    void setBookmarkState(final BookmarkExistResult result);

    void showErrorToast(Exception e);

    void hideNavigationBarIfNoInformation();

    void enableBookmarkButton(final boolean isActive);

    /**
     * page selects which page of comments to render.
     */
    void renderComments(final int page);

    void updateInterestArticleIcon(final InterestArticleResult result);

    void hideErrorLayout();

    void showErrorLayout(final ErrorLayoutType type, final Board board);

    void requestGoCafeHome(String cafeKey);

    void showDialog();

    void dismissDialog();

    void openCommentWriteForm();

    /**
     * Success counterpart of switchInterestArticleFail. One of the two reports the outcome of an
     * interest-article toggle.
     */
    void switchInterestArticle(final InterestArticleResult result);

    void switchInterestArticleFail(final Exception requestException);

    void replyCommentWriteForm(final Comment item);

    void editCommentWriteForm(final Comment comment);

    void showCommentsView();

    void showTabBar();

    void hideTabBar();

    void sendTiaraWhenLoadedArticle(final Board dataBoard, final ArticleMeta articleMetaInfo);

    void showToast(int resId);

    void highlightComment(final int commentId);

    void resetWhenPageChange();
}
