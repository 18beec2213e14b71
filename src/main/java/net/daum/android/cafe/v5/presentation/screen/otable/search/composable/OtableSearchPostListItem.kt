/*
 * Renders one post search result as a table-style list row by filling the slots of
 * OcafeTablePostListItem from a PostSearchItem. Tapping the row passes the item to onClickPost.
 * The comment button passes it to onClickComment. The image and trailing slots get null when there
 * is nothing to show, so the row can leave them out.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.search.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.search.result.post.PostSearchItem
import net.daum.android.cafe.extension.buttonClickable
import net.daum.android.cafe.extension.fromHtml
import net.daum.android.cafe.extension.getFormattedCount
import net.daum.android.cafe.extension.rawContentToHtml
import net.daum.android.cafe.extension.toAnnotatedString
import unnamed.toDate
import net.daum.android.cafe.util.DateUtil
import net.daum.android.cafe.v5.presentation.model.isNotEmpty
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeAsyncImage
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeCommentCountButton
import net.daum.android.cafe.v5.presentation.screen.composable.common.defaultImageBorder
import net.daum.android.cafe.v5.presentation.screen.composable.common.defaultImageBorderShape
import net.daum.android.cafe.v5.presentation.screen.composable.ocafe.OcafeTablePostListItem
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.composable.OcafeTextWithDate
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

@Composable
fun OtableSearchPostListItem(item: PostSearchItem, onClickPost: (PostSearchItem) -> Unit, onClickComment: (PostSearchItem) -> Unit) {
    // Captured here because the subText and bottomText lambdas need a Context for getString and
    // DateUtil.formatTimeline.
    val context = LocalContext.current
    // Formatted once so the visible recommend text and its accessibility description always show
    // the same value.
    val recommendCount = item.recommendCount.getFormattedCount()
    val commentCount = item.commentCount
    OcafeTablePostListItem(
        Modifier
            .fillMaxWidth()
            .buttonClickable(onClick = { onClickPost(item) }),
        image = if (item.image.isNotEmpty()) {
            {
                // Uses the small variant of the image. The placeholder drawable fills the slot
                // until the image loads.
                CafeAsyncImage(data = item.image.small, placeholder = R.drawable.img_placeholder_table_rectangle_52, contentDescription = null, border = defaultImageBorder, borderShape = defaultImageBorderShape)
            }
        } else {
            // A null slot, not an empty lambda, tells the list item there is no image.
            null
        },
        text = {
            Text(text = item.title.rawContentToHtml().toAnnotatedString())
        },
        subText = {
            Text(
                text = item.content.ifBlank { context.getString(R.string.post_registerd_default_content_summary) }.fromHtml().toAnnotatedString(),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        },
        bottomText = {
            OcafeTextWithDate(
                trailingText = stringResource(R.string.recommend_count, recommendCount),
                trailingTextDescription = stringResource(R.string.acc_recommend_count, recommendCount),
                date = DateUtil.formatTimeline(context, item.createdAt.toDate()),
                isNew = item.isNew,
            )
        },
        trailing = if (item.commentCount > 0) {
            {
                // Passes the raw count, unlike recommendCount, which goes through
                // getFormattedCount.
                CafeCommentCountButton(commentCount, { onClickComment(item) })
            }
        } else {
            // With zero or fewer comments, no button is drawn and no comment click can happen.
            null
        },
    )
}

@Preview
@Composable
private fun OtableSearchPostListItemPreview() {
    CafeTheme {
    }
}
