/*
 * Renders a card with a horizontal pager of recommended tables, one table per page, made of a
 * clickable header, a divider and one row per post. OcafeRecommendTableGroupItem holds the pager
 * state and reports impressions for the page in view to the analytics section taken from the
 * composition. It passes the header to RecommendTableGroupTitle and each post to
 * RecommendTopicTableListItem. Clicks go back to the caller through onTableClick and
 * onItemPostClick, and a post click also sends a click event carrying the post's position on its
 * page.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.main.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import net.daum.android.cafe.R
import net.daum.android.cafe.extension.buttonClickable
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.LocalTiaraSection
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.TiaraEventParams
import net.daum.android.cafe.external.tiara.clickUserAction
import net.daum.android.cafe.external.tiara.viewImpUserAction
import net.daum.android.cafe.v5.presentation.model.RecommendTable
import net.daum.android.cafe.v5.presentation.model.RecommendTablePost
import net.daum.android.cafe.v5.presentation.model.TableType
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeAsyncImage
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeHorizontalPagerWithIndicator
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeSimpleLineDivider
import net.daum.android.cafe.v5.presentation.screen.composable.common.defaultImageBorder
import net.daum.android.cafe.v5.presentation.screen.composable.common.defaultImageBorderShape
import net.daum.android.cafe.v5.presentation.screen.composable.ocafe.OcafePostAuthorAndDate
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

/**
 * Shows every entry of tables as its own pager page inside an OcafeMainCard, and topPadding is
 * handed to OcafeMainCardDefaults.cardPaddingValues to choose the card's padding.
 */
@Composable
fun OcafeRecommendTableGroupItem(
    modifier: Modifier = Modifier,
    topPadding: Boolean = true,
    tables: List<RecommendTable>,
    onTableClick: (RecommendTable) -> Unit,
    onItemPostClick: (RecommendTablePost) -> Unit,
) {
    // The page count lambda reads tables.size, so an empty list gives a pager with zero pages.
    val pagerState = rememberPagerState { tables.size }
    // This is null when no section is present in the composition; otherwise it is a copy of that
    // section with the page replaced, so every event below is tagged as the recommended-table
    // page.
    val tiaraSection = LocalTiaraSection.current?.copy(
        page = Page.recommend_table_post
    )

    // This runs again as currentPage changes, so impressions follow the page in view. getOrNull
    // turns an index outside the list, as with an empty tables list, into null instead of
    // throwing. For the page at idx, imprParams supplies that table's posts, and trackParams
    // builds one parameter set per item with its position as a string.
    viewImpUserAction(
        tiaraSection, pagerState.currentPage, imprParams = { idx -> tables.getOrNull(idx)?.posts() }, trackParams = { index, table ->
            TiaraEventParams(
                tableName = table.title, tableId = table.tableId.toString(), postId = table.postId, index = index.toString()
            )
        }
    )

    OcafeMainCard(
        modifier = modifier.fillMaxWidth(),
        OcafeMainCardDefaults.cardPaddingValues(topPadding),
    ) {
        // Each page adds 8dp of bottom content padding inside the pager, and the pager adds 24dp
        // of bottom padding below itself and its indicator.
        CafeHorizontalPagerWithIndicator(
            modifier = modifier
                .fillMaxWidth()
                .padding(bottom = 24.dp),
            items = tables,
            pagerState = pagerState,
            contentPadding = PaddingValues(bottom = 8.dp)
        ) { table ->
            Column(
                verticalArrangement = Arrangement.Top
            ) {
                // A tap on the header passes the whole table to onTableClick. Unlike a post tap,
                // it sends no click event from here.
                RecommendTableGroupTitle(
                    modifier = Modifier
                        .padding(horizontal = 15.dp, vertical = 15.5.dp)
                        .fillMaxWidth()
                        .clickable {
                            onTableClick(table)
                        },
                    tableName = table.name,
                    tableType = table.tableType,
                    introduction = table.introduction
                )
                CafeSimpleLineDivider(
                    modifier = Modifier
                        .padding(bottom = 8.dp)
                        .fillMaxWidth()
                )
                // index counts from 0 within this page's posts, so a post's analytics index
                // restarts on every page. The caller's callback runs before the click event is
                // sent.
                table.posts().forEachIndexed { index, post ->
                    RecommendTopicTableListItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .buttonClickable(
                                onClick = {
                                    onItemPostClick(post)
                                    tiaraSection.clickUserAction(
                                        layer = Layer.enter_post_view,
                                        tiaraEventParams = TiaraEventParams(
                                            tableId = post.tableId.toString(), postId = post.postId, tabName = "recommend_table_post_list", index = index.toString()
                                        )
                                    )
                                }
                            )
                            .padding(
                                horizontal = 15.dp, vertical = 8.dp
                            ),
                        item = post,
                    )
                }
            }
        }
    }
}

