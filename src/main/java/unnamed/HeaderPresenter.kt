package unnamed

/**
 * What a board's article list header (AlbumBoardHeader, MemoBoardHeader, GeneralBoardHeaderView)
 * asks of its list screen: the notice toggle, a head content / sort choice, clearing the head
 * content and a reload. ArticleListFragment hands its BoardActionListener to the header.
 */
interface HeaderPresenter {
    /** Notices are hidden (true) or shown again (false). */
    fun setNoticeHidden(hidden: Boolean)

    /** Loads the list filtered by [headCont] (null: every head content) in [sortType] order. */
    fun onRequestArticlesWith(headCont: String?, sortType: String?)

    /** Drops the head content filter; the next load is unfiltered. */
    fun onClearHeadContent()

    /** Loads the list again from its first page. */
    fun onRequestRefresh()
}
