package net.daum.android.cafe.v5.presentation.base

/**
 * Closes the alert and does nothing else.
 */
data object DismissDialogAction : CafeStateViewModel.AlertAction()

/**
 * Closes the alert and goes back, as the back key would.
 */
data object BackPressAction : CafeStateViewModel.AlertAction()

/**
 * Closes the alert and finishes the screen.
 */
data object FinishActivityAction : CafeStateViewModel.AlertAction()
