/*
 * Supplies fixed literal Text for the text slot that ListItemPreview fills.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.ocafe

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal val ListItemBlindLineText: @Composable () -> Unit = @Composable {
    Text("테이블명 한줄 노출됩니다")
}
