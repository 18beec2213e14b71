/*
 * Compose helpers for badges: one draws a badge over content, and one is a standalone text badge.
 * The boolean overload of CafeBadgedBox builds a small red dot and passes it to the slot overload.
 * The slot overload lays out content and badge together in one Box. CafeBadge renders a single
 * bold line inside a pill-shaped red outline.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.common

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
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import net.daum.android.cafe.R
import net.daum.android.cafe.extension.getTextDp
import net.daum.android.cafe.v5.presentation.theme.CafeThemeColors
import net.daum.android.cafe.v5.presentation.theme.robotoFont

@Composable
fun CafeBadgedBox(
    modifier: Modifier = Modifier,
    badgeVisible: Boolean,
    content: @Composable BoxScope.() -> Unit,
) {
    // When badgeVisible is false, the badge lambda emits nothing, so only the content appears.
    CafeBadgedBox(
        modifier = modifier,
        badge = {
            if (badgeVisible) {
                // The 4dp dot can use align because the lambda runs in BoxScope, which pins it to
                // the top-end corner.
                Badge(
                    modifier = Modifier
                        .size(4.dp)
                        .align(Alignment.TopEnd),
                    backgroundColor = CafeThemeColors.colors.typeRed
                )
            }
        },
        content = content
    )
}

@Composable
fun CafeBadgedBox(
    modifier: Modifier = Modifier,
    badge: @Composable BoxScope.() -> Unit,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(modifier = modifier) {
        // Box stacks children in call order, so calling badge after content draws the badge on top
        // of it.
        content()
        badge()
    }
}

@Composable
fun CafeBadge(
    badgeText: String,
    paddingValues: PaddingValues = PaddingValues(horizontal = 6.dp, vertical = 2.dp),
    fontSize: TextUnit = 11.getTextDp(),
    badgeDescription: String = badgeText,
) {
    Box(
        modifier = Modifier
            .border(0.5.dp, colorResource(R.color.ic_red), RoundedCornerShape(50))
            .padding(paddingValues),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = badgeText,
            modifier = Modifier.semantics { contentDescription = badgeDescription },
            color = colorResource(R.color.ic_red),
            fontSize = fontSize,
            fontWeight = FontWeight.Bold,
            fontFamily = robotoFont,
            maxLines = 1
        )
    }
}

@Preview
@Composable
private fun CafeBadgePreview() {
    CafeBadge(badgeText = "HOT", fontSize = 11.getTextDp())
}

@Preview
@Composable
private fun CafeBadgedBoxPreview() {
    // The empty 24dp box gives the dot a top-end corner to sit on.
    CafeBadgedBox(badgeVisible = true) {
        Box(modifier = Modifier.size(24.dp))
    }
}
