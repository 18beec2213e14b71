/*
 * Wraps Material Divider and Text as app-styled separators: a thin colored line and a fixed-width
 * text separator.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.common

import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import net.daum.android.cafe.R

/**
 * Defaults to a 0.5dp line in line_3; callers may override either value.
 */
@Composable
fun CafeSimpleLineDivider(
    modifier: Modifier = Modifier,
    color: Color = colorResource(R.color.line_3),
    thickness: Dp = 0.5.dp,
) {
    Divider(
        modifier = modifier,
        color = color,
        thickness = thickness,
    )
}

@Composable
fun CafeSimpleTextDivider(
    width: Dp,
    text: String = stringResource(R.string.center_dot),
    color: Color = colorResource(R.color.gray_dot),
) {
    // The empty clearAndSetSemantics block removes this text from the accessibility tree, so
    // screen readers skip the separator.
    Text(
        text = text,
        modifier = Modifier
            .width(width)
            .clearAndSetSemantics { },
        color = color,
    )
}
