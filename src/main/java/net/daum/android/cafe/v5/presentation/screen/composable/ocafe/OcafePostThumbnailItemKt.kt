/*
 * Renders a post's thumbnail preview as one of four Compose layouts, chosen by the variant of
 * OcafePostThumbnail: a media grid, a link card with image, title and URL, a poll summary, or a
 * fallback notice. The dispatcher sizes each variant before handing it the fields it needs. The
 * media grid and the link card load their pictures through ThumbnailImage. The link, poll and
 * fallback cards draw their outlines with getDefaultThumbnailBorder, so they share one stroke
 * width and color.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.ocafe

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.daum.android.cafe.R
import net.daum.android.cafe.image.ImageSpec
import net.daum.android.cafe.v5.presentation.model.OcafeImage
import net.daum.android.cafe.v5.presentation.model.OcafeImageRequest
import net.daum.android.cafe.v5.presentation.model.OcafePostThumbnail
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeAsyncImage
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeSimpleLineDivider
import net.daum.android.cafe.v5.presentation.screen.composable.common.defaultImageBorder
import net.daum.android.cafe.v5.presentation.theme.CafeTheme
import net.daum.android.cafe.v5.presentation.theme.CafeThemeColors
import net.daum.android.cafe.v5.presentation.theme.bold
import net.daum.android.cafe.v5.presentation.theme.nonScaledSp

@Composable
fun OcafePostThumbnailItem(
    modifier: Modifier = Modifier,
    postThumbnail: OcafePostThumbnail,
) {
    // Media puts the caller's modifier first and adds a 330dp height cap. The other variants chain
    // padding and a width cap before then(modifier), so the caller's modifier acts inside the
    // padded, width-limited area.
    when (postThumbnail) {
        is OcafePostThumbnail.Media -> {
            MediaThumbnailItem(
                modifier = modifier.heightIn(max = 330.dp),
                images = postThumbnail.images,
                count = postThumbnail.count,
                isVideo = postThumbnail.isVideo,
            )
        }

        is OcafePostThumbnail.OpenGraph -> {
            // Padding comes before widthIn, so the 400dp cap limits the content inside the 15dp
            // insets. The card plus its padding can therefore span up to 430dp.
            OpenGraphItem(
                modifier = Modifier
                    .padding(horizontal = 15.dp)
                    .widthIn(max = 400.dp)
                    .then(modifier),
                image = postThumbnail.image,
                title = postThumbnail.title,
                url = postThumbnail.url,
            )
        }

        is OcafePostThumbnail.Poll -> {
            // Polls get a wider cap than the other cards. Content is at most 600dp, or 630dp
            // including the 15dp padding on each side.
            PollItem(
                modifier = Modifier
                    .padding(horizontal = 15.dp)
                    .widthIn(max = 600.dp)
                    .then(modifier),
                title = postThumbnail.title,
                startDate = postThumbnail.startDate,
                endDate = postThumbnail.endDate,
            )
        }

        is OcafePostThumbnail.Unknown -> {
            UnknownItem(
                modifier = Modifier
                    .padding(horizontal = 15.dp)
                    .widthIn(max = 400.dp)
                    .then(modifier),
            )
        }
    }
}

/**
 * Draws the first image on the left and stacks the remaining images in a column on the right, with
 * a count badge and a video mark overlaid. images must be non-empty, because images.first() throws
 * on an empty list.
 */