/**
 * Shows the introduction as a one-line bold headline. Under it sits the table name in red,
 * followed by the localized table label, and a 32dp arrow sits at the end. Bottom alignment lines
 * the arrow up with the lower text row.
 */
@Composable
fun RecommendTableGroupTitle(
    modifier: Modifier = Modifier,
    tableName: String,
    tableType: TableType,
    introduction: String,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.Start),
        verticalAlignment = Alignment.Bottom,
    ) {
        // Weight 1 gives the text column all the width left after the arrow and the 12dp gap. Long
        // text is then cut with an ellipsis and never pushes the arrow out.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = introduction,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight is set on the name and not on the label, so a long name is truncated
                // while the label stays fully visible.
                Text(
                    modifier = Modifier.weight(1f),
                    text = tableName,
                    color = colorResource(R.color.type_red),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                )
                Text(
                    text = stringResource(R.string.table),
                    fontSize = 14.sp,
                    maxLines = 1,
                )
            }
        }

        Image(
            painter = painterResource(R.drawable.ic_32_arrow_right),
            contentDescription = "",
            modifier = Modifier.size(32.dp),
        )
    }
}

/**
 * Lays out one post as a 64dp thumbnail, then a column with the one-line title, an optional
 * one-line content preview, and the author and date.
 */
@Composable
fun RecommendTopicTableListItem(
    modifier: Modifier = Modifier, item: RecommendTablePost
) {
    val context = LocalContext.current
    // The preview text is built from the post with the current Context, on every recomposition of
    // this row.
    val desc = item.content(context)

    Row(
        modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
    ) {
        // The thumbnail uses the post's small image and is clipped to the same shape as its
        // border, so the border follows the clipped corners. The placeholder drawable is passed as
        // a fallback image.
        CafeAsyncImage(
            modifier = Modifier
                .size(64.dp)
                .clip(defaultImageBorderShape),
            data = item.image.small,
            placeholder = R.drawable.img_placeholder_table_rectangle_52,
            contentDescription = "",
            border = defaultImageBorder,
            borderShape = defaultImageBorderShape
        )
        Column(
            modifier = Modifier
                .padding(start = 12.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = item.title, fontSize = 16.sp, overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 1
            )
            // Content that is empty or only whitespace drops the preview line, so such rows are
            // one line shorter.
            if (desc.isNotBlank()) {
                // The accessibility description keeps only the first line of the content, while
                // the visible text is cut to a single line. For content "Hello\nWorld", both the
                // description and the visible text show "Hello".
                Text(
                    modifier = Modifier.semantics(mergeDescendants = false, properties = {
                        contentDescription = desc.lines().first()
                    }),
                    text = desc, color = colorResource(R.color.type_3), fontSize = 13.sp, overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 1
                )
            }
            // The author nickname and creation date sit under the title and preview, 2dp apart
            // from them.
            OcafePostAuthorAndDate(
                author = item.writerNickname, date = item.createdAt
            )
        }
    }
}

/**
 * The preview wraps an empty CafeTheme block, so it renders the theme with no item inside.
 */
@Preview(showSystemUi = true)
@Composable
private fun OcafeRecommendTableGroupItemPreview() {
    CafeTheme {

    }
}
