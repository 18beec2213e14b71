package net.daum.android.cafe.v5.presentation.screen.composable.ocafe

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * These lambdas fill OcafeTableListItem's image, text, subText and bottomText slots.
 * ListItemLeadingIcon fits the image slot only because that slot accepts a BoxScope receiver.
 */
internal val ListItemPreview: @Composable () -> Unit = @Composable {
    OcafeTableListItem(
        modifier = Modifier.fillMaxWidth(),
        image = ListItemLeadingIcon,
        text = ListItemBlindLineText,
        subText = ListItemNicknameText,
        bottomText = ListItemSubtitleText
    )
}
