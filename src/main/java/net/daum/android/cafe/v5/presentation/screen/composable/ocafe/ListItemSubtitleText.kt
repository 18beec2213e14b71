/*
 * Supplies fixed literal Text for the bottomText slot that ListItemPreview fills.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.ocafe

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal val ListItemSubtitleText: @Composable () -> Unit = @Composable {
    Text("3분전 · 즐겨찾기999")
}
