/*
 * Lays out a placeholder row: a text placeholder tinted with the skeleton color on the left, a 16
 * dp gap, then an 80 dp image placeholder on the right. It is an extension on RowScope, so it can
 * only be called inside a Row, which is what makes the weight modifier available.
 */
package net.daum.android.cafe.activity.popular.adapter.vh

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import net.daum.android.cafe.R

/**
 * The text placeholder has weight 1, so it takes whatever width the spacer and image leave, e.g. a
 * 360 dp row gives it 360 - 16 - 80 = 264 dp. Its 90 dp height is taller than the 80 dp image. The
 * image is clipped to popularImageShape and cropped to fill its square.
 */
internal val PopularMoreProgressHeaderContent: @Composable RowScope.() -> Unit = {
    Image(
        painter = painterResource(R.drawable.text_item_placeholder),
        contentDescription = "",
        modifier = Modifier
            .weight(1.0f)
            .height(90.dp),
        contentScale = ContentScale.FillBounds,
        colorFilter = ColorFilter.tint(colorResource(R.color.skeleton))
    )
    Spacer(Modifier.size(16.dp))
    Image(
        painter = painterResource(R.drawable.img_80_placeholder),
        contentDescription = "",
        modifier = Modifier
            .clip(PopularCardDimens.popularImageShape)
            .size(80.dp),
        contentScale = ContentScale.Crop
    )
}
