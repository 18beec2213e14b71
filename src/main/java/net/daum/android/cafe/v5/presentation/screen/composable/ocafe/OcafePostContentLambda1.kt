/*
 * Renders OcafePostContent once inside a Column that adds no modifier of its own. It passes two
 * fixed Korean strings, then false and 2 as the remaining arguments.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.ocafe

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object OcafePostContentLambda1 {
    @Composable
    operator fun invoke() {
        Column(modifier = Modifier) {
            OcafePostContent(
                Modifier,
                "판교역에서 맛있는 초밥집",
                "정말 양이 듬뿍 그리고 신선도 굿굿!!",
                false,
                2,
            )
        }
    }
}
