package unnamed

/**
 * The taps of the comments screen's bottom tab bar besides Refresh (its own class): the quick menu
 * button, the article view, the first comment and the write form. CommentsFragment handles them.
 */
data object QuickMenuEvent : CommentMenuEvent

data object ArticleViewEvent : CommentMenuEvent

data object FirstCommentEvent : CommentMenuEvent

data object WriteFormEvent : CommentMenuEvent
