/*
 * Renders one entry of a latest-post list as a Compose column. The outer composable wraps
 * everything in a clickable container with accessibility annotations and hands title, author, date
 * and body text to LatestPostContent. It then adds an optional thumbnail, the comment and
 * recommend counters, and up to two short comments. Taps on the row, the comment counter, the
 * recommend control and a short comment each go to their own callback, so the caller handles all
 * navigation and state changes.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.home.latest.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.time.OffsetDateTime
import net.daum.android.cafe.R
import net.daum.android.cafe.extension.CommentCountSemantics
import net.daum.android.cafe.extension.ContentImageSemantics
import net.daum.android.cafe.extension.PostDetailsSemanticsProperty
import net.daum.android.cafe.extension.RecommendSemantics
import net.daum.android.cafe.extension.buttonClickable
import net.daum.android.cafe.extension.cafeSemantics
import net.daum.android.cafe.v5.presentation.model.CommentShort
import net.daum.android.cafe.v5.presentation.model.LatestPost
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeSimpleLineDivider
import net.daum.android.cafe.v5.presentation.screen.composable.ocafe.OcafeCommentLikeCount
import net.daum.android.cafe.v5.presentation.screen.composable.ocafe.OcafePostAuthorAndDate
import net.daum.android.cafe.v5.presentation.screen.composable.ocafe.OcafePostContent
import net.daum.android.cafe.v5.presentation.screen.composable.ocafe.OcafePostThumbnailItem
import net.daum.android.cafe.v5.presentation.screen.composable.ocafe.OcafeShortComments
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

/**
 * Draws one post row. The only use of commentRead is the comment badge: the badge shows while
 * commentRead is false.
 */
@Composable
fun OtableLatestPostListItem(
    modifier: Modifier = Modifier,
    item: LatestPost,
    commentRead: Boolean,
    onItemClick: (LatestPost) -> Unit,
    onItemCommentCountClick: (LatestPost) -> Unit,
    onItemRecommendClick: (LatestPost) -> Unit,
    onItemCommentClick: (CommentShort) -> Unit,
) {
    val context = LocalContext.current
    // The body text is resolved once from the current context and reused both in the accessibility
    // description and in the visible text, so the two always match.
    val content = item.content(context)
    // The accessibility actions point back to the same callbacks as the visible controls. The
    // image-content action opens the post just like tapping the row, while the post-details
    // property falls to the else branch and triggers nothing.
    Column(
        modifier = modifier
            .buttonClickable { onItemClick(item) }
            .padding(bottom = 10.dp)
            .cafeSemantics(
                context = context,
                properties = listOf(
                    PostDetailsSemanticsProperty(
                        heading = item.title,
                        author = item.author,
                        date = item.date,
                    ),
                    ContentImageSemantics(
                        content = content,
                        imageCount = item.contentImageCount,
                    ),
                    CommentCountSemantics(
                        commentCount = item.commentCount,
                    ),
                    RecommendSemantics(
                        recommendCount = item.recommendCount,
                        didIRecommend = item.didIRecommend,
                    ),
                ),
                onAction = { label ->
                    when (label) {
                        is ContentImageSemantics -> onItemClick(item)
                        is CommentCountSemantics -> onItemCommentCountClick(item)
                        is RecommendSemantics -> onItemRecommendClick(item)
                        else -> Unit
                    }
                },
            ),
        verticalArrangement = Arrangement.Top,
    ) {
        // The body line limit depends on the thumbnail. A post with a thumbnail shows at most 2
        // lines of text and one without shows up to 4, which keeps rows with images from growing
        // too tall.
        LatestPostContent(
            modifier = Modifier
                .padding(start = 18.dp, end = 18.dp)
                .fillMaxWidth(),
            title = item.title,
            author = item.author,
            date = item.date,
            content = content,
            hasMoreContent = item.hasMoreContent,
            maxLines = if (item.postThumbnail != null) 2 else 4,
            isNew = item.isNew,
        )

        // The thumbnail is drawn only when one exists. It has no horizontal padding, so it spans
        // the full width, unlike the text blocks, which are inset by 18dp.
        item.postThumbnail?.let { thumbnail ->
            OcafePostThumbnailItem(
                modifier = Modifier
                    .padding(top = 11.dp)
                    .fillMaxWidth(),
                postThumbnail = thumbnail,
            )
        }

        // Taps on the comment counter go to the comment-count callback rather than the row click,
        // so a reader can jump straight to comments.
        OcafeCommentLikeCount(
            modifier = Modifier
                .padding(start = 18.dp, top = 12.dp)
                .fillMaxWidth(),
            commentCount = item.commentCount,
            commentBadgeVisible = !commentRead,
            recommendCount = item.recommendCount,
            didIRecommend = item.didIRecommend,
            onCommentClick = { onItemCommentCountClick(item) },
            onRecommendClick = { onItemRecommendClick(item) },
        )

        // The divider and the comment preview are skipped together when there are no short
        // comments. take(2) caps the preview, so a list of five shows only the first two and a
        // list of one shows one.
        if (item.commentShortList.isNotEmpty()) {
            CafeSimpleLineDivider(
                modifier = Modifier
                    .padding(top = 2.dp),
                color = colorResource(R.color.line_3),
            )

            OcafeShortComments(
                modifier = Modifier
                    .padding(top = 10.dp, bottom = 10.dp)
                    .fillMaxWidth(),
                comments = item.commentShortList.take(2),
                onClickComment = onItemCommentClick,
            )
        }
    }
}

/**
 * Stateless text block: it draws a title or a blank gap, then the author and date row, then the
 * body text when there is any. All click handling stays with the caller.
 */
@Composable
fun LatestPostContent(
    modifier: Modifier = Modifier,
    title: String,
    author: String,
    date: OffsetDateTime,
    content: String,
    hasMoreContent: Boolean,
    maxLines: Int,
    isNew: Boolean,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
    ) {
        if (title.isNotEmpty()) {
            Text(
                text = title,
                modifier = Modifier
                    .padding(top = 26.dp)
                    .fillMaxWidth(),
                color = colorResource(R.color.type_1),
                fontSize = 16.sp,
            )
        } else {
            // A missing title is replaced by a fixed 33dp gap, so rows without a title still leave
            // space above the author line.
            Spacer(modifier = Modifier.size(33.dp))
        }

        OcafePostAuthorAndDate(
            modifier = Modifier
                .padding(top = 3.dp)
                .fillMaxWidth(),
            author = author,
            date = date,
            isNew = isNew,
        )

        // The body uses isNotBlank, so whitespace-only content is skipped entirely. The title
        // check above uses isNotEmpty, so a title made only of spaces is still drawn.
        if (content.isNotBlank()) {
            OcafePostContent(
                modifier = Modifier
                    .padding(top = 6.dp)
                    .fillMaxWidth(),
                null,
                content = content,
                hasMoreContent = hasMoreContent,
                maxLines = maxLines,
            )
        }
    }
}

@Preview
@Composable
private fun OtableLatestPostListItemPreview() {
    CafeTheme {
    }
}
