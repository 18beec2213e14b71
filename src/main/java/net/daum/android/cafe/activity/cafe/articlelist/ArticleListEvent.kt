package net.daum.android.cafe.activity.cafe.articlelist

/**
 * One-off events of the board's article list for its fragment.
 */
sealed class ArticleListEvent {
    /**
     * The board could not be opened; the cafe screen is closed instead of showing an empty list.
     */
    data object FailToMoveFolder : ArticleListEvent()

    data class NotifyItemChanged(val position: Int) : ArticleListEvent()

    data class NotifyItemRemoved(val position: Int) : ArticleListEvent()

    /**
     * A vote changed the content of a board, so the board is shown again.
     */
    data class VoteEvent(val grpCode: String, val fldId: String) : ArticleListEvent()

    /**
     * A blocked author was unblocked, so the list is loaded again.
     */
    data object Unblock : ArticleListEvent()
}
