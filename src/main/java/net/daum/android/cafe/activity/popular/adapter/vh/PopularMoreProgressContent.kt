/*
 * Draws a loading placeholder: a full-width column fixed at 80 dp tall on the bg_1 color resource,
 * holding a single image.
 */
package net.daum.android.cafe.activity.popular.adapter.vh

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import net.daum.android.cafe.R

/**
 * Arrangement.Top only matters if the column has free space, but the weighted image takes all of
 * it.
 */
val PopularMoreProgressContent: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(80.dp)
            .background(colorResource(R.color.bg_1)),
        verticalArrangement = Arrangement.Top
    ) {
        // With weight 1f as the only weighted child, the image gets the whole 80 dp height, and
        // ContentScale.FillBounds stretches the drawable on each axis separately to its bounds, so
        // the aspect ratio is not kept.
        Image(
            painter = painterResource(R.drawable.popular_text_loading),
            contentDescription = "",
            modifier = Modifier
                .weight(1f),
            contentScale = ContentScale.FillBounds
        )
    }
}
