/*
 * Confirm action for deleting a bookmark. When run, it reads the bookmark held by the ConfirmType
 * and asks the fragment's view model to delete it by id. The kind value only chooses which pair of
 * BookmarkDeleteCallback instances goes along: 0 and 1 for kind 0, and 2 and 3 for any other kind.
 */
package unnamed;

import io.reactivex.functions.Action;
import java.util.Collection;

import net.daum.android.cafe.activity.myfeed.bookmark.BookmarkFragment;
import net.daum.android.cafe.activity.myfeed.bookmark.BookmarkViewModel;
import net.daum.android.cafe.activity.myfeed.bookmark.ConfirmType;
import net.daum.android.cafe.model.bookmark.Bookmark;

public final class BookmarkConfirmRunnable implements Action {
    public final int kind;
    public final BookmarkFragment fragment;
    public final ConfirmType confirmType;

    public BookmarkConfirmRunnable(BookmarkFragment bookmarkFragment, ConfirmType confirmType, int i) {
        this.kind = i;
        this.fragment = bookmarkFragment;
        this.confirmType = confirmType;
    }

    @Override
    public final void run() {
        int i = this.kind;
        ConfirmType confirmType = this.confirmType;
        BookmarkFragment bookmarkFragment = this.fragment;
        switch (i) {
            case 0: {
                // A null target means there is nothing to delete, so the action ends without
                // calling the view model.
                Bookmark bookmark = confirmType.getTarget();
                if (bookmark != null) {
                    BookmarkViewModel viewModel7 = bookmarkFragment.getViewModel7();
                    Number id = bookmark.getId();
                    long jLongValue = id.longValue();
                    Collection tags = bookmark.getTags();
                    // The boolean is true when the bookmark has at least one tag; getTags must not
                    // return null here, or isEmpty throws.
                    viewModel7.deleteBookmark(jLongValue, !tags.isEmpty(), new BookmarkDeleteCallback(bookmarkFragment, 0), new BookmarkDeleteCallback(bookmarkFragment, 1));
                }
                break;
            }
            // Any kind other than 0, including negatives, lands here.
            default: {
                Bookmark bookmark2 = confirmType.getTarget();
                if (bookmark2 != null) {
                    BookmarkViewModel viewModel72 = bookmarkFragment.getViewModel7();
                    Number id2 = bookmark2.getId();
                    long jLongValue2 = id2.longValue();
                    Collection tags2 = bookmark2.getTags();
                    viewModel72.deleteBookmark(jLongValue2, !tags2.isEmpty(), new BookmarkDeleteCallback(bookmarkFragment, 2), new BookmarkDeleteCallback(bookmarkFragment, 3));
                }
                break;
            }
        }
    }
}
