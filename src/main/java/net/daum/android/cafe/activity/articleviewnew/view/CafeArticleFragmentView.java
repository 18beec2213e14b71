/*
 * Declares what the article page fragment's view offers to the code driving it. That covers
 * showing and hiding layouts, rendering the article and comments, and reflecting bookmark and
 * interest states. It also covers dialogs, toasts and error layouts, and opening, folding or
 * destroying the comment writer. init receives a FragmentManager and a UserActionListener. Several
 * methods return booleans that report view state, such as whether the comment writer is shown, the
 * view is landscape or the article is bookmarked.
 */
package net.daum.android.cafe.activity.articleviewnew.view;

import androidx.fragment.app.FragmentManager;

import net.daum.android.cafe.activity.articleviewnew.controller.UserActionListener;
import net.daum.android.cafe.activity.articleviewnew.event.CafeArticleViewEventType;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.Comments;
import net.daum.android.cafe.model.article.ArticleMeta;
import net.daum.android.cafe.model.article.ArticlePageInfo;
import net.daum.android.cafe.model.article.CommentEntityMeta;
import net.daum.android.cafe.model.bookmark.BookmarkExistResult;
import net.daum.android.cafe.model.interest.InterestArticleResult;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

public interface CafeArticleFragmentView {
    void setViewTypeMemo();

    void hideCafeLayout();

    void showCafeLayout();

    void destroyCommentWriter();

    boolean isShowingCommentWriter();

    boolean isViewLandscape();

    void sendTiaraWhenLoadedArticle(ArticleMeta articleMeta, boolean isNightMode);

    void cancelGetPhoto();

    void displayTabbar(boolean displayTabbar);

    void closeCommentWriterBeforeNaviBack();

    void hideBookmarkBtn();

    boolean isBookmarked();

    void setPopupMenu(Article article);

    void resetView();

    void init(FragmentManager fragmentManager, UserActionListener userActionListener);

    void setLastCafeArticleViewEventType(CafeArticleViewEventType event);

    /**
     * startPageNo is passed next to the comments, so rendering can start from a page other than
     * the first.
     */
    void renderComments(ArticleMeta articleMeta, Comments comments, int startPageNo);

    void loadArticleSuccess(ArticlePageInfo articlePageInfo, Article article);

    void setSwipeEnable(boolean enable);

    void handleGetPhoto(String photoPath);

    void showErrorLayout(ErrorLayoutType type, Board board);

    void requestGoCafeHome(String grpcode);

    void setInterestArticleState(ArticleMeta articleMeta, InterestArticleResult interestArticleResult);

    void setStateForceRender();

    void showToast(int resid);

    void articleImageDownload(ArticleMeta articleMeta);

    void setBookmarkState(ArticleMeta articleMeta, BookmarkExistResult bookmarkExistResult);

    void tiaraClick(String section, String eventName);

    void switchInterestArticle(ArticleMeta articleMeta, InterestArticleResult interestArticleResult);

    /**
     * Takes the failure from an interest toggle as an Exception, separate from the success path
     * that receives an InterestArticleResult.
     */
    void switchInterestArticleFail(Exception exception);

    void dismissDialog();

    boolean goPageInList(ArticleMeta articleMeta);

    void showDialog();

    void showErrorToast(Exception e);

    void foldCommentWrite();

    void updateCommentsCount(int commentsCount);

    void setBookmarkStatus(boolean isBookmark);

    boolean popupClose();

    void openCommentWriteForm(CommentEntityMeta commentEntityMeta, Comment comment, String text);
}
