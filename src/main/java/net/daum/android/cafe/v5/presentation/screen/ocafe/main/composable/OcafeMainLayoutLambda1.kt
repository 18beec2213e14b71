/*
 * Card body showing one fixed text line, passed to the first card in OcafeMainLayoutLambda4.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.main.composable

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal val OcafeMainLayoutLambda1: @Composable () -> Unit = {
    Text(text = "테이블 position = 0")
}
