/*
 * Passes the OcafeResultFilterLambda1 lambda as a Material Surface's content, so that item is
 * drawn on the Surface.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.ocafe

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:property-naming")
internal val `OcafeResultFilterLambda2` = @Composable {
    Surface(content = `OcafeResultFilterLambda1`)
}
