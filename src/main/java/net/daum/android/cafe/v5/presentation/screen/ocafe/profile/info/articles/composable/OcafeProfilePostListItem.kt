/*
 * Renders one post of a profile's article list as a table-style row, filling the image, title,
 * table name, date and comment slots of OcafeTablePostListItem from a ProfilePostItem. The post's
 * status decides how its title is shown, and the table's restriction status decides whether its
 * real name appears. Taps on the row go to onClickPost, and taps on the comment button go to
 * onClickComment, each receiving the same item.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.articles.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.core.content.ContextCompat

import net.daum.android.cafe.R
import net.daum.android.cafe.extension.buttonClickable
import net.daum.android.cafe.extension.getFormattedCount
import net.daum.android.cafe.extension.getTemplateMessage
import net.daum.android.cafe.extension.toAnnotatedString
import unnamed.toDate
import net.daum.android.cafe.util.DateUtil
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeAsyncImage
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeCommentCountButton
import net.daum.android.cafe.v5.presentation.screen.composable.common.defaultImageBorder
import net.daum.android.cafe.v5.presentation.screen.composable.common.defaultImageBorderShape
import net.daum.android.cafe.v5.presentation.screen.composable.ocafe.OcafeTablePostListItem
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.articles.PostStatus
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.articles.ProfilePostItem
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.composable.OcafeTextWithDate
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

@Composable
fun OcafeProfilePostListItem(item: ProfilePostItem, onClickPost: (ProfilePostItem) -> Unit, onClickComment: (ProfilePostItem) -> Unit) {
    val context = LocalContext.current
    // Formatted once so the visible recommend label and its accessibility description show the
    // same value.
    val recommendCount = item.post.recommendCount.getFormattedCount()
    // Only a count above zero produces a comment button; zero or a negative count leaves the
    // trailing slot null.
    val commentCount = item.post.commentCount

    OcafeTablePostListItem(
        modifier = Modifier
            .fillMaxWidth()
            .buttonClickable { onClickPost(item) },
        // The image slot is left out entirely when the post has no representative image
        image = if (item.representationImage.originOrEmpty().isNotEmpty()) {
            {
                // The presence check uses the origin URL, but the small variant is what gets
                // loaded.
                CafeAsyncImage(
                    data = item.representationImage.small,
                    placeholder = R.drawable.img_placeholder_table_rectangle_52,
                    contentDescription = null,
                    border = defaultImageBorder,
                    borderShape = defaultImageBorderShape
                )
            }
        } else {
            null
        },
        text = {
            val status = item.post.status
            val text = when (status) {
                // Only a normal post shows its raw title without any markup.
                PostStatus.NORMAL -> AnnotatedString(item.post.title)
                // Restricted and admin-deleted posts keep their title but wrap it in a template
                // tinted with the type_blue colour; the colour is passed as a #RRGGBB hex string.
                PostStatus.TEMPORARY_RESTRICTED,
                PostStatus.ADMIN_DELETED,
                    -> {
                    // The colour int is ARGB, so masking with 0xFFFFFF drops the alpha before
                    // formatting. For example, 0xFF1E6BFF becomes 0x1E6BFF, which formats as
                    // "#1E6BFF". Without the mask, the negative int would not fit six hex digits.
                    val color = ContextCompat.getColor(context, R.color.type_blue)
                    val message = context.getTemplateMessage(
                        R.string.OcafeProfileInfoFragment_restricted_item_title,
                        "#%06X".format(0xFFFFFF and color),
                        item.post.title
                    )
                    // The template result carries markup, which is converted so the coloured span
                    // survives into Text.
                    message.toAnnotatedString()
                }

                // A deleted post keeps its row, with table, date and counts, but shows an empty
                // title.
                PostStatus.DELETED -> {
                    AnnotatedString("")
                }
            }
            Text(text)
        },
        subText = {
            val tableName = if (item.table.restrictionStatus.isTableInfoRestricted()) {
                // A restricted table's real name is replaced by a fixed resource string.
                stringResource(R.string.OcafeProfileInfoFragment_restricted_table_title)
            } else {
                item.table.name
            }
            Text(tableName)
        },
        bottomText = {
            OcafeTextWithDate(
                trailingText = stringResource(R.string.recommend_count, recommendCount),
                trailingTextDescription = stringResource(R.string.acc_recommend_count, recommendCount),
                date = DateUtil.formatTimeline(context, item.post.createdAt.toDate()),
                isNew = item.post.isNew()
            )
        },
        trailing = if (item.post.commentCount > 0) ({ CafeCommentCountButton(commentCount) { onClickComment(item) } }) else null
    )
}

/**
 * Wraps the row in the app theme and a Surface with no-op callbacks, so it renders outside a
 * screen.
 */
@Composable
private fun OcafeProfilePostListItemPreview(item: ProfilePostItem) {
    CafeTheme {
        Surface {
            OcafeProfilePostListItem(item, {}, {})
        }
    }
}
