/*
 * Renders one post in the shot-search results list as a clickable Compose card. From top to bottom
 * the card shows a table header, the post title and content, an optional thumbnail, comment and
 * recommend counts, a divider and a horizontal row of shot chips. Each tappable area passes the
 * same post to one of the caller's callbacks, and accessibility actions route to those same
 * callbacks. The card holds no state of its own; every value is read from the passed
 * OcafeShotSearchPost, and query is used only to flag matching shot chips.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.daum.android.cafe.R
import net.daum.android.cafe.extension.CommentCountSemantics
import net.daum.android.cafe.extension.ContentImageSemantics
import net.daum.android.cafe.extension.PostDetailsSemanticsProperty
import net.daum.android.cafe.extension.RecommendSemantics
import net.daum.android.cafe.extension.cafeSemantics
import net.daum.android.cafe.extension.fromHtml
import net.daum.android.cafe.extension.rawContentToHtml
import net.daum.android.cafe.extension.rippleClickable
import net.daum.android.cafe.extension.toAnnotatedString
import net.daum.android.cafe.v5.presentation.model.OcafeShotSearchPost
import net.daum.android.cafe.v5.presentation.model.TableType
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeSimpleLineDivider
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import net.daum.android.cafe.v5.presentation.model.OcafeImage
import java.time.OffsetDateTime
import net.daum.android.cafe.v5.presentation.screen.composable.ocafe.OcafeCommentLikeCount
import net.daum.android.cafe.v5.presentation.screen.composable.ocafe.OcafePostContent
import net.daum.android.cafe.v5.presentation.screen.composable.ocafe.OcafePostThumbnailItem
import net.daum.android.cafe.v5.presentation.screen.composable.ocafe.OcafePostTitle
import net.daum.android.cafe.v5.presentation.theme.CafeTheme
import net.daum.android.cafe.v5.presentation.theme.CafeThemeColors
import net.daum.android.cafe.v5.presentation.theme.bold

/**
 * Each callback except onItemShotClick receives the whole post; onItemShotClick receives only the
 * tapped shot string.
 */
@Composable
fun SearchShotResultListItem(
    modifier: Modifier = Modifier,
    query: String,
    item: OcafeShotSearchPost,
    onItemClick: (OcafeShotSearchPost) -> Unit,
    onItemTitleClick: (OcafeShotSearchPost) -> Unit,
    onItemCommentCountClick: (OcafeShotSearchPost) -> Unit,
    onItemRecommendClick: (OcafeShotSearchPost) -> Unit,
    onItemShotClick: (String) -> Unit,
) {
    // Read here because cafeSemantics below needs a Context to build its accessibility
    // descriptions.
    val context = LocalContext.current

    Column(verticalArrangement = Arrangement.Top,
        modifier = modifier
            .rippleClickable(
                color = colorResource(id = R.color.ripple_press)
            ) {
                onItemClick(item)
            }
            .padding(top = 16.dp, bottom = 14.dp)
            .cafeSemantics(
                context = context,
                properties = listOf(
                    ContentImageSemantics(item.title, item.content),
                    PostDetailsSemanticsProperty(
                        item.tableName,
                        item.nickname,
                        item.createdAt,
                        R.string.acc_otable_shortcut_to_otable
                    ),
                    CommentCountSemantics(item.commentCount),
                    RecommendSemantics(item.recommendCount, item.didIRecommend),
                )
            ) { semanticsProperty ->
                when (semanticsProperty) {
                    is PostDetailsSemanticsProperty -> onItemTitleClick(item)
                    is ContentImageSemantics -> onItemClick(item)
                    is CommentCountSemantics -> onItemCommentCountClick(item)
                    is RecommendSemantics -> onItemRecommendClick(item)
                }
            }) {
        // The header shows the table's name, small image and author, with the table type fixed to
        // Public. Its own clickable takes taps in this area before the row's ripple click does, so
        // tapping here calls onItemTitleClick instead of onItemClick.
        OcafePostTitle(
            title = item.tableName,
            image = item.tableImage.small,
            author = item.nickname,
            date = item.createdAt,
            tableType = TableType.Public,
            modifier = Modifier
                .padding(horizontal = 18.dp)
                .fillMaxWidth()
                .clickable {
                    onItemTitleClick(item)
                },
        )

        // The title is parsed from HTML, while the content goes through rawContentToHtml first;
        // both become AnnotatedStrings for styled text.
        OcafePostContent(
            title = item.title.fromHtml().toAnnotatedString(),
            content = item.content.rawContentToHtml().toAnnotatedString(),
            hasMoreContent = item.hasMoreContent,
            maxLines = if (item.postThumbnail != null) {
                2
            } else {
                4
            },
            modifier = Modifier
                .padding(start = 18.dp, top = 12.dp, end = 18.dp)
                .fillMaxWidth()
        )

        // The thumbnail is drawn only when present. It gets no horizontal padding, unlike the
        // other children, so it spans the card's full width.
        item.postThumbnail?.let { thumbnail ->
            OcafePostThumbnailItem(
                postThumbnail = thumbnail,
                modifier = Modifier
                    .padding(top = 12.dp)
                    .fillMaxWidth()
            )
        }

        // The comment and recommend taps go to their own callbacks, not to the row click.
        OcafeCommentLikeCount(
            commentCount = item.commentCount,
            recommendCount = item.recommendCount,
            didIRecommend = item.didIRecommend,
            modifier = Modifier
                .padding(start = 18.dp, top = 16.dp, bottom = 6.dp)
                .fillMaxWidth(),
            onCommentClick = { onItemCommentCountClick(item) },
            onRecommendClick = { onItemRecommendClick(item) },
        )

        CafeSimpleLineDivider(
            color = colorResource(id = R.color.line_2),
            modifier = Modifier.padding(horizontal = 18.dp)
        )

        // Each shot string becomes a chip, with the chips spaced 8dp apart and scrolling sideways
        // inside the card.
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            modifier = Modifier
                .padding(start = 18.dp, top = 14.dp, end = 18.dp)
                .fillMaxWidth()
        ) {
          items(item.shots) { shot ->
            OcafeShotListItem(
                onClick = { onItemShotClick(shot) },
                backgroundColor = CafeThemeColors.colors.bgShot,
            ) {
                Text(
                    shot,
                    style = LocalTextStyle.current.bold(shot == query),
                )
            }
          }
        }
    }
}

@Preview
@Composable
private fun SearchShotResultListItemPreview() {
    CafeTheme {
        // The empty query flags no chip, and the null thumbnail makes the preview use the 4-line
        // content limit.
        SearchShotResultListItem(
            query = "",
            item = OcafeShotSearchPost(
                tableId = 0L,
                tableImage = OcafeImage.empty(),
                tableName = "테이블",
                nickname = "닉네임",
                title = "제목",
                content = "내용",
                hasMoreContent = false,
                recommendCount = 0,
                commentCount = 0,
                didIRecommend = false,
                postThumbnail = null,
                shots = listOf("판교역"),
                createdAt = OffsetDateTime.now(),
                postId = "",
                isNew = false,
            ),
            onItemClick = {},
            onItemTitleClick = {},
            onItemCommentCountClick = {},
            onItemRecommendClick = {},
            onItemShotClick = {},
        )
    }
}
