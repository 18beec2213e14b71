/*
 * Draws the loading placeholder for a popular-content list: a card whose inner box is 120dp tall
 * on tablets and 100dp otherwise, with a loading bar centred in it.
 */
package net.daum.android.cafe.activity.popular.adapter.vh

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.daum.android.cafe.util.DensityUtil
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeLoadingBar
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

/**
 * Places the same progress row inside PopularCardRow, giving the card-row variant of the loading
 * item.
 */
@Composable
fun PopularMoreProgressCardItem() {
    PopularCardRow(
        content = { PopularMoreProgressRowItem() }
    )
}

@Composable
fun PopularMoreProgressRowItem() {
    PopularRowTypeCard {
        Box(
            modifier = Modifier
                .height(if (DensityUtil.isTablet()) 120.dp else 100.dp),
        ) {
            // align(Alignment.Center) is only available in a Box scope, so the loading bar is
            // wrapped in its own Box to centre it within the fixed height.
            Box(modifier = Modifier.align(Alignment.Center)) { CafeLoadingBar() }
        }
    }
}

@Preview(showSystemUi = false, device = "spec:width=1080px,height=2340px,dpi=105")
@Composable
private fun PopularMoreProgressPreview() {
    CafeTheme {
        PopularMoreProgressRowItem()
    }
}
