/*
 * Card body showing one fixed text line, passed to the second card in OcafeMainLayoutLambda4.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.main.composable

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal val OcafeMainLayoutLambda2: @Composable () -> Unit = {
    Text(text = "테이블 postion > 0")
}
