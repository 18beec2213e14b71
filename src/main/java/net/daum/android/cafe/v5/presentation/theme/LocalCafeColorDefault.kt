/*
 * Supplies CafeColors through composition; reading it with no provider throws.
 */
package net.daum.android.cafe.v5.presentation.theme

import androidx.compose.runtime.staticCompositionLocalOf

internal val LocalCafeColor = staticCompositionLocalOf<CafeColors> {
    error("No color cache provided")
}
