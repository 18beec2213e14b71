/*
 * Renders one comment hit in table-style search results. OtableSearchCommentListItem maps a
 * CommentSearchItem onto the slots of OcafeTablePostListItem: the update time with a new marker,
 * the comment body as styled text, the post title underneath, and an optional thumbnail drawn by
 * CommentThumbnail. A click anywhere on the row passes the item to onClickComment.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.search.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import net.daum.android.cafe.R
import net.daum.android.cafe.activity.search.result.post.CommentSearchItem
import unnamed.toDate
import net.daum.android.cafe.extension.buttonClickable
import net.daum.android.cafe.extension.rawContentToHtml
import net.daum.android.cafe.extension.toAnnotatedString
import net.daum.android.cafe.util.DateUtil
import net.daum.android.cafe.v5.presentation.model.OcafeImage
import net.daum.android.cafe.v5.presentation.model.isNotEmpty
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeAsyncImage
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeEmoticon
import net.daum.android.cafe.v5.presentation.screen.composable.common.defaultImageBorder
import net.daum.android.cafe.v5.presentation.screen.composable.common.defaultImageBorderShape
import net.daum.android.cafe.v5.presentation.screen.composable.ocafe.OcafeTablePostListItem
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.comments.composable.CommentTableText
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.composable.OcafeTextWithDate
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

@Composable
fun CommentThumbnail(
    image: OcafeImage,
    emoticonUrl: String,
) {
    // An attached image takes precedence over an emoticon; with neither, nothing is shown
    if (image.isNotEmpty()) {
        // The small variant of the image is loaded, with a rectangular placeholder shown until it
        // arrives.
        CafeAsyncImage(
            data = image.small,
            placeholder = R.drawable.img_placeholder_table_rectangle_52,
            contentDescription = null,
            border = defaultImageBorder,
            borderShape = defaultImageBorderShape,
        )
    } else if (emoticonUrl.isNotEmpty()) {
        // The emoticon is drawn directly in Compose here, so isChildOfRecyclerView is passed as
        // false.
        CafeEmoticon(
            data = emoticonUrl,
            placeholder = R.drawable.emoticon_loading,
            isChildOfRecyclerView = false,
        )
    }
}

@Composable
fun OtableSearchCommentListItem(
    item: CommentSearchItem,
    onClickComment: (CommentSearchItem) -> Unit,
) {
    // The context is captured during composition so the subText slot can hand it to
    // DateUtil.formatTimeline.
    val context = LocalContext.current
    // fillMaxWidth comes before buttonClickable, so the click target spans the full row width and
    // not just its content.
    OcafeTablePostListItem(
        modifier =
            Modifier
                .fillMaxWidth()
                .buttonClickable { onClickComment(item) },
        subText = {
            val formattedTimeline =
                DateUtil.formatTimeline(context, item.updatedAt.toDate())
            OcafeTextWithDate(
                date = formattedTimeline,
                isNew = item.isNew,
            )
        },
        text = {
            item.content.rawContentToHtml().toAnnotatedString().let {
                // The raw content is turned into HTML and then into an AnnotatedString to keep its
                // styling. It is capped at three lines and ends with an ellipsis when it runs
                // longer.
                Text(
                    text = it,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                )
            }
        },
        image =
            if (item.hasThumbnail() == true) {
                { CommentThumbnail(item.image, item.emoticonUrl) }
            } else {
                // Any result from hasThumbnail other than true leaves the image slot null, so
                // CommentThumbnail is never composed for that item.
                null
            },
        bottomText = {
            CommentTableText(text = item.title)
        },
    )
}

@Preview(showBackground = false)
@Composable
private fun OtableSearchCommentListItemPreview() {
    CafeTheme {
        Column {
        }
    }
}
