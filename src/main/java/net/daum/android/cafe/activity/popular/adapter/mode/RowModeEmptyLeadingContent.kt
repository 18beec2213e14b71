package net.daum.android.cafe.activity.popular.adapter.mode

import androidx.compose.runtime.Composable

// Intentionally draws nothing.
internal val rowModeEmptyLeadingContent: @Composable () -> Unit = {
}
