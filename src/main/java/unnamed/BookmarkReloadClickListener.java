package unnamed;

import android.view.View;

import net.daum.android.cafe.activity.myfeed.bookmark.BookmarkFragment;

/**
 * Reload handler bound to one fragment; it reaches the view model at click time, not at
 * construction.
 */
public final class BookmarkReloadClickListener implements View.OnClickListener {
    public final BookmarkFragment fragment;

    public BookmarkReloadClickListener(BookmarkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The click only asks the fragment's view model to reload everything.
        this.fragment.getViewModel().reloadAllData();
    }
}
