package unnamed

/**
 * The header above a board's article list (general, album and memo boards). ArticleListFragment
 * drives it the same way for every board type.
 */
interface HeaderView {
    /** The head content (heading filter) currently selected, or null when none is. */
    val headcont: String?

    /** Shows or hides the header (a View visibility value). */
    fun toggleDisplay(visibility: Int)

    fun hasHeadConts(): Boolean

    fun setNoticeHidden(hidden: Boolean)

    /** Fills the header from a loaded page of the board's article list. */
    fun onUpdateData(data: BoardArticleListItem, sortType: String?, headCont: String?)

    /** Restores the selected head content and sort option after the view is made again. */
    fun restoreHeadContentState(headCont: String?, sortType: String?)
}
