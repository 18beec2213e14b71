/*
 * Image slot that ignores its String argument and draws the ic_24_like_only_red drawable; because
 * contentDescription is null, accessibility services treat the image as decorative.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.main.composable

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import net.daum.android.cafe.R

internal val OcafeRecommendFeedbackLayoutLambda1: @Composable (String) -> Unit = {
    Image(
        painter = painterResource(id = R.drawable.ic_24_like_only_red),
        contentDescription = null
    )
}
