/*
 * Draws one row of a profile's comment list in Compose by filling the slots of
 * OcafeTablePostListItem. The comment's status picks the body text, the parent post's status picks
 * the subtitle that follows an inline "original" badge, and the table's restriction status picks
 * the name shown beside the comment's timeline date. A thumbnail is drawn only for image or
 * emoticon attachments, and a click on the row hands the whole item back to the caller.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.comments.composable

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import net.daum.android.cafe.R
import net.daum.android.cafe.extension.buttonClickable
import net.daum.android.cafe.extension.getTemplateMessage
import net.daum.android.cafe.extension.getTextDp
import net.daum.android.cafe.extension.toAnnotatedString
import net.daum.android.cafe.extension.toHexColor
import unnamed.toDate
import net.daum.android.cafe.util.DateUtil
import net.daum.android.cafe.v5.domain.model.AttachmentTypeModel
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeAsyncImage
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeEmoticon
import net.daum.android.cafe.v5.presentation.screen.composable.common.defaultImageBorder
import net.daum.android.cafe.v5.presentation.screen.composable.common.defaultImageBorderShape
import net.daum.android.cafe.v5.presentation.screen.composable.ocafe.OcafeTablePostListItem
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.articles.PostStatus
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.comments.CommentStatus
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.comments.OcafeProfileCommentItem
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.comments.CommentThumbnailModel
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.composable.OcafeTextWithDate
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

/**
 * Shows a single line of centred text led by a small bordered badge, and ellipsizes whatever does
 * not fit. The badge is placed through Compose inline content, so the key "original" must match in
 * both appendInlineContent and the inlineContent map, or the placeholder stays blank. The string
 * resource is the placeholder's alternate text, not what is drawn.
 */
@Composable
fun CommentTableText(modifier: Modifier = Modifier, text: String) {
    Text(
        modifier = modifier,
        text = buildAnnotatedString {
            appendInlineContent("original", stringResource(id = R.string.OcafeProfileInfoFragment_comment_original))
            append(text)
        },
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
        inlineContent = mapOf(
            "original" to InlineTextContent(
                Placeholder(
                    width = 27.getTextDp(),
                    height = 14.getTextDp(),
                    placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
                ),
            ) {
                // Fills the placeholder box so the faint blue border (25% alpha, 2dp corners)
                // frames the whole badge.
                Text(
                    modifier = Modifier
                        .fillMaxSize()
                        .border(
                            0.1.dp,
                            Color(0xFF1C3AE3).copy(alpha = 0.25f),
                            RoundedCornerShape(size = 2.dp),
                        ),
                    style = CafeTheme.typography.caption2Medium.copy(
                        color = colorResource(id = R.color.type_blue),
                        textAlign = TextAlign.Center,
                    ),
                    text = "원글",
                )
            },
        ),
    )
}

/**
 * Passes null for the image slot when there is no thumbnail and null for the text slot when
 * shouldShowTextContent is false, so the host row receives no composable at all for those parts.
 */
@Composable
fun OcafeProfileCommentListItem(
    item: OcafeProfileCommentItem,
    onClickComment: (OcafeProfileCommentItem) -> Unit,
) {
    val context = LocalContext.current
    OcafeTablePostListItem(
        modifier = Modifier
            .fillMaxWidth()
            .buttonClickable { onClickComment(item) },
        image = item.comment.thumbnail?.let { thumbnail ->
            {
                CommentThumbnail(thumbnail)
            }
        },
        text = if (item.shouldShowTextContent) {
            {
                // Used as an expression, this when must cover every CommentStatus value, so a new
                // status will not compile until a branch is added here.
                val text = when (item.comment.status) {
                    CommentStatus.NORMAL -> {
                        AnnotatedString(item.comment.content)
                    }

                    // Restricted and admin-deleted comments share one template. The blue colour is
                    // passed as a #RRGGBB hex string for the template to apply, with the comment
                    // content as the other argument.
                    CommentStatus.TEMPORARY_RESTRICTED, CommentStatus.ADMIN_DELETED -> {
                        context.getTemplateMessage(
                            R.string.OcafeProfileInfoFragment_restricted_item_title,
                            ContextCompat.getColor(context, R.color.type_blue).toHexColor(),
                            item.comment.content
                        ).toAnnotatedString()
                    }

                    // A deleted comment keeps the text slot but with empty content, so the row
                    // still reserves that area.
                    CommentStatus.DELETED -> AnnotatedString("")
                }
                // Because softWrap is off, a second line appears only where the text has an
                // explicit line break; anything past the width or past two lines is ellipsized.
                Text(
                    text = text,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 2
                )
            }
        } else null,
        subText = {
            val text = when (item.post.status) {
                // A normal post shows its own title, while restricted and admin-deleted posts
                // share one fixed title and deleted posts get another.
                PostStatus.NORMAL -> item.post.title
                PostStatus.TEMPORARY_RESTRICTED, PostStatus.ADMIN_DELETED ->
                    stringResource(id = R.string.OcafeProfileCommentsFragment_original_restricted_post_title)

                PostStatus.DELETED ->
                    stringResource(id = R.string.OcafeProfileCommentsFragment_original_deleted_post_title)
            }
            CommentTableText(text = text)
        },
        bottomText = {
            val tableName = if (item.table.restrictionStatus.isTableInfoRestricted()) {
                // A restricted table hides its real name behind a fixed title, and the comment's
                // updatedAt is then formatted as a timeline date next to it.
                stringResource(id = R.string.OcafeProfileInfoFragment_restricted_table_title)
            } else {
                item.table.name
            }
            val date = context.let { DateUtil.formatTimeline(it, item.comment.updatedAt.toDate()) }
            OcafeTextWithDate(
                leadingText = tableName,
                date = date,
                isNew = item.comment.isNew,
            )
        },
    )
}

@Composable
private fun CommentThumbnail(thumbnail: CommentThumbnailModel) {
    // Other attachment types draw nothing. The image slot is still non-null for them, so the host
    // row gets an empty composable rather than no image.
    when (thumbnail.type) {
        AttachmentTypeModel.IMAGE ->
            CafeAsyncImage(
                data = thumbnail.url,
                contentDescription = null,
                border = defaultImageBorder,
                borderShape = defaultImageBorderShape,
                placeholder = R.drawable.img_placeholder_table_rectangle_52,
            )
        // isChildOfRecyclerView is false because this emoticon sits in a Compose tree, not inside
        // a RecyclerView item.
        AttachmentTypeModel.EMOTICON -> {
            CafeEmoticon(
                data = thumbnail.url,
                placeholder = R.drawable.emoticon_loading,
                isChildOfRecyclerView = false,
            )
        }
        else -> { /* do nothing */
        }
    }
}

/**
 * Renders the same item twice inside CafeTheme with click handlers that do nothing, so two stacked
 * rows can be viewed together.
 */
@Composable
private fun OcafeProfileCommentListItemPreview(item: OcafeProfileCommentItem) {
    CafeTheme {
        OcafeProfileCommentListItem(
            item = item,
            onClickComment = {
            }
        )
        OcafeProfileCommentListItem(
            item = item,
            onClickComment = {

            }
        )
    }
}
