package unnamed

import net.daum.android.cafe.v5.presentation.theme.CafeTheme

import net.daum.android.cafe.R
import net.daum.android.cafe.image.ImageSpec
import net.daum.android.cafe.v5.presentation.model.image.CafeThumbnailImage
import net.daum.android.cafe.v5.presentation.model.image.CafeThumbnailImageRequest
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Badge
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun PopularCard(
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    // fillMaxWidth is chained after the caller's modifier, so the card always fills the width it
    // is given.
    CafeCard(
        modifier = modifier.fillMaxWidth(),
        padding = PopularCardSpec.popularCardTypeCardPadding,
        shape = RoundedCornerShape(16.dp),
        content = content,
    )
}

@Composable
internal fun PopularCardImage(
    modifier: Modifier = Modifier,
    size: Dp = 81.dp,
    imageUrl: String,
) {
    // A fixed 220×220 MEDIUM thumbnail is requested whatever the drawn size, so the default 81.dp
    // and larger sizes share one cached image. The empty contentDescription lets accessibility
    // services treat the image as decorative.
    CafeAsyncImage(
        modifier = modifier.size(size),
        path = CafeThumbnailImageRequest(imageUrl, ImageSpec.CropSpec(220, 220), CafeThumbnailImage.MEDIUM),
        placeholder = R.drawable.popular_image_loading,
        contentDescription = "",
        border = getDefaultImageBorder(),
        shape = PopularCardSpec.popularImageShape,
    )
}

@Composable
@OptIn(ExperimentalLayoutApi::class)
internal fun PopularCardRow(
    modifier: Modifier = Modifier,
    padding: PaddingValues = PopularCardSpec.popularCardTypeDefaultPadding,
    content: @Composable FlowRowScope.() -> Unit
) {
    PopularCard {
        // The caller's modifier and padding go to the FlowRow inside the card, not to the card.
        // Items are 8.dp apart horizontally, and wrapped lines touch with no gap.
        FlowRow(
            modifier = modifier.padding(padding),
            horizontalArrangement = spacedBy(8.dp),
            verticalArrangement = spacedBy(0.dp),
            content = content,
        )
    }
}

@Composable
internal fun PopularCardTitle(
    modifier: Modifier = Modifier,
    text: String,
    textAlign: TextAlign = TextAlign.Left,
    color: Color = CafeTheme.colors.type1,
    maxLines: Int = 2,
    fontSize: TextUnit = 16.sp,
    fontWeight: FontWeight? = null
) {
    // Text past maxLines ends in an ellipsis, so a long title never grows the card beyond two
    // lines by default.
    Text(
        text = text,
        color = color,
        modifier = modifier,
        textAlign = textAlign,
        fontSize = fontSize,
        fontWeight = fontWeight,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
    )
}

@Composable
internal fun PopularCardRowNumber(
    modifier: Modifier = Modifier,
    number: String,
    read: Boolean,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.Top,
    ) {
        // Number ignores the system font scale
        CompositionLocalProvider(LocalDensity provides Density(density = LocalDensity.current.density, fontScale = 1f)) {
            PopularCardRowNumberContent(number = number)
        }
        if (!read) {
            Badge(
                modifier = Modifier
                    .padding(start = 2.dp, top = 2.dp)
                    .clip(CircleShape)
                    .size(4.dp),
                containerColor = CafeTheme.colors.icRed
            )
        }
    }
}

@Composable
internal fun PopularCardGrpName(
    modifier: Modifier = Modifier,
    grpName: String?,
    color: Color = CafeTheme.colors.type3,
    fontSize: TextUnit = 13.sp,
) {
    // A null grpName becomes an empty string, so the Text still takes one line of height instead
    // of collapsing.
    Text(
        text = grpName.orEmpty(),
        color = color,
        fontSize = fontSize,
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}