@Composable
fun MediaThumbnailItem(
    modifier: Modifier = Modifier,
    images: List<OcafeImage>,
    count: Int = 1,
    isVideo: Boolean = false,
) {
    // Worked example with 3 images: the first image gets weight 2/3, about 0.667, and the column
    // gets 1/3. With a single image the weight is 1, and no column is drawn.
    val imageCount = images.size
    // The first image takes (n - 1) / n of the row; the others share the rest in a column.
    val firstItemWeight = if (imageCount > 1) (imageCount - 1).toFloat() / imageCount else 1f

    // BoxWithConstraints exposes the incoming maxWidth and maxHeight. When called from
    // OcafePostThumbnailItem, maxHeight includes the 330dp cap.
    BoxWithConstraints(
        modifier = modifier,
    ) {
        // The height is half the width, limited by the available height. At 360dp width that gives
        // 180dp. At 800dp width the 400dp result is cut to 330dp by the dispatcher's heightIn.
        Box(
            modifier = Modifier
                .size(
                    width = maxWidth,
                    height = minOf(maxWidth / 2, maxHeight),
                ),
        ) {
            // The 4dp gap is taken out before the weights split the width. At 360dp with 3 images,
            // the remaining 356dp splits into about 237.3dp for the first image and 118.7dp for
            // the column.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top,
            ) {
                ThumbnailImage(
                    modifier = Modifier.weight(firstItemWeight),
                    image = images.first(),
                )

                if (imageCount > 1) {
                    val otherItemWeight = 1 - firstItemWeight

                    Column(
                        modifier = Modifier.weight(otherItemWeight),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Every remaining image gets the same weight, 1/size, so the images split
                        // the column height equally after the 4dp gaps.
                        val otherImages = images.drop(1)

                        otherImages.forEach { image ->
                            ThumbnailImage(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(1f / otherImages.size),
                                image = image,
                            )
                        }
                    }
                }
            }

            // The badge number comes from count, not images.size, so it can differ from the number
            // of images drawn. A count of 1 or less hides the badge.
            if (count > 1) {
                Box(
                    modifier = Modifier
                        .sizeIn(minWidth = 24.dp, minHeight = 24.dp)
                        .align(Alignment.BottomEnd)
                        .background(CafeThemeColors.colors.dim30),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = count.toString(),
                        color = CafeThemeColors.colors.typeOnlyWhite,
                        style = CafeThemeColors.typography.body5,
                    )
                }
            }

            // The video icon sits at the bottom-left, inset 13.5dp from the start and 9.5dp from
            // the bottom, drawn over whatever image is there.
            if (isVideo) {
                Image(
                    modifier = Modifier
                        .padding(start = 13.5.dp, bottom = 9.5.dp)
                        .align(Alignment.BottomStart),
                    painter = painterResource(R.drawable.ic_28_video),
                    contentDescription = null,
                )
            }
        }
    }
}

/**
 * Only the fallback card is previewed, since it needs no image or model data.
 */
@Preview
@Composable
private fun OcafePostThumbnailItemPreview() {
    CafeTheme {
        UnknownItem()
    }
}

/**
 * Link preview card: a 90dp square image, a vertical divider, then the title and URL text.
 */
@Composable
fun OpenGraphItem(
    modifier: Modifier = Modifier,
    image: OcafeImage,
    title: String,
    url: String,
) {
    // IntrinsicSize.Min makes the row as tall as its tallest child, which lets the divider's
    // fillMaxHeight stretch to match it. Clipping before the border keeps the image's corners
    // inside the 4dp rounding.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .clip(RoundedCornerShape(4.dp))
            .border(getDefaultThumbnailBorder(), shape = RoundedCornerShape(4.dp)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The border is null because the card outline already frames the image. MEDIUM is
        // requested here instead of the default LARGE_SMART_CROP.
        ThumbnailImage(
            modifier = Modifier.size(90.dp),
            image = image,
            placeholder = R.drawable.img_80_placeholder,
            thumbnailOption = OcafeImage.MEDIUM,
            border = null,
        )
        CafeSimpleLineDivider(
            modifier = Modifier
                .fillMaxHeight()
                .width(1.dp),
        )
        Column(
            modifier = Modifier
                .padding(horizontal = 14.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // The title is limited to two lines and 36dp. Longer titles are cut off at whichever
            // limit is reached first.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .sizeIn(maxHeight = 36.dp),
                text = title,
                color = CafeThemeColors.colors.type1,
                style = CafeThemeColors.typography.body5.nonScaledSp(),
                maxLines = 2,
            )
            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = url,
                color = CafeThemeColors.colors.type3,
                style = CafeThemeColors.typography.caption.nonScaledSp(),
                maxLines = 1,
            )
        }
    }
}

