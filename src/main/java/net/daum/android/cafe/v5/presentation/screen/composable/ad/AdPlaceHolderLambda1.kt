/*
 * Draws a loading placeholder for an ad slot: a small padded image at the top left, then a
 * full-width grey skeleton box with an icon centred in it. The column fills the width it is given
 * and wraps its height, so the placeholder's height follows that width.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.ad

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import net.daum.android.cafe.R

/**
 * Called as AdPlaceHolderLambda1() through the invoke operator, and holds no state.
 */
internal object AdPlaceHolderLambda1 {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Image(
                painter = painterResource(id = R.drawable.ad_placeholder),
                contentDescription = "placeHolder",
                modifier = Modifier
                    .align(Alignment.Start)
                    .padding(start = 19.dp, top = 22.dp, end = 19.dp, bottom = 19.dp)
            )

            // The box's height is half its width, so a 360dp-wide box is 180dp tall.
            Box(
                modifier = Modifier
                    .aspectRatio(2f)
                    .fillMaxWidth()
                    .background(colorResource(id = R.color.skeleton))
            ) {
                // The icon is square, and its side is that fraction of the box width: about 62dp
                // in a 360dp-wide box.
                Image(
                    painter = painterResource(id = R.drawable.icon_table_l),
                    contentDescription = "place holder",
                    modifier = Modifier
                        .align(Alignment.Center)
                        .fillMaxWidth(0.17283951f)
                        .aspectRatio(1f)
                )
            }
        }
    }
}
