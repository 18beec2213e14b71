/*
 * Renders a full-width OcafeTableNameListItem with a fixed literal text and button label. Its
 * button click handler is empty, so pressing the button does nothing.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.ocafe

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val NameListItemPreview: @Composable () -> Unit = @Composable {
    OcafeTableNameListItem(
        modifier = Modifier.fillMaxWidth(),
        text = "테이블명 최대 한줄만 노출합니다.",
        buttonText = "해제",
        onClickButton = {}
    )
}
