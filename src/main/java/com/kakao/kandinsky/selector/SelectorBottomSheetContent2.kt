package com.kakao.kandinsky.selector

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * Draws nothing; onDismiss is never invoked here.
 */
@Composable
fun ColumnScope.SelectorBottomSheetContent2(
    onDismiss: () -> Unit,
) {
    // Intentionally empty content; the callback is not used.
}
