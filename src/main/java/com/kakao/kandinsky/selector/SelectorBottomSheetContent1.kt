/*
 * A ColumnScope extension composable that emits no content into its column.
 */
package com.kakao.kandinsky.selector

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

@Composable
fun ColumnScope.SelectorBottomSheetContent1() {
    // Intentionally empty content.
}
