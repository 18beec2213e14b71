/*
 * Builds one card of a popular-posts list in Compose: a title row, a divider, one row per entry, a
 * closing divider and a footer. PopularViewListItem is the entry point; it logs impressions, then
 * lays out the smaller composables and hands the card's position, and an item's index, back to the
 * caller's callbacks. PopularListIcon picks the icons and texts and switches behaviour: CAFE_TYPE
 * shows rank numbers and a clickable title row, while TABLE_TYPE is the only type whose
 * impressions and clicks reach Tiara.
 */
package net.daum.android.cafe.activity.popular.adapter.vh

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.material.LocalTextStyle
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import net.daum.android.cafe.R
import net.daum.android.cafe.extension.buttonClickable
import net.daum.android.cafe.extension.copy
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.external.tiara.TiaraEventParams
import net.daum.android.cafe.external.tiara.TiaraSection
import net.daum.android.cafe.external.tiara.clickUserAction
import net.daum.android.cafe.external.tiara.viewImpUserAction
import net.daum.android.cafe.model.popular.PopularContent
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

/**
 * Footer row with a 52dp minimum height, centering the type's footer icon, tinted with ic_1,
 * beside its footer text; the whole row forwards taps to onClick.
 */
@Composable
fun PopularListFooter(
    type: PopularListIcon,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .buttonClickable(onClick = { onClick() })
            .padding(PopularViewListDefaults.popularViewListDefaultPadding)
            .heightIn(min = 52.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(type.footer),
            contentDescription = "",
            contentScale = ContentScale.Fit,
            colorFilter = ColorFilter.tint(colorResource(R.color.ic_1)),
        )
        Spacer(Modifier.size(4.dp))
        Text(
            text = stringResource(type.footerText),
            modifier = Modifier
                .padding(start = 3.dp),
            color = colorResource(R.color.type_1),
            fontSize = 15.sp,
        )
    }
}

/**
 * One entry row of fixed 44dp height; ProvideTextStyle sets color and 16sp once, so both Texts
 * inside share it without repeating the style.
 */
