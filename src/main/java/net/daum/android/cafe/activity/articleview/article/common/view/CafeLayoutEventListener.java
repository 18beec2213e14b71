/*
 * Callbacks for article-view bar actions: bookmark and save status, popup menu setup, opening the
 * comment writer or list, and hiding the writer before navigation.
 */
package net.daum.android.cafe.activity.articleview.article.common.view;

public interface CafeLayoutEventListener {

	boolean isBookmarked();

	void setArticleSaveStatus(boolean state);

	void setPopupMenu();

	void showCommentWriteView();

	void showCommentList();

	void setBookmarkArticleStatus(boolean bookmarked);

	void setBookmarkExistAfterAddBookmark(int collectionSeq, boolean isCreate);

	void hideCommentWriterBeforeNaviAction();

}
