package net.daum.android.cafe.v5.presentation.screen.otable.comment

/**
 * The comments screen's "go to the last read comment" button: not decided yet, shown, hidden for
 * now, loading the comments around the last read one, or gone for good (until a reload resets it
 * to Initial).
 */
enum class GoToLastReadCommentButtonState {
    Initial,
    Shown,
    Hidden,
    Loading,
    Gone,
}
