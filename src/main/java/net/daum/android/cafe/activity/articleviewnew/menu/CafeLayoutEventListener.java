/*
 * Callbacks through which article menu actions report bookmark and save state back to the screen
 * and open comment views.
 */
package net.daum.android.cafe.activity.articleviewnew.menu;

public interface CafeLayoutEventListener {

    void showCommentList();

    void setPopupMenu();

    boolean isBookmarked();

    void showCommentWriteView();

    void setBookmarkArticleStatus(boolean isBookmarked);

    void setBookmarkExistAfterAddBookmark(int groupPosition, boolean isFavorite);

    void setArticleSaveStatus(boolean isSaved);

    void hideCommentWriterBeforeNaviAction();
}
