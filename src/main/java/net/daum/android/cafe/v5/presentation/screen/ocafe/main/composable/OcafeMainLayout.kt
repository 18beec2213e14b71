/*
 * Wraps ocafe main-screen content in two reusable layouts: a padded Card with no dark-theme
 * elevation tint, and a horizontally inset Row on a transparent Surface. In both, the caller's
 * modifier is chained after the built-in padding, so that padding acts as an outer margin around
 * the caller's own modifiers.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.main.composable

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.LocalElevationOverlay
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import net.daum.android.cafe.R
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

@Composable
fun OcafeMainCard(
    modifier: Modifier = Modifier,
    cardPadding: PaddingValues = OcafeMainCardDefaults.cardPaddingValues(true),
    shape: Shape = RoundedCornerShape(10.dp),
    backgroundColor: Color = colorResource(id = R.color.bg_1),
    contentColor: Color = colorResource(id = R.color.type_1),
    elevation: Dp = 5.dp,
    content: @Composable () -> Unit,
) {
    // The null overlay is provided to everything composed inside, including any Surfaces nested in
    // the card's content.
    CompositionLocalProvider(
        LocalElevationOverlay provides null
        // 다크 테마에서 elevation 에 따른 overlay 색상이 적용되지 않도록 한다
    ) {
        // Because cardPadding comes first, it sits outside the Card's background and shadow, like
        // a margin.
        Card(
            modifier = Modifier
                .padding(cardPadding)
                .then(modifier),
            shape = shape,
            backgroundColor = backgroundColor,
            contentColor = contentColor,
            elevation = elevation,
            content = content
        )
    }
}

@Composable
fun OcafeMainRow(
    modifier: Modifier = Modifier,
    contentColor: Color = colorResource(id = R.color.type_1),
    centerHorizontal: Boolean = false,
    content: @Composable RowScope.() -> Unit
) {
    // The transparent Surface exists only to provide contentColor to the row's children, and the
    // 16 dp start and end padding insets it before any caller modifier.
    Surface(
        Modifier.padding(start = 16.dp, end = 16.dp).then(modifier),
        color = colorResource(id = R.color.transparent),
        contentColor = contentColor
    ) {
        // The Row fills the inset width, so centerHorizontal centers children within the width
        // minus 32 dp; otherwise they pack to the start, and they are always vertically centered.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = if (centerHorizontal) Arrangement.Center else Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            content = content
        )
    }
}

@PreviewLightDark
@Composable
private fun CafeCardPreview() {
    CafeTheme {

    }
}
