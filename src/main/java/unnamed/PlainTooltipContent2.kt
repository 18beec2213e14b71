/*
 * Lays out a plain tooltip box: it is at least the tooltip minimum width and height and at most
 * maxWidth wide. It is padded with the plain tooltip padding, and the content is pinned to the
 * top-start corner.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.PlainTooltipContentPadding
import androidx.compose.material3.TooltipMinHeight
import androidx.compose.material3.TooltipMinWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.material3.tokens.PlainTooltipTokens

/** Plain tooltip box that provides the tooltip content color and supporting text style to its content. */
@Composable
public fun PlainTooltipContent2(
    maxWidth: Dp,
    contentColor: Color,
    content: @Composable () -> Unit,
): Unit = Box(
    modifier = Modifier
        .sizeIn(minWidth = TooltipMinWidth, minHeight = TooltipMinHeight, maxWidth = maxWidth)
        .padding(PlainTooltipContentPadding),
    contentAlignment = Alignment.TopStart,
) {
    // Text and icons in content that read LocalContentColor and LocalTextStyle pick up these
    // values by default. Content can still override them locally.
    CompositionLocalProvider(
        LocalContentColor provides contentColor,
        LocalTextStyle provides PlainTooltipTokens.SupportingTextFont.value,
        content = content,
    )
}
