/*
 * Renders one row of the popular-post list: a title, author and date line and comment/recommend
 * counters on the left, with an optional 52dp thumbnail on the right. The whole row opens the post
 * by its postId. The counters send the full item to their own callbacks. cafeSemantics exposes the
 * same three callbacks as accessibility actions, so screen-reader users reach the same handlers as
 * touch users. A preview renders a sample item inside CafeTheme.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.home.popular.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import net.daum.android.cafe.R
import net.daum.android.cafe.extension.CommentCountSemantics
import net.daum.android.cafe.extension.PostDetailsSemanticsProperty
import net.daum.android.cafe.extension.RecommendSemantics
import net.daum.android.cafe.extension.buttonClickable
import net.daum.android.cafe.extension.cafeSemantics
import java.time.OffsetDateTime
import net.daum.android.cafe.v5.presentation.model.OcafeImage
import net.daum.android.cafe.v5.presentation.model.OtablePopularPost
import net.daum.android.cafe.v5.presentation.model.isNotEmpty
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeAsyncImage
import net.daum.android.cafe.v5.presentation.screen.composable.ocafe.OcafeCommentLikeCount
import net.daum.android.cafe.v5.presentation.screen.composable.ocafe.OcafePostAuthorAndDate
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

/**
 * Holds no state of its own: it reads the item and reports every interaction through the
 * callbacks. onItemClick receives only the postId string, while the comment and recommend
 * callbacks receive the whole OtablePopularPost.
 */
@Suppress("LongMethod")
@Composable
fun OtablePopularPostListItem(
    modifier: Modifier = Modifier,
    item: OtablePopularPost,
    onItemClick: Function1<String, Unit>,
    onItemCommentCountClick: Function1<OtablePopularPost, Unit>,
    onItemRecommendClick: Function1<OtablePopularPost, Unit>,
) {
    // Passed to cafeSemantics along with the string resource id for the post-details description.
    val context = LocalContext.current

    // Order matters here. The caller's modifier comes first, and buttonClickable is applied before
    // padding. So the tappable area covers the padded edges of the row, not just its content. The
    // semantics added after padding describe the row as title, author and date, then comment
    // count, then recommend state.
    val accessibilityModifier =
        modifier
            .buttonClickable { onItemClick(item.postId) }
            .padding(start = 17.5.dp, top = 13.dp, end = 18.dp, bottom = 5.dp)
            .cafeSemantics(
                context,
                listOf(
                    PostDetailsSemanticsProperty(
                        item.title,
                        item.author,
                        item.date,
                        R.string.acc_see_post_details,
                    ),
                    CommentCountSemantics(item.commentCount),
                    RecommendSemantics(item.recommendCount, item.didIRecommend),
                ),
            ) { property ->
                // Accessibility actions map to the same callbacks as the visible controls
                when (property) {
                    is PostDetailsSemanticsProperty -> onItemClick(item.postId)
                    is CommentCountSemantics -> onItemCommentCountClick(item)
                    is RecommendSemantics -> onItemRecommendClick(item)
                    else -> Unit
                }
            }

    Row(
        modifier = accessibilityModifier,
        horizontalArrangement = Arrangement.Start,
    ) {
        // weight(1f) gives the text column all width left over after the thumbnail. A long title
        // therefore wraps and ellipsizes instead of pushing the image off the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
        ) {
            // The title is capped at two lines and ends in an ellipsis when it runs longer, which
            // keeps row heights bounded.
            Text(
                text = item.title,
                fontSize = 16.sp,
                color = colorResource(R.color.type_1),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )

            // isNew is passed through so the shared author and date composable can mark recent
            // posts.
            OcafePostAuthorAndDate(
                author = item.author,
                date = item.date,
                isNew = item.isNew,
            )

            // These taps go to the counter-specific callbacks rather than the row click. The 6.5dp
            // top padding separates the counters from the author line.
            OcafeCommentLikeCount(
                modifier = Modifier.padding(top = 6.5.dp),
                commentCount = item.commentCount,
                recommendCount = item.recommendCount,
                didIRecommend = item.didIRecommend,
                onCommentClick = { onItemCommentCountClick(item) },
                onRecommendClick = { onItemRecommendClick(item) },
            )
        }

        // When the image check fails, no thumbnail slot is laid out, and the weighted column spans
        // the full row width.
        if (item.representationImage.isNotEmpty()) {
            // Uses the small image variant at a fixed 52dp square. A 3dp top offset aligns it with
            // the title, and a thin border outlines it. The placeholder shows until the image
            // loads.
            CafeAsyncImage(
                modifier =
                    Modifier
                        .padding(top = 3.dp)
                        .size(size = 52.dp),
                data = item.representationImage.small,
                placeholder = R.drawable.img_placeholder_table_rectangle_52,
                contentDescription = "",
                border = BorderStroke(0.5.dp, colorResource(R.color.line_thum)),
            )
        }
    }
}

@Preview
@Composable
private fun OtablePopularPostListItemPreview() {
    // The theme wrapper lets the preview render the composable as it would appear inside the app's
    // theme.
    CafeTheme {
        // The date uses OffsetDateTime.now(), so the date text shown in the preview changes each
        // time it renders.
        OtablePopularPostListItem(
            item = OtablePopularPost(
                tableId = 1L,
                postId = "1",
                commentCount = 3,
                recommendCount = 5,
                didIRecommend = false,
                author = "Nickname",
                authorId = "profile",
                date = OffsetDateTime.now(),
                isNew = true,
                title = "Popular post title",
                summary = "Summary of the post",
                representationImage = OcafeImage(null),
            ),
            onItemClick = {},
            onItemCommentCountClick = {},
            onItemRecommendClick = {},
        )
    }
}
