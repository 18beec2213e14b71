/*
 * Draws the popular-list ad banner inside a card, plus a skeleton placeholder with the same rough
 * shape.
 */
package unnamed

import net.daum.android.cafe.activity.popular.adapter.vh.PopularCard

import net.daum.android.cafe.v5.presentation.theme.CafeTheme

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.daum.android.cafe.v5.presentation.screen.composable.ad.CafeAdState

@Composable
fun PopularAdBannerItem(
    state: CafeAdState,
    onClick: () -> Unit,
    onAction: () -> Unit,
) {
    PopularCard {
        // onAction is accepted but not passed on, so only onClick reaches the ad item.
        // Kind 0 is the AdFit banner; the ad item draws in a column.
        Column {
            // The call returns a composable function, which is then run with this column's scope
            // as its receiver.
            PopularAdItemComposable(
                adState = state,
                onAdEvent = onClick,
                kind = 0,
            ).invoke(this)
        }
    }
}

@Composable
fun PopularAdBannerPlaceholder() {
    // The 18dp padding surrounds all three skeleton blocks, which stack top to bottom from the
    // start edge.
    Column(Modifier.padding(18.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // This stands in for the image. Its width is capped at 776dp, and aspect ratio 2 makes the
        // height half the width: 300dp wide gives 150dp tall. It is centered, with 12dp rounded
        // corners.
        Box(
            Modifier
                .widthIn(max = 776.dp)
                .aspectRatio(2f)
                .background(CafeTheme.colors.skeleton, RoundedCornerShape(12.dp))
                .align(Alignment.CenterHorizontally),
        )
        // Padding comes before background, so the 20dp gap above this full-width 10dp line stays
        // unpainted.
        Box(
            Modifier
                .padding(top = 20.dp)
                .fillMaxWidth()
                .height(10.dp)
                .background(CafeTheme.colors.skeleton),
        )
        // A shorter 100dp line follows. Its bottom padding of 7dp keeps the placeholder's bottom
        // edge off the line.
        Box(
            Modifier
                .padding(top = 10.dp, bottom = 7.dp)
                .size(width = 100.dp, height = 10.dp)
                .background(CafeTheme.colors.skeleton),
        )
    }
}
