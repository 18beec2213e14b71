package unnamed;

import net.daum.android.cafe.model.bookmark.TagBookmark;

/**
 * What the bookmark tag editor (TagEditManager and its tag views) asks of its screen: add or
 * remove a tag of the bookmark, save the tags, or close. BookmarkTagPresenter implements it for
 * TagEditFragment.
 */
public interface BookmarkTagCallbacks {
    void addBookmarkTag(TagBookmark tagBookmark);

    void removeBookmarkTag(TagBookmark tagBookmark);

    void requestSetTag();

    void closeTagEditFragment();
}
