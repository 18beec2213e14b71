/*
 * Draws circular progress spinners in the app's resource colors. One is a footer row that pairs a
 * 22dp spinner with a loading label. The other is a standalone 28dp spinner whose arc and track
 * colors can be overridden.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import net.daum.android.cafe.R
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

@Composable
fun CafeFooterLoadingBar(modifier: Modifier = Modifier) {
    // spacedBy with CenterHorizontally keeps the spinner and the text 6dp apart and centers the
    // pair in the row's width. The vertical padding adds 17dp above and below.
    Row(
        modifier = modifier.padding(vertical = 17.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterHorizontally)
    ) {
        // A line_red arc is drawn over a bg_1 track, with a thinner 2dp stroke for the smaller
        // footer size.
        CircularProgressIndicator(
            modifier = Modifier.size(22.dp),
            color = colorResource(R.color.line_red),
            strokeWidth = 2.dp,
            backgroundColor = colorResource(R.color.bg_1)
        )
        Text(
            stringResource(R.string.Footer_loading),
            color = colorResource(R.color.type_2),
            fontSize = 14.sp
        )
    }
}

/**
 * Default colors come from resources during composition, so callers passing nothing get the same
 * red-on-bg_1 look as the footer.
 */
@Composable
fun CafeLoadingBar(
    color: Color = colorResource(R.color.line_red),
    backgroundColor: Color = colorResource(R.color.bg_1),
) {
    // The size is fixed at 28dp and there is no modifier parameter, so callers can change only the
    // colors, not the size or placement.
    CircularProgressIndicator(
        modifier = Modifier.size(28.dp),
        color = color,
        strokeWidth = 2.dp,
        backgroundColor = backgroundColor
    )
}

@Preview
@Composable
private fun CafeLoadingBarPreview() {
    // Rendered with the default colors only.
    CafeTheme {
        CafeLoadingBar()
    }
}
