package unnamed

/**
 * An event of the article view screen (show the comment write form, visit the cafe, send a
 * report, open a profile, ...), handled by the article view fragment.
 */
interface ShowCommentWriteFormState : UiEvent