@Composable
fun PopularViewItem(
    padding: PaddingValues,
    num: String,
    type: PopularListIcon,
    content: String,
    onClick: () -> Unit,
) {
    ProvideTextStyle(
        value = LocalTextStyle.current.copy(
            color = colorResource(R.color.type_1),
            fontSize = 16.sp,
        ),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .buttonClickable(onClick = { onClick() })
                .padding(padding)
                .height(44.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Enum constants are single instances, so === works the same as == here; only
            // CAFE_TYPE gets a rank number, e.g. num "1" for the first entry, followed by a 12dp
            // gap.
            if (type === PopularListIcon.CAFE_TYPE) {
                Text(
                    text = num,
                    modifier = Modifier
                        .padding(start = 3.dp),
                )
                Spacer(Modifier.size(12.dp))
            }
            // Long titles are cut to a single line with an ellipsis, which keeps every row at the
            // fixed 44dp.
            Text(
                text = content,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

/**
 * Heading row of the card, 56dp high; the row itself is clickable only for CAFE_TYPE, but the
 * trailing IconButton calls onClick for every type.
 */
@Composable
fun PopularViewTitleItem(
    padding: PaddingValues,
    title: String,
    type: PopularListIcon,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .clickable(enabled = type === PopularListIcon.CAFE_TYPE, onClick = onClick)
            .semantics { heading() }
            .fillMaxWidth()
            .padding(padding.copy(bottom = 12.dp))
            .height(56.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = buildAnnotatedString {
                withStyle(SpanStyle(color = colorResource(R.color.type_red))) {
                    // The red span holds the cafe title for CAFE_TYPE and the R.string.table text
                    // otherwise; a space and the popular_posts text follow in the default color.
                    append(if (type === PopularListIcon.CAFE_TYPE) title else stringResource(R.string.table))
                }
                append(" ")
                append(stringResource(R.string.popular_posts))
            },
            color = colorResource(R.color.type_1),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        IconButton(onClick = onClick) {
            Image(
                painter = painterResource(type.title),
                contentDescription = if (type === PopularListIcon.CAFE_TYPE) stringResource(R.string.acc_move_description) + stringResource(R.string.acc_popular_cafe_hint)
                else stringResource(R.string.acc_refresh_description) + stringResource(R.string.acc_popular_table_hint),
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(colorResource(R.color.ic_1)),
            )
        }
    }
}

/**
 * Thin 0.5dp line inset by the same padding as the rows, so it lines up with their text.
 */
@Composable
private fun ListItemDivider(padding: PaddingValues) {
    Divider(
        modifier = Modifier.padding(padding),
        color = colorResource(R.color.line_3),
        thickness = 0.5.dp,
    )
}

/**
 * This zero-argument overload gives a fixed 8dp gap; the call inside resolves to the library
 * Spacer(Modifier) because the signatures differ.
 */
@Composable
private fun Spacer() {
    Spacer(Modifier.size(8.dp))
}

// Click events are only logged for the table list
private fun clickUserAction(
    tiaraSection: TiaraSection,
    type: PopularListIcon,
    layer: Layer,
    tiaraEventParams: TiaraEventParams,
) {
    // Impressions are limited the same way in PopularViewListItem, so CAFE_TYPE cards send no
    // Tiara events from this file.
    if (type == PopularListIcon.TABLE_TYPE) {
        tiaraSection.clickUserAction(layer = layer, tiaraEventParams = tiaraEventParams)
    }
}

/**
 * Default padding is 18dp on both sides; position identifies this card to the caller and comes
 * back unchanged in every callback.
 */
@Composable
fun PopularViewListItem(
    padding: PaddingValues = PaddingValues(start = 18.dp, end = 18.dp),
    popularContent: PopularContent,
    type: PopularListIcon,
    position: Int,
    onItemClick: (
        position: Int,
        index: Int,
    ) -> Unit,
    onTitleClick: (position: Int) -> Unit,
    onFooterClick: (position: Int) -> Unit,
) {
    // A null list renders nothing at all, not even the title or footer; an empty list still shows
    // title, divider, top gap and footer.
    val popularList = popularContent.list ?: return
    // Built once per composition and shared by impression logging and every item's click logging.
    val tiaraSection = TiaraSection(
        section = Section.top,
        page = Page.hot_article,
        layer = Page.popular_list_view,
    )
    // The condition lambda gives back the list only for TABLE_TYPE and null for any other type;
    // each item's params carry its zero-based index as a string.
    viewImpUserAction(
        tiaraSection,
        popularList,
        condition = { if (type == PopularListIcon.TABLE_TYPE) it else null },
    ) { index, item ->
        TiaraEventParams(
            tableId = item.tableId?.toString(),
            postId = item.postId,
            subject = item.title,
            indexing = index.toString(),
        )
    }
    PopularCard {
        Column(
            verticalArrangement = Arrangement.Top,
        ) {
            PopularViewTitleItem(
                padding = padding,
                title = popularContent.title,
                type = type,
                onClick = { onTitleClick(position) },
            )
            // --------------------- Divider
            ListItemDivider(padding)
            // ------------------- 모서리 간격 Spacer
            Spacer()

            // Rows show index + 1 as their number, so index 0 reads "1", while onItemClick still
            // gets the zero-based index.
            popularList.forEachIndexed { index, popularListContent ->
                PopularViewItem(
                    padding = padding,
                    num = (index + 1).toString(),
                    type = type,
                    content = popularListContent.title,
                    onClick = {
                        onItemClick(position, index)
                        clickUserAction(
                            tiaraSection,
                            type,
                            Layer.enter_post_view,
                            TiaraEventParams(
                                referer = "popular_list",
                                tableId = popularListContent.tableId?.toString(),
                                postId = popularListContent.postId,
                                indexing = index.toString(),
                            ),
                        )
                    },
                )
                // The closing gap and divider come only after the last row; with three entries
                // that is index 2, so an empty list skips them.
                if (index == popularList.size - 1) {
                    // ------------------- 모서리 간격 Spacer
                    Spacer()
                    // --------------------- Divider
                    ListItemDivider(padding)
                }
            }
            // The footer is always drawn, after the closing divider when there are entries, and
            // reports only the card position.
            PopularListFooter(
                type = type,
                onClick = { onFooterClick(position) },
            )
        }
    }
}

/**
 * Preview shows only the CAFE_TYPE footer inside CafeTheme, with a no-op click handler.
 */
@Preview
@Composable
private fun PopularViewListPreview() {
    CafeTheme {
        PopularListFooter(
            type = PopularListIcon.CAFE_TYPE,
            onClick = {},
        )
    }
}
