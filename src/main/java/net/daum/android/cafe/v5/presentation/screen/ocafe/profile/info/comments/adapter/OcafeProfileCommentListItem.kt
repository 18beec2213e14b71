/*
 * Draws one row of a profile's comment list in Compose by filling the slots of
 * OcafeTablePostListItem. The title slot shows the parent post's title, or a replacement string
 * chosen by post status, behind a small inline "original" badge built by CommentTableText. The
 * optional two-line content slot picks its text from the comment status. The info slot shows the
 * board name, or a restricted label, with the comment's timeline date and new flag. A click
 * anywhere on the row hands the whole item back through onClickComment.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.comments.adapter

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.sp
import net.daum.android.cafe.R
import net.daum.android.cafe.extension.buttonClickable
import net.daum.android.cafe.extension.getTemplateMessage
import net.daum.android.cafe.extension.getTextDp
import net.daum.android.cafe.extension.toAnnotatedString
import unnamed.toDate
import net.daum.android.cafe.util.DateUtil
import net.daum.android.cafe.v5.domain.model.AttachmentTypeModel
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeAsyncImage
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeEmoticon
import net.daum.android.cafe.v5.presentation.screen.composable.common.defaultImageBorder
import net.daum.android.cafe.v5.presentation.screen.composable.ocafe.OcafeTablePostListItem
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.articles.PostStatus
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.comments.CommentStatus
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.comments.CommentThumbnailInfo
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.comments.OcafeProfileCommentItem
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.composable.OcafeProfileTextWithDate
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

@Composable
fun CommentTableText(
    modifier: Modifier = Modifier,
    text: String,
) {
    // The key "original" links this placeholder to the entry put into inlineTextContent below, so
    // the two keys must stay equal; the label string is also given as the alternate text.
    val inlineText = buildAnnotatedString {
        appendInlineContent("original", stringResource(R.string.OcafeProfileInfoFragment_comment_original))
        append(text)
    }

    val inlineTextContent = buildMap {
        // The badge slot has a fixed size of 27 by 14, converted through getTextDp. A label wider
        // than that is cut with an ellipsis on one line instead of widening the slot.
        val placeholderWidth = 27.getTextDp()
        val placeholderHeight = 14.getTextDp()
        put(
            "original",
            InlineTextContent(
                placeholder = Placeholder(
                    width = placeholderWidth,
                    height = placeholderHeight,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
                ),
            ) {
                Text(
                    text = stringResource(R.string.OcafeProfileInfoFragment_comment_original),
                    fontSize = 9.sp,
                    letterSpacing = 0.2.sp,
                    lineHeight = 10.sp,
                    fontWeight = FontWeight(500),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                )
            },
        )
    }

    // With maxLines 1 and ellipsis, a long post title is cut after the badge, so the title row
    // never wraps.
    Text(
        text = inlineText,
        modifier = modifier,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        inlineContent = inlineTextContent,
    )
}

@Composable
fun OcafeProfileCommentListItem(
    item: OcafeProfileCommentItem,
    onClickComment: (OcafeProfileCommentItem) -> Unit,
) {
    // The context is read once here because getTemplateMessage and DateUtil.formatTimeline take a
    // Context rather than using composable resource lookups.
    val context = LocalContext.current

    // Passing null for thumbnailContent when the comment has no thumbnail lets
    // OcafeTablePostListItem lay out the row without that slot.
    OcafeTablePostListItem(
        modifier = Modifier
            .fillMaxWidth()
            .buttonClickable { onClickComment(item) },
        thumbnailContent = item.comment.thumbnail?.let { thumbnail -> { CommentThumbnail(thumbnail) } },
        titleContent = {
            CommentTableText(
                text = when (item.post.status) {
                    PostStatus.NORMAL -> item.post.title
                    // Temporarily restricted and admin-deleted posts share one replacement title,
                    // so the real title is never shown for them.
                    PostStatus.TEMPORARY_RESTRICTED,
                    PostStatus.ADMIN_DELETED,
                    -> stringResource(R.string.OcafeProfileCommentsFragment_original_restricted_post_title)

                    PostStatus.DELETED -> stringResource(R.string.OcafeProfileCommentsFragment_original_deleted_post_title)
                },
            )
        },
        contentContent = if (item.shouldShowTextContent) {
            {
                // This lambda is only built when shouldShowTextContent is true; otherwise
                // contentContent is null and the row has no content slot.
                Text(
                    text = when (item.comment.status) {
                        CommentStatus.NORMAL -> AnnotatedString(item.comment.content)
                        // For restricted comments, the restricted-item template and the comment
                        // content are passed to getTemplateMessage, and the result is turned into
                        // an AnnotatedString.
                        CommentStatus.TEMPORARY_RESTRICTED,
                        CommentStatus.ADMIN_DELETED,
                        ->
                            context.getTemplateMessage(
                                R.string.OcafeProfileInfoFragment_restricted_item_title,
                                item.comment.content,
                            ).toAnnotatedString()

                        // A deleted comment keeps the content slot but draws it empty.
                        CommentStatus.DELETED -> AnnotatedString("")
                    },
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
            }
        } else {
            null
        },
        informationContent = {
            OcafeProfileTextWithDate(
                boardName = if (item.table.restrictionStatus.isTableInfoRestricted()) {
                    stringResource(R.string.OcafeProfileInfoFragment_restricted_table_title)
                } else {
                    item.table.name
                },
                dateText = DateUtil.formatTimeline(context, item.comment.updatedAt.toDate()),
                isNew = item.comment.isNew(),
            )
        },
    )
}

@Composable
private fun CommentThumbnail(thumbnail: CommentThumbnailInfo) {
    // Image thumbnails load asynchronously with a bordered 52x52 placeholder drawable. Emoticons
    // show a loading drawable. Any other attachment type draws nothing, which leaves an empty
    // thumbnail slot even though thumbnailContent was not null.
    when (thumbnail.type) {
        AttachmentTypeModel.IMAGE -> {
            CafeAsyncImage(
                data = thumbnail.url,
                placeholder = R.drawable.img_placeholder_table_rectangle_52_52_border,
                border = defaultImageBorder,
            )
        }

        AttachmentTypeModel.EMOTICON -> {
            CafeEmoticon(
                Modifier,
                thumbnail.url,
                R.drawable.emoticon_loading,
                true,
            )
        }

        else -> {}
    }
}

/**
 * Renders the row once for each item supplied by CommentPreviewParam, in the "white" color theme,
 * with dark mode following the system setting.
 */
@Preview
@Composable
private fun OcafeProfileCommentListItemPreview(
    @PreviewParameter(CommentPreviewParam::class) item: OcafeProfileCommentItem,
) {
    CafeTheme(
        darkTheme = isSystemInDarkTheme(),
        colorName = "white",
    ) {
        OcafeProfileCommentListItem(
            item = item,
            onClickComment = {},
        )
    }
}
