/*
 * Info slot showing one fixed text line; OcafeTablePostListItemLambda6 passes it as infoContents.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.ocafe

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal val OcafeTablePostListItemLambda4: @Composable () -> Unit = {
    Text(
        "닉네임 · 즐겨찾기999",
    )
}
