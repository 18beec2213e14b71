/*
 * Forwards every click, whatever view is clicked, to the bookmark fragment's view model as a
 * request to scroll to the top.
 */
package unnamed;

import android.view.View;

import net.daum.android.cafe.activity.myfeed.bookmark.BookmarkFragment;

public final class BookmarkScrollTopListener implements View.OnClickListener {
    public final BookmarkFragment fragment;

    public BookmarkScrollTopListener(BookmarkFragment bookmarkFragment) {
        this.fragment = bookmarkFragment;
    }

    @Override
    public final void onClick(View view) {
        // The view model is looked up on each click rather than held here.
        this.fragment.getViewModel().onClickScrollTop();
    }
}
