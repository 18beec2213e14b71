package net.daum.android.cafe.v5.presentation.screen.composable.ocafe

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * These lambdas fill OcafeTableListItem's icon, title, subTitle and description slots.
 * ListItemLeadingIcon fits the icon slot only because that slot accepts a C_2 receiver.
 */
internal val ListItemPreview: @Composable () -> Unit = @Composable {
    OcafeTableListItem(
        modifier = Modifier.fillMaxWidth(),
        icon = ListItemLeadingIcon,
        title = ListItemBlindLineText,
        subTitle = ListItemNicknameText,
        description = ListItemSubtitleText
    )
}
