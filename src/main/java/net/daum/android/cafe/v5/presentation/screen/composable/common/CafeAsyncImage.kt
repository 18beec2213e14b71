/*
 * Shows remote or local images with Coil's AsyncImage. CafeAsyncImage builds an ImageRequest with
 * crossfade, optionally adds a border and uses the placeholder resource as the error image too.
 * CafeCircleAsyncImage clips to a circle and forwards to it. The two values at the end give a
 * default border stroke and corner shape for callers.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.common

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import net.daum.android.cafe.v5.presentation.theme.CafeThemeColors

@Composable
fun CafeAsyncImage(
    context: Context = LocalContext.current,
    modifier: Modifier = Modifier,
    data: Any?,
    placeholder: Int?,
    contentDescription: String?,
    contentScale: ContentScale = ContentScale.Crop,
    border: BorderStroke? = null,
    borderShape: Shape = RectangleShape,
) {
    // The border is chained after the caller's modifier. With border null the modifier passes
    // through unchanged.
    val modifierWithBorder = border?.let { modifier.border(it, borderShape) } ?: modifier

    val builder =
        ImageRequest.Builder(context)
            .crossfade(true)
            .data(data)

    // The same resource serves as placeholder and error image. A null placeholder sets neither.
    placeholder?.let {
        builder.placeholder(it)
            .error(it)
    }

    AsyncImage(
        model = builder.build(),
        contentDescription = contentDescription,
        modifier = modifierWithBorder,
        contentScale = contentScale,
    )
}

@Composable
fun CafeCircleAsyncImage(
    modifier: Modifier = Modifier,
    data: Any?,
    placeholder: Int?,
    contentDescription: String?,
    contentScale: ContentScale = ContentScale.Crop,
    border: BorderStroke? = null,
    borderShape: Shape = CircleShape,
) {
    // The circle clip follows the caller's modifier, and CafeAsyncImage then chains the border
    // after it. borderShape defaults to CircleShape so the outline matches the clip.
    CafeAsyncImage(
        modifier = modifier.clip(CircleShape),
        data = data,
        placeholder = placeholder,
        contentDescription = contentDescription,
        contentScale = contentScale,
        border = border,
        borderShape = borderShape
    )
}

val defaultImageBorder
    @Composable
    get() =
        BorderStroke(
            0.5.dp,
            CafeThemeColors.colors.lineThum,
        )

/**
 * A plain getter, readable outside composition, that builds a new 4 dp rounded shape on each
 * access; it suits CafeAsyncImage's borderShape.
 */
val defaultImageBorderShape
    get() = RoundedCornerShape(4.dp)
