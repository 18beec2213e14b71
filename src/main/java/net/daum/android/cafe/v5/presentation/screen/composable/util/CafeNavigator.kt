/*
 * Supplies a Navigator through composition; reading it without a provider throws.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.util

import androidx.compose.runtime.staticCompositionLocalOf

val LocalNavigator = staticCompositionLocalOf<Navigator> { error("No LocalNavigator given") }
