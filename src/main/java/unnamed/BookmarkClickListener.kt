/*
 * Forwards each bookmark list action, identified by item position, to the fragment's view model,
 * except tag editing, which passes the bookmark at that position to the fragment itself.
 */
package unnamed

import net.daum.android.cafe.activity.myfeed.bookmark.BookmarkFragment

class BookmarkClickListener(
    val fragment: BookmarkFragment,
) : BookmarkActionListener {
    override fun onClickItem(position: Int) {
        fragment.viewModel.onClickItem(position)
    }

    override fun onLongClick(position: Int) {
        fragment.viewModel.onLongClickItem(position)
    }

    /**
     * The position is ignored here because the view model call takes no argument.
     */
    override fun onClickBtnMore(position: Int) {
        fragment.viewModel.onClickedMoreBtn()
    }

    override fun onClickBtnDelete(position: Int) {
        fragment.viewModel.onClickBtnDelete(position)
    }

    /**
     * When bookmarks holds no value yet, null reaches editBookmarkTag.
     */
    override fun onClickBtnEditTag(position: Int) {
        fragment.editBookmarkTag(
            fragment.viewModel.bookmarks.value?.get(
                position,
            ),
        )
    }

    override fun onClickBtnPin(position: Int) {
        fragment.viewModel.onClickBtnPin(position)
    }
}
