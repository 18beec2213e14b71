/*
 * Empty CafeLayoutEventListener whose callbacks do nothing. isBookmarked returns false, so callers
 * see the article as not bookmarked unless a subclass keeps its own state.
 */
package net.daum.android.cafe.activity.articleview.basiclistener;

import net.daum.android.cafe.activity.articleview.article.common.view.CafeLayoutEventListener;

public class BasicCafeLayoutEventListener implements CafeLayoutEventListener {
    @Override
    public void showCommentList() {

    }

    @Override
    public void hideCommentWriterBeforeNaviAction() {

    }

    @Override
    public void showCommentWriteView() {

    }

    @Override
    public void setBookmarkArticleStatus(boolean isBookmarked) {

    }

    @Override
    public void setArticleSaveStatus(boolean isSaved) {

    }

    @Override
    public boolean isBookmarked() {
        return false;
    }

    @Override
    public void setPopupMenu() {

    }

    /**
     * Ignores both the result code and the exist flag; overriding this is the only way to learn
     * the outcome of an add.
     */
    @Override
    public void setBookmarkExistAfterAddBookmark(int code, boolean exist) {

    }
}
