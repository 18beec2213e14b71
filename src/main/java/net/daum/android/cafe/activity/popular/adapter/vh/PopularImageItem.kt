/*
 * Draws one popular-list entry as an image banner inside a PopularCard. The banner appears only
 * when the content has an image URL, and tapping it reports the item's list position to the
 * caller.
 */
package net.daum.android.cafe.activity.popular.adapter.vh

import android.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.daum.android.cafe.R
import net.daum.android.cafe.model.popular.PopularContent
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeAsyncImage
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

@Composable
fun PopularImageItem(
    modifier: Modifier = Modifier,
    position: Int,
    popularContent: PopularContent,
    onClick: (Int) -> Unit,
) {
    // Remembered so the ripple's press state survives recomposition; it is handed to clickable
    // below.
    val interactionSource = remember {
        MutableInteractionSource()
    }

    // The card is always emitted; with no image URL it stays empty.
    PopularCard(modifier = modifier.fillMaxWidth()) {
        // Both null and "" skip the banner, so no click target exists for such content.
        if (!popularContent.imgurl.isNullOrEmpty()) {
            // bgcolor goes through parseColor, so it must be a string that method accepts, such as
            // "#FFFFFF", or it throws. The result is an ARGB Int that is wrapped in a Compose
            // Color.
            Box(modifier = modifier.background(color = androidx.compose.ui.graphics.Color(Color.parseColor(popularContent.bgcolor)))
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(
                        color = colorResource(
                            R.color.ripple_press
                        )
                    ),
                    role = Role.Button,
                    enabled = true,
                    onClick = {
                        onClick(position)
                    })
            ) {
                // The image is fixed at 100 dp tall with FillHeight scaling. The placeholder
                // drawable shows until loading finishes.
                CafeAsyncImage(
                    modifier = modifier
                        .fillMaxWidth()
                        .height(100.dp)
                        .align(Alignment.Center),
                    data = popularContent.imgurl,
                    placeholder = R.drawable.img_placeholder_cafe_320_transparent,
                    contentDescription = "",
                    contentScale = ContentScale.FillHeight
                )
            }
        }
    }
}

@Preview
@Composable
private fun PopularImageItemPreview() {
    // The preview supplies a white bgcolor and a non-empty URL so the banner branch renders.
    CafeTheme {
        PopularImageItem(
            position = 0,
            popularContent = PopularContent(title = "", imgurl = "https://localhost/popular.png", bgcolor = "#FFFFFF"),
            onClick = {}
        )
    }
}
