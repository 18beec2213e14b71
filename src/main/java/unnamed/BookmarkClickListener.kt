package unnamed

import net.daum.android.cafe.activity.myfeed.bookmark.BookmarkFragment

class BookmarkClickListener(
    val fragment: BookmarkFragment,
) : BookmarkActionListener {
    override fun onClickItem(position: Int) {
        fragment.viewModel7.onClickItem(position)
    }

    override fun onLongClick(position: Int) {
        fragment.viewModel7.onLongClickItem(position)
    }

    /**
     * position is ignored; the view model is told only that the button was tapped.
     */
    override fun onClickBtnMore(position: Int) {
        fragment.viewModel7.onClickedMoreBtn()
    }

    override fun onClickBtnDelete(position: Int) {
        fragment.viewModel7.onClickBtnDelete(position)
    }

    override fun onClickBtnEditTag(position: Int) {
        // If bookmarks holds no value, editBookmarkTag receives null.
        fragment.editBookmarkTag(
            fragment.viewModel7.bookmarks.value?.get(
                position,
            ),
        )
    }

    override fun onClickBtnPin(position: Int) {
        fragment.viewModel7.onClickBtnPin(position)
    }
}
