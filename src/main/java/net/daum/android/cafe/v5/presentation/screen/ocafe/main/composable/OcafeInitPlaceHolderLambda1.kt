/*
 * Renders OcafeInitPlaceHolder, passing it no arguments.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.main.composable

import androidx.compose.runtime.Composable

internal val OcafeInitPlaceHolderLambda1: @Composable () -> Unit = {
    OcafeInitPlaceHolder()
}
