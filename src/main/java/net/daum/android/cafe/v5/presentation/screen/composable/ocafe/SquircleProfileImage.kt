/*
 * Draws a remote image cropped to a squircle outline and can stroke a thin border just inside that
 * same outline. One path shape serves both purposes: it clips the container and supplies the
 * outline for the border. SquircleImage loads and crops the picture. It draws the border only when
 * a colour is given. SquircleProfileImage fixes that colour and the default placeholder for
 * profile use, and the preview shows both variants at two sizes.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.ocafe

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import net.daum.android.cafe.R
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeAsyncImage

/**
 * squircle 모양을 상, 하, 좌, 우 4개의 3차 베지어 곡선으로 이어붙여서 구현한다.
 */
private val squircleShape = GenericShape { size, _ ->
    val w = size.width
    val h = size.height

    val halfWidth = w / 2
    // Control points sit this far from each edge midpoint along the edge. For a 40×40 px box,
    // halfWidth is 20 and the offset is 14.6. It is derived from the width alone, so the vertical
    // offsets use the same value even when height differs.
    val sizeInMiddle = halfWidth * 0.73f
    val halfHeight = h / 2

    // The path starts at the left edge midpoint and runs clockwise. It passes through the top,
    // right and bottom midpoints, so each cubic spans one quarter. In the 40 px case the first
    // curve uses controls (0, 5.4) and (5.4, 0) to reach (20, 0).
    moveTo(0f, halfHeight)
    // 좌측으로부터의 제어점(left up)
    cubicTo(0f, halfHeight - sizeInMiddle, halfWidth - sizeInMiddle, 0f, halfWidth, 0f)
    // 우측으로부터의 제어점(right up)
    cubicTo(halfWidth + sizeInMiddle, 0f, w, halfHeight - sizeInMiddle, w, halfHeight)
    // 우측으로부터의 제어점(right down)
    cubicTo(w, halfHeight + sizeInMiddle, halfWidth + sizeInMiddle, h, halfWidth, h)
    // 좌측으로부터의 제어점(left down)
    cubicTo(halfWidth - sizeInMiddle, h, 0f, halfHeight + sizeInMiddle, 0f, halfHeight)
    close()
}

@Composable
fun SquircleImage(
    modifier: Modifier = Modifier,
    imageUrl: String,
    innerBorderColor: Color? = null,
    innerBorderWidth: Dp = 0.5.dp,
    placeholderRes: Int? = null,
    contentDescription: String? = null
) {
    // Clipping the Box also cuts everything the child image draws, including the border stroke, to
    // the squircle.
    Box(
        modifier = modifier.clip(squircleShape)
    ) {
        CafeAsyncImage(
            data = imageUrl,
            placeholder = placeholderRes,
            contentDescription = contentDescription,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .matchParentSize()
                .drawWithContent {
                    // The content is drawn first so that the border is painted over the image
                    // rather than under it.
                    drawContent()

                    // A stroke is centred on the outline, and the parent clip removes its outer
                    // half. Doubling the width leaves exactly innerBorderWidth visible inside the
                    // edge. When the colour is null, no border is drawn.
                    innerBorderColor?.let { color ->
                        drawOutline(
                            outline = squircleShape.createOutline(size, layoutDirection, this),
                            color = color,
                            style = Stroke(
                                width = innerBorderWidth.toPx() * 2
                            )
                        )
                    }
                }
        )
    }
}

@Composable
fun SquircleProfileImage(
    modifier: Modifier = Modifier,
    imageUrl: String,
    contentDescription: String? = null
) {
    // This wrapper always draws the border in the line_thum colour and uses image_default as the
    // placeholder. Only the size, URL and description are left to callers.
    SquircleImage(
        modifier = modifier,
        imageUrl = imageUrl,
        innerBorderColor = colorResource(R.color.line_thum),
        placeholderRes = R.drawable.image_default,
        contentDescription = contentDescription
    )
}

@Preview(showBackground = true)
@Composable
private fun SquircleProfileImagePreview() {
    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SquircleProfileImage(
            modifier = Modifier.size(40.dp),
            imageUrl = ""
        )
        SquircleImage(
            modifier = Modifier.size(40.dp),
            imageUrl = "",
            innerBorderColor = colorResource(R.color.line_thum),
            placeholderRes = R.drawable.img_80_placeholder
        )
        SquircleImage(
            modifier = Modifier.size(100.dp),
            imageUrl = "",
            innerBorderColor = colorResource(R.color.line_thum),
            placeholderRes = R.drawable.img_80_placeholder
        )
    }
}
