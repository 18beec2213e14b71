package unnamed

/**
 * What a bookmark row reports, by its adapter position: a tap, a long press, and its more, delete,
 * tag-edit and pin buttons. BookmarkClickListener serves the bookmark list, BookmarkItemListener
 * the pinned list.
 */
interface BookmarkActionListener {
    fun onClickItem(position: Int)

    fun onLongClick(position: Int)

    fun onClickBtnMore(position: Int)

    fun onClickBtnDelete(position: Int)

    fun onClickBtnEditTag(position: Int)

    fun onClickBtnPin(position: Int)
}
