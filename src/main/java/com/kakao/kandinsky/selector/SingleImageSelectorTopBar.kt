/*
 * Passes TopBar a cancel action that records a click event and then calls the caller's onCancel.
 */
package com.kakao.kandinsky.selector

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.kakao.kdtracker.KDTracker

@Composable
fun ColumnScope.SingleImageSelectorTopBar(
    onCancel: () -> Unit,
) {
    // The imagelist/cancel-list click is tracked before onCancel runs.
    TopBar({ KDTracker.clickEvent("imagelist", "cancel-list"); onCancel() })
}
