/*
 * Shows CafeErrorLayout filling all available space in its BAD_NETWORK error type.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.cafe

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType

@Composable
fun CafeErrorLayoutLambda1() {
    // The click handler is empty, so tapping the error layout has no effect here.
    CafeErrorLayout(
        modifier = Modifier.fillMaxSize(),
        errorLayoutType = ErrorLayoutType.BAD_NETWORK,
        onClickErrorLayout = {}
    )
}
