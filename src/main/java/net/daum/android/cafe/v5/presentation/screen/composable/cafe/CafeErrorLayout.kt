/*
 * Hosts a View-based error layout inside Compose, centred in a box sized by the caller's modifier.
 * The factory creates an empty FrameLayout once, and each update rebuilds its content from
 * ErrorLayoutType, passing each click on up as the view's id.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.cafe

import android.widget.FrameLayout
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import net.daum.android.cafe.v5.presentation.theme.CafeTheme
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType

/** 에러 레이아웃을 보여주는 컴포넌트 */
@Composable
fun CafeErrorLayout(
    modifier: Modifier = Modifier,
    errorLayout: ErrorLayoutType,
    onErrorClick: (viewId: Int) -> Unit = {}
) {
    // Read here because LocalContext can only be read in composable scope, and the update lambda
    // is not one.
    val context = LocalContext.current
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // Update clears the frame first, so a rerun replaces the error view rather than adding a
        // second one beside it.
        AndroidView(
            factory = { FrameLayout(it) },
            modifier = Modifier.fillMaxWidth(),
            update = {
                it.removeAllViews()
                val errorLayoutView = errorLayout.createContent(context) { view ->
                    onErrorClick(view.id)
                }
                if (errorLayoutView != null) {
                    // If createContent returns null, the frame stays empty.
                    it.addView(errorLayoutView)
                }
            }
        )
    }
}

@Preview
@Composable
private fun CafeErrorLayoutPreview() {
    CafeTheme {
        CafeErrorLayout(errorLayout = ErrorLayoutType.INTERNAL_ERROR)
    }
}
