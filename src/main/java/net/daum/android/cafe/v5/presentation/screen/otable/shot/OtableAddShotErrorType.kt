package net.daum.android.cafe.v5.presentation.screen.otable.shot

/** The outcome of the last shot the user tried to add on the add-shot screen. */
sealed interface ErrorType

/** Nothing went wrong (or the error was cleared). */
data object NoError : ErrorType

/** The shot is already in the list, so it was not added. */
data object DuplicateShotError : ErrorType

/** The clean check refused the shot, so it was not added. */
data object ShotAddFailed : ErrorType