/**
 * Poll card: a header row with an icon, a label and the date range, followed by the poll title in
 * bold.
 */
@Composable
fun PollItem(
    modifier: Modifier = Modifier,
    title: String,
    startDate: String,
    endDate: String,
) {
    // The border is applied before the padding, so the 10dp-rounded outline sits at the outer edge
    // and the 20dp inset stays inside it.
    Column(
        modifier = modifier
            .border(getDefaultThumbnailBorder(), RoundedCornerShape(10.dp))
            .padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(13.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(R.drawable.ic_20_poll),
                contentDescription = "",
            )
            // Weight 1 makes the label take the free space, which pushes the date range to the end
            // of the row.
            Text(
                text = stringResource(R.string.poll),
                modifier = Modifier.weight(1f),
                color = CafeThemeColors.colors.type1,
                style = CafeThemeColors.typography.body5.nonScaledSp(),
            )
            // startDate and endDate are inserted unchanged into the poll_date_format string;
            // nothing here parses or formats them.
            Text(
                text = stringResource(R.string.poll_date_format, startDate, endDate),
                color = CafeThemeColors.colors.type3,
                style = CafeThemeColors.typography.caption.nonScaledSp(),
            )
        }

        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            color = CafeThemeColors.colors.type1,
            style = CafeThemeColors.typography.body2.nonScaledSp().bold(),
        )
    }
}

/**
 * Shared image loader for the media grid and the link card. It builds an OcafeImageRequest from
 * the image origin and the requested spec, and asks for MEDIUM as the error option.
 */
@Composable
fun ThumbnailImage(
    modifier: Modifier = Modifier,
    image: OcafeImage,
    placeholder: Int = R.drawable.img_placeholder_table_rectangle_375_187_center_border,
    thumbnailOption: ImageSpec = OcafeImage.LARGE_SMART_CROP,
    border: BorderStroke? = defaultImageBorder,
) {
    // The skeleton background shows behind the image while it loads. Crop scaling fills the given
    // bounds and cuts off any overflow.
    CafeAsyncImage(
        modifier = modifier.background(CafeThemeColors.colors.skeleton),
        data = OcafeImageRequest(
            image.origin ?: "",
            thumbnailOption,
            errorOption = OcafeImage.MEDIUM,
        ),
        placeholder = placeholder,
        contentDescription = "",
        border = border,
        contentScale = ContentScale.Crop,
    )
}

/**
 * Fallback card for post content that matches no other variant. It shows an info icon and a
 * description message.
 */
@Composable
fun UnknownItem(
    modifier: Modifier = Modifier,
) {
    // The card has a fixed 58dp height. The message takes the width left after the 20dp icon and
    // the 15dp gap, wrapping to at most two lines.
    Row(
        modifier = modifier
            .height(58.dp)
            .clip(RoundedCornerShape(4.dp))
            .border(getDefaultThumbnailBorder(), RoundedCornerShape(4.dp))
            .padding(horizontal = 15.dp),
        horizontalArrangement = Arrangement.spacedBy(15.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            modifier = Modifier.size(20.dp),
            painter = painterResource(R.drawable.ico_32_info),
            contentDescription = "",
            tint = CafeThemeColors.colors.ic2,
        )
        Text(
            text = stringResource(R.string.OcafePostThumbnailItem_update_description),
            modifier = Modifier.weight(1f),
            color = CafeThemeColors.colors.type4,
            style = CafeThemeColors.typography.body3.nonScaledSp(),
            maxLines = 2,
        )
    }
}

@Composable
fun getDefaultThumbnailBorder() = BorderStroke(0.5.dp, CafeThemeColors.colors.line3)
