/*
 * Supplies fixed literal Text for ListItemPreview's subText slot.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.ocafe

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal val ListItemNicknameText: @Composable () -> Unit = @Composable {
    Text("닉네임 정보")
}
