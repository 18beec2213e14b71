/*
 * Callbacks for article-screen bar actions: saving and bookmark state, the popup menu, opening the
 * comment form, and scrolling to top.
 */
package net.daum.android.cafe.activity.articleview.cafearticle.view;

public interface CafeLayoutEventListener {
    void setArticleSaveStatus(boolean isSave);

    boolean isCommentWrite();

    void showPopupMenu();

    void showCommentWriteView();

    void goToTop();

    void setBookmarkArticleStatus(boolean isSave);

    void setBookmarkExistAfterAddBookmark(int grpcode, boolean isGroupBookmarkExist);

    boolean isBookmarked();
}
