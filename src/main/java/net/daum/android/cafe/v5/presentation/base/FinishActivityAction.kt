package net.daum.android.cafe.v5.presentation.base

/**
 * Closes the alert and finishes the screen.
 */
data object FinishActivityAction : CafeStateViewModel.AlertAction()
