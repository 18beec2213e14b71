/*
 * Renders one article from a profile's article list as a row in the shared table-post layout, with
 * a title that depends on the post's status, an optional thumbnail, the table name or a restricted
 * placeholder, a like count with date, and a round comment-count button. Tapping the row calls
 * onClickPost and tapping the button calls onClickComment, each with the same item. A preview
 * shows the row inside the app theme.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.articles.adapter

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import unnamed.commentCountAtMost9999
import net.daum.android.cafe.R
import net.daum.android.cafe.extension.buttonClickable
import net.daum.android.cafe.extension.getFormattedCount
import net.daum.android.cafe.extension.getTemplateMessage
import net.daum.android.cafe.extension.toAnnotatedString
import unnamed.toDate
import net.daum.android.cafe.util.DateUtil
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeAsyncImage
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeTextButton
import net.daum.android.cafe.v5.presentation.screen.composable.common.defaultImageBorder
import net.daum.android.cafe.v5.presentation.screen.composable.ocafe.OcafeTablePostListItem
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.articles.PostStatus
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.articles.ProfileArticleItem
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.composable.OcafeProfileTextWithDate
import net.daum.android.cafe.v5.presentation.theme.CafeTheme
import net.daum.android.cafe.v5.presentation.theme.nonScaledSp

@Composable
fun OcafeProfilePostListItem(
    item: ProfileArticleItem,
    onClickPost: (ProfileArticleItem) -> Unit,
    onClickComment: (ProfileArticleItem) -> Unit,
) {
    // Read once here because getTemplateMessage and DateUtil.formatTimeline take a Context, unlike
    // stringResource.
    val context = LocalContext.current
    // Both counts are formatted once and reused, so the visible text and the accessibility
    // description always show the same value.
    val recommendCount = getFormattedCount(item.post.recommendCount)
    val commentCount = commentCountAtMost9999(item.post.commentCount)

    // The clickable modifier covers the whole row, while the comment button in the action slot has
    // its own onClick.
    OcafeTablePostListItem(
        modifier = Modifier
            .fillMaxWidth()
            .buttonClickable(onClick = { onClickPost(item) }),
        title = {
            Text(
                text =
                    when (item.post.status) {
                        // A normal post shows its raw title, wrapped so that every branch yields
                        // an AnnotatedString for Text.
                        PostStatus.NORMAL -> AnnotatedString(item.post.title)
                        // Temporarily restricted and admin-deleted posts share one template, with
                        // the original title passed into the message rather than hidden.
                        PostStatus.TEMPORARY_RESTRICTED,
                        PostStatus.ADMIN_DELETED,
                        ->
                            context.getTemplateMessage(
                                R.string.OcafeProfileInfoFragment_restricted_item_title,
                                item.post.title,
                            ).toAnnotatedString()

                        // Because this when is used as a value without an else, adding a
                        // PostStatus constant stops compilation until it gets a branch here.
                        PostStatus.DELETED -> AnnotatedString("")
                    },
            )
        },
        image =
            if (item.representationImage.originOrEmpty().isNotEmpty()) {
                {
                    // The check above uses the original image, but the small variant is the one
                    // loaded, with a 52-by-52 placeholder resource as the default.
                    CafeAsyncImage(
                        data = item.representationImage.small,
                        defaultResId = R.drawable.img_placeholder_table_rectangle_52_52,
                        contentDescription = null,
                        defaultImageBorder = defaultImageBorder,
                    )
                }
            } else {
                // With no original image, null is passed instead of an empty lambda, so the layout
                // gets no image content at all.
                null
            },
        subtitle = {
            Text(
                text =
                    if (item.table.restrictionStatus.isTableInfoRestricted()) {
                        // When the table's info is restricted, its name is replaced by a fixed
                        // string, so the name never reaches the screen.
                        stringResource(R.string.OcafeProfileInfoFragment_restricted_table_title)
                    } else {
                        item.table.name
                    },
            )
        },
        profile = {
            OcafeProfileTextWithDate(
                likeCount = stringResource(R.string.OcafeProfileInfoFragment_post_like_count, recommendCount),
                contentDescription = stringResource(R.string.acc_profile_recommend_count_info, recommendCount),
                date = DateUtil.formatTimeline(context, item.post.createdAt.toDate()),
                isNew = item.post.isNew,
            )
        },
        action = {
            CafeTextButton(
                modifier = Modifier.size(40.dp),
                text = commentCount,
                onClick = { onClickComment(item) },
                contentDescription = stringResource(R.string.acc_comment_count_info, commentCount),
                shape = CircleShape,
                border = BorderStroke(0.5.dp, colorResource(R.color.line1)),
                colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(R.color.white)),
                textStyle = LocalTextStyle.current.copy(fontSize = 12.nonScaledSp()),
            )
        },
    )
}

/**
 * The preview takes the item as a parameter, so the data it shows comes from outside this
 * function.
 */
@Preview
@Composable
private fun OcafeProfilePostListItemPreview(item: ProfileArticleItem) {
    // Dark mode follows the device setting, and the theme name is fixed to "white".
    CafeTheme(isDarkTheme = isSystemInDarkTheme(), theme = "white") {
        Surface {
            // The no-op callbacks mean taps do nothing in the preview.
            OcafeProfilePostListItem(
                item = item,
                onClickPost = { },
                onClickComment = { },
            )
        }
    }
}
