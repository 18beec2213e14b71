/*
 * Stacks two OcafeCommentLikeCount rows in a Column on the theme's bg1 background, with no-op
 * click handlers. This shows a large-value case and a small-value case side by side.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.ocafe

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.daum.android.cafe.v5.presentation.theme.CafeThemeColors

internal object OcafeCommentLikeCountLambda1 {
    @Composable
    operator fun invoke() {
        Column(modifier = Modifier.background(CafeThemeColors.colors.bg1)) {
            // Uses 10000 for both numeric arguments and true for both flags.
            OcafeCommentLikeCount(
                Modifier, 10000, true, 10000, true,
                onCommentClick = {},
                onRecommendClick = {},
            )
            // Uses small, unequal counts 2 and 3 with both flags false, the opposite case to the
            // row above.
            OcafeCommentLikeCount(
                Modifier, 2, false, 3, false,
                onCommentClick = {},
                onRecommendClick = {},
            )
        }
    }
}
