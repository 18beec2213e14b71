/*
 * Draws an OcafeMainCard with a bare Modifier and no content, so the slot takes whatever size and
 * styling the card gives when it is empty.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.ad

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import net.daum.android.cafe.v5.presentation.screen.ocafe.main.composable.OcafeMainCard
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

@Composable
fun AdPlaceHolder() {
    OcafeMainCard(
        modifier = Modifier,
    ) {
    }
}

@Preview(showSystemUi = true, backgroundColor = 0xFFffdddd)
@Composable
private fun AdNativePreview() {
    CafeTheme {
    }
}
