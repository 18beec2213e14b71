/*
 * Lists the display operations an article screen offers: rendering the article and its comments
 * for a page position, showing and hiding error layouts, dialogs and toasts, and updating
 * interest, bookmark and saved state and the comment write form.
 */
package net.daum.android.cafe.activity.articleview.cafearticle;

import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.bookmark.BookmarkExistResult;
import net.daum.android.cafe.model.interest.InterestArticleResult;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

public interface CafeArticleView {
    void showDialog();

    void render(int position);

    void showErrorLayout(ErrorLayoutType errorLayoutType, Board board);

    void updateInterestArticleIcon(InterestArticleResult onload);

    void setBookmarkState(BookmarkExistResult bookmarkState);

    void setArticleSaveStatus(boolean articleSaveStatus);

    void replyCommentWriteForm(Comment comment);

    void switchInterestArticle(InterestArticleResult switchedState);

    void handleGetPhoto(String path);

    void resetWhenPageChange();

    void showErrorToast(Exception e);

    void hideErrorLayout();

    void renderComments(int position);

    void openCommentWriteForm();

    void displayShowCommentButton(boolean show);

    void editCommentWriteForm(Comment comment);

    void showCommentsView();

    /**
     * Takes the exception from a failed interest toggle, separate from the success path
     * switchInterestArticle.
     */
    void switchInterestArticleFail(Exception e);

    void dismissDialog();
}
