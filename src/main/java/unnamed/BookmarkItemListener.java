/*
 * Forwards each row action from a bookmark list to the fragment's view model, passing the row
 * position and the flag true. The one exception is tag editing, which looks up the pinned bookmark
 * at that position and hands it to the fragment.
 */
package unnamed;

import java.util.List;

import net.daum.android.cafe.activity.myfeed.bookmark.BookmarkFragment;
import net.daum.android.cafe.activity.myfeed.bookmark.BookmarkViewModel;
import net.daum.android.cafe.model.bookmark.Bookmark;

public final class BookmarkItemListener implements BookmarkActionListener {

    public final BookmarkFragment fragment;

    public BookmarkItemListener(BookmarkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClickBtnDelete(int position) {
        fragment.getViewModel().onClickBtnDelete(position, true);
    }

    @Override
    public void onClickBtnEditTag(int position) {
        Bookmark value;
        BookmarkViewModel viewModel = fragment.getViewModel();

        // The value of the pinned-bookmarks LiveData may be null. In that case the fragment is
        // asked to edit a null bookmark. An out-of-range position throws
        // IndexOutOfBoundsException.
        List bookmarks = (List) viewModel.getPinedBookmarks().getValue();
        if (bookmarks != null) {
            value = (Bookmark) bookmarks.get(position);

        } else {
            value = null;
        }

        fragment.editBookmarkTag(value);
    }

    @Override
    public void onClickBtnMore(int position) {
        // The position is ignored; the more button triggers the same view-model call for any row.
        fragment.getViewModel().onClickedMoreBtn();
    }

    @Override
    public void onClickBtnPin(int position) {
        fragment.getViewModel().onClickBtnPin(position, true);
    }

    @Override
    public void onClickItem(int position) {
        fragment.getViewModel().onClickItem(position, true);
    }

    @Override
    public void onLongClick(int position) {
        fragment.getViewModel().onLongClickItem(position, true);
    }
}
