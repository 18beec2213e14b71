/*
 * Composable building blocks for popular-post cards: a full-width card wrapper, a row layout
 * placed inside it, and image, cafe-name, title and rank pieces that callers place in that row.
 * PopularCardRow nests its Row inside PopularCard, so the row's modifier and padding act inside
 * the card, not on the card itself. Sizes, paddings and the image shape come from
 * PopularCardDimens, so an image's clip and border use one shared shape. PopularRowTypeCard is a
 * separate wrapper whose corner rounding depends on where the card sits in a stacked list.
 */
package net.daum.android.cafe.activity.popular.adapter.vh

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Badge
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import net.daum.android.cafe.R
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeAsyncImage
import net.daum.android.cafe.v5.presentation.screen.ocafe.main.composable.OcafeMainCard
import net.daum.android.cafe.v5.presentation.theme.robotoFont

@Composable
fun PopularCard(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // fillMaxWidth is appended to whatever modifier the caller passes, and the inner card padding
    // is fixed from PopularCardDimens rather than taken as a parameter.
    OcafeMainCard(
        modifier = modifier
            .fillMaxWidth(),
        cardPadding = PopularCardDimens.popularCardTypeCardPadding,
        content = content,
    )
}

@Composable
fun PopularCardRow(
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues = PopularCardDimens.popularCardTypeDefaultPadding,
    content: @Composable RowScope.() -> Unit
) {
    PopularCard {
        // The modifier goes to the Row, not to PopularCard, so it cannot size or pad the card
        // itself; paddingValues is applied inside whatever padding the card already adds.
        Row(
            modifier = modifier.padding(paddingValues),
            horizontalArrangement = Arrangement.Start,
        ) {
            content()
        }
    }
}

/**
 * 인기글 이미지 입니다.
 */
@Composable
fun PopularCardImage(
    modifier: Modifier = Modifier,
    width: Dp = 81.dp,
    imageUrl: String,
) {
    // size(width) sets both width and height, so the image is always square; the same
    // popularImageShape clips the image and shapes the 0.5dp border, so the border follows the
    // clipped edge.
    CafeAsyncImage(
        modifier = modifier
            .size(width)
            .clip(PopularCardDimens.popularImageShape),
        data = imageUrl,
        placeholder = R.drawable.popular_image_loading,
        contentDescription = "",
        border = BorderStroke(0.5.dp, colorResource(id = R.color.line_1)),
        borderShape = PopularCardDimens.popularImageShape,
    )
}

/**
 * 인기글의 카페 이름 입니다.
 */
@Composable
fun PopularCardGrpName(
    modifier: Modifier = Modifier,
    grpName: String?,
    color: Color = colorResource(id = R.color.type_3),
    fontSize: TextUnit = 13.sp,
) {
    // A null grpName renders as an empty single-line Text rather than removing the composable, so
    // the row layout still reserves a line for it.
    Text(
        modifier = modifier,
        text = grpName ?: "",
        fontSize = fontSize,
        color = color,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

/**
 * 인기글의 제목 입니다.
 */
@Composable
fun PopularCardTitle(
    modifier: Modifier = Modifier,
    title: String,
    textAlign: TextAlign = TextAlign.Left,
    color: Color = colorResource(id = R.color.type_1),
    maxLines: Int = 2,
    fontSize: TextUnit = 16.sp,
    fontWeight: FontWeight? = null,
) {
    // Titles longer than maxLines (2 by default) are cut with an ellipsis; a null fontWeight
    // leaves the weight to the Text default.
    Text(
        modifier = modifier,
        text = title,
        fontSize = fontSize,
        color = color,
        fontWeight = fontWeight,
        textAlign = textAlign,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
    )
}

/**
 * 인기글 카드 왼쪽 상단의 랭킹(숫자) 입니다.
 * 숫자 크기는 시스템 글꼴 배율(fontScale)과 관계없이 고정됩니다.
 */
@Composable
fun PopularCardRowNumber(
    modifier: Modifier = Modifier,
    rnum: String,
    read: Boolean,
    horizontal: Arrangement.Horizontal = Arrangement.Start,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = horizontal,
        verticalAlignment = Alignment.Top,
    ) {
        // A new Density keeps the current pixel density but forces fontScale to 1, so 14.sp
        // converts exactly like 14.dp; with a system font scale of 1.3, other text grows while the
        // rank stays at 14.
        CompositionLocalProvider(
            LocalDensity provides Density(LocalDensity.current.density, fontScale = 1f)
        ) {
            Text(
                text = rnum,
                color = colorResource(id = R.color.type_1),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = robotoFont,
            )
        }

        // The 4dp red dot appears only for unread posts, placed after the number and top-aligned
        // with a 1dp offset.
        if (!read) {
            Badge(
                modifier = Modifier
                    .padding(top = 1.dp)
                    .clip(CircleShape)
                    .size(4.dp),
                backgroundColor = colorResource(id = R.color.ic_red)
            )
        }
    }
}

/**
 * 인기글의 라운드 처리 카드 입니다.
 */
@Composable
fun PopularRowTypeCard(
    modifier: Modifier = Modifier,
    isTop: Boolean = false,
    isBottom: Boolean = false,
    content: @Composable () -> Unit,
) {
    // isTop is checked first, so a card given both isTop and isBottom gets only top corners
    // rounded, though it still receives the bottom padding below. Middle cards use RectangleShape
    // so stacked cards meet without gaps in their outline.
    val cardShape = when {
        isTop -> {
            RoundedCornerShape(
                topStart = 10.dp,
                topEnd = 10.dp,
                bottomStart = 0.dp,
                bottomEnd = 0.dp
            )
        }

        isBottom -> {
            RoundedCornerShape(
                topStart = 0.dp,
                topEnd = 0.dp,
                bottomStart = 10.dp,
                bottomEnd = 10.dp
            )
        }

        else -> RectangleShape
    }
    // Only the bottom card of a group gets 5dp of space beneath it; top and middle cards sit flush
    // against the next card.
    val bottomPadding = if (isBottom) 5.dp else 0.dp
    Card(
        modifier = modifier
            .padding(start = 16.dp, end = 16.dp, bottom = bottomPadding),
        shape = cardShape,
        backgroundColor = colorResource(id = R.color.bg_1),
        elevation = 5.dp,
        content = content
    )
}
