package unnamed

/**
 * Requests from the profile screen that one of its tabs scroll its list back to the first row;
 * ProfileActivityViewModel.setScrollToTop sends the one of the selected tab.
 */
object ScrollArticleToTop

object ScrollCommentArticleToTop

object ScrollFriendToTop

object ScrollBlockToTop
