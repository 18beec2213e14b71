/*
 * Composable building blocks for small red theme badges: a one-line pill-shaped text label with a
 * thin border, and a box that draws a small dot over the top-end corner of any content. A plain
 * image variant reuses that box. Colors come from CafeTheme. The label's default style is derived
 * from the theme caption style.
 */
package unnamed

import net.daum.android.cafe.v5.presentation.theme.CafeTheme
import net.daum.android.cafe.v5.presentation.theme.nonScaledSp
import net.daum.android.cafe.v5.presentation.theme.robotoFont

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Badge
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The accessibility description defaults to the visible text. The style default is evaluated
 * during composition, so it follows the current theme typography.
 */
@Composable
fun CafeBadgeText(
    modifier: Modifier = Modifier,
    text: String,
    padding: PaddingValues = PaddingValues(horizontal = 6.dp, vertical = 2.dp),
    style: TextStyle = getDefaultCafeBadgeTextStyle(),
    backgroundColor: Color = CafeTheme.colors.transparent,
    textColor: Color = CafeTheme.colors.icRed,
    borderColor: Color = CafeTheme.colors.icRed,
    contentDescription: String = text,
) {
    // Order matters here. The clip comes before the background so the fill stays inside the pill.
    // RoundedCornerShape(50) rounds each corner by half the shorter side, which gives fully round
    // ends. Padding comes last, so the text sits inside the 0.5dp border.
    Box(
        modifier = modifier
            .clip(shape = RoundedCornerShape(50))
            .background(backgroundColor)
            .border(0.5.dp, borderColor, RoundedCornerShape(50))
            .padding(padding),
        contentAlignment = Alignment.Center,
    ) {
        // With mergeDescendants false, the description is set on the text node itself. maxLines =
        // 1 keeps the label on a single line.
        Text(
            text = text,
            modifier = Modifier.semantics(
                mergeDescendants = false,
                properties = {
                    this.contentDescription = contentDescription
                },
            ),
            color = textColor,
            maxLines = 1,
            style = style,
        )
    }
}

@Composable
fun getDefaultCafeBadgeTextStyle(): TextStyle {
    val caption = CafeTheme.typography.caption
    // The caption style is passed through nonScaledSp, then copied with weight and family
    // replaced. Its size and other attributes are kept.
    return caption.nonScaledSp().copy(
        fontWeight = FontWeight.Bold,
        fontFamily = robotoFont,
    )
}

@Composable
fun CafeBadgedBox(
    modifier: Modifier = Modifier,
    visible: Boolean,
    padding: PaddingValues = PaddingValues(0.dp),
    content: @Composable BoxScope.() -> Unit,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // The content is emitted before the badge, so the dot draws on top of it.
        content()
        if (visible) {
            // Padding is applied before size. The dot stays 4dp, and the padding moves it inward
            // from the top-end corner. For example, end = 2dp shifts it 2dp left.
            Badge(
                modifier = Modifier
                    .padding(padding)
                    .size(4.dp)
                    .align(alignment = Alignment.TopEnd),
                backgroundColor = CafeTheme.colors.icRed,
            )
        }
    }
}

@Composable
fun CafeBadgedIcon(
    modifier: Modifier = Modifier,
    painter: Painter,
    contentDescription: String,
    visible: Boolean,
    padding: PaddingValues = PaddingValues(0.dp),
) {
    CafeBadgedBox(
        modifier = modifier,
        visible = visible,
        padding = padding,
    ) {
        // The image is drawn at its intrinsic size, and the badge is placed against that box.
        Image(
            painter = painter,
            contentDescription = contentDescription,
        )
    }
}
