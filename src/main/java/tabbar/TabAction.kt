package tabbar

/** What a button of a table post's comment list tab bar asks OtableCommentsFragment to do. */
sealed interface TabAction

data object WriteCommentTabAction : TabAction

data object ShowPostTabAction : TabAction

data object FirstCommentTabAction : TabAction

data object RefreshTabAction : TabAction
