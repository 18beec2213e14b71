/*
 * Builds the layout of a bottom sheet. CafeBottomSheetColumn sets the sheet's width, height cap,
 * background and side padding, then passes a back-button title bar and the caller's content to
 * CafeBottomSheetScaffold, which stacks the bar above the content in one column. The bar uses the
 * same bg_1 color resource as the sheet, so it blends in.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import net.daum.android.cafe.R

/**
 * The caller's modifier comes first, so the fixed sizing, background and padding are chained after
 * anything it sets. The background is applied before the padding, so it also fills the 20dp side
 * margins. Nothing here makes content scroll past the 480dp cap.
 */
@Composable
fun CafeBottomSheetColumn(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
    title: String,
    content: @Composable ColumnScope.() -> Unit,
) {
    CafeBottomSheetScaffold(
        modifier =
            modifier
                .fillMaxWidth()
                .heightIn(max = 480.dp)
                .background(color = colorResource(id = R.color.bg_1))
                .padding(horizontal = 20.dp),
        topBar = {
            CafeBottomSheetTopBar(
                onBackClick = onBackClick,
                title = title,
            )
        },
        content = content,
    )
}

@Composable
fun CafeBottomSheetScaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable ColumnScope.() -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    // With bottom arrangement, if the modifier gives the column more height than its children
    // need, the spare space goes above the top bar, not below the content.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        topBar()
        content()
    }
}

@Composable
fun CafeBottomSheetTopBar(
    onBackClick: () -> Unit,
    title: String,
) {
    // The 56dp minimum height applies even when the title text is shorter than that.
    Row(
        modifier =
            Modifier
                .heightIn(min = 56.dp)
                .background(color = colorResource(id = R.color.bg_1)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The whole 44dp square is the click target. The tint replaces the drawable's own colors
        // with ic_1.
        Image(
            painter = painterResource(id = R.drawable.ic_back),
            contentDescription = stringResource(id = R.string.NavigationBar_string_button_back),
            modifier =
                Modifier
                    .size(44.dp)
                    .clickable { onBackClick() },
            colorFilter = ColorFilter.tint(colorResource(id = R.color.ic_1)),
        )
        // The weight gives the title all row width not taken by the two 44dp slots, and the text
        // is centered within that space.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = colorResource(id = R.color.type_1),
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
        )
        // Same width as the back button so the title stays centered
        Spacer(modifier = Modifier.size(44.dp))
    }
}
