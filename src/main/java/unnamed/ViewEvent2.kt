/*
 * Lists the one-shot UI events for a profile screen: an error dialog, the progress toggle and tab
 * counts. Friend and block count events also carry whether those tabs are visible.
 */
package unnamed

sealed class ViewEvent {
    data class ShowErrorDialog(val throwable: Throwable) : ViewEvent()
    data class ShowProgressLayout(val isShow: Boolean) : ViewEvent()
    data class UpdateArticleTabCount(val tabCount: Int) : ViewEvent()
    data class UpdateFriendTabCount(val tabCount: Int, val isFriendAndBlockTabVisible: Boolean) : ViewEvent()
    data class UpdateBlockTabCount(val tabCount: Int, val isFriendAndBlockTabVisible: Boolean) : ViewEvent()
}
