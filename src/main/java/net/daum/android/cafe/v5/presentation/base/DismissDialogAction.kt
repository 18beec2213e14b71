package net.daum.android.cafe.v5.presentation.base

/**
 * Closes the alert and does nothing else.
 */
data object DismissDialogAction : CafeStateViewModel.AlertAction()
