/*
 * Draws a 5 dp tall, full-width strip that fades from black at 5% opacity at the top to fully
 * transparent at the bottom, giving a soft shadow edge; the preview shows it inside the app theme.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.cafe

import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

/** Bottom Shadow 영역 */
@Composable
fun CafeBottomShadow(modifier: Modifier = Modifier) {
    Canvas(
        modifier = modifier
            .fillMaxWidth()
            .height(5.dp)
    ) {
        // With no start or end given, the vertical gradient spans the whole canvas height, so the
        // fade covers all 5 dp.
        drawRect(
            brush = Brush.verticalGradient(
                listOf(
                    Color.Black.copy(alpha = 0.05f),
                    Color.Transparent,
                ),
            ),
        )
    }
}

@Preview
@Composable
private fun CafeBottomShadowPreview() {
    CafeTheme {
        CafeBottomShadow()
    }
}
