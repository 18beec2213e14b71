package net.daum.android.cafe.v5.presentation.base

/**
 * Closes the alert and goes back, as the back key would.
 */
data object BackPressAction : CafeStateViewModel.AlertAction()
