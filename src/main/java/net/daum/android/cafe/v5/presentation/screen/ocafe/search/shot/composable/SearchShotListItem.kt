/*
 * Draws a pill-shaped, clickable chip for search shot list items. A flat, borderless Surface sets
 * the shape, background and content color, and a padded clickable Box inside it gives caller
 * content the body4 text style. The preview shows it inside CafeTheme.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.daum.android.cafe.extension.buttonClickable
import net.daum.android.cafe.v5.presentation.theme.CafeTheme
import net.daum.android.cafe.v5.presentation.theme.CafeThemeColors

@Composable
fun OcafeShotListItem(
    modifier: Modifier = Modifier,
    backgroundColor: Color = CafeThemeColors.colors.bg1,
    contentColor: Color = CafeThemeColors.colors.type1,
    contentPadding: PaddingValues = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
    onClick: () -> Unit,
    content: @Composable BoxScope.() -> Unit,
) {
    val roundCornerShape = MaterialTheme.shapes.small
    // CornerSize(50) means 50 percent, so each corner radius is half the chip's height, giving a
    // pill: a 36dp-tall chip gets 18dp corners.
    val roundButtonShape = roundCornerShape.copy(CornerSize(50))

    Surface(
        modifier = modifier,
        shape = roundButtonShape,
        color = backgroundColor,
        contentColor = contentColor,
        border = null,
        elevation = 0.dp,
    ) {
        // The click modifier comes before padding, so the padded area also takes clicks.
        Box(
            modifier = Modifier.buttonClickable(onClick = { onClick() })
                .padding(contentPadding),
        ) {
            // Text inside content that sets no style of its own uses body4, with its color taken
            // from the Surface's contentColor.
            ProvideTextStyle(CafeThemeColors.typography.body4) {
                // The Box's BoxScope is passed as the receiver, so content can call align.
                content.invoke(this)
            }
        }
    }
}

@Preview
@Composable
private fun OcafeRelateShotListItemPreview() {
    CafeTheme {
        OcafeShotListItem(onClick = {}) {
            Text(text = "Preview")
        }
    }
}
