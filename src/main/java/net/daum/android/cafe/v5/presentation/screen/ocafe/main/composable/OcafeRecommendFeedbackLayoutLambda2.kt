/*
 * Renders OcafeRecommendFeedbackLayout with feedbacks = 999 and no other arguments.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.main.composable

import androidx.compose.runtime.Composable

internal val OcafeRecommendFeedbackLayoutLambda2: @Composable () -> Unit = {
    OcafeRecommendFeedbackLayout(
        feedbacks = 999
    )
}
