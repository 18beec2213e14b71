/*
 * Renders one latest-post card in the ocafe main feed inside OcafeMainCard. The card stacks a
 * table header row, the post title and text, an optional thumbnail and a comment/recommend row.
 * Every interaction is reported back through the four callbacks with the same LatestPost, so the
 * caller owns navigation and any state change. The outer Column handles a tap anywhere on the card
 * and attaches semantics entries built from the item's fields. Its callback maps each entry type
 * to the matching callback, while the header and counts rows add their own click targets.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.main.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import net.daum.android.cafe.R
import net.daum.android.cafe.extension.CommentCountSemantics
import net.daum.android.cafe.extension.ContentImageSemantics
import net.daum.android.cafe.extension.PostDetailsSemanticsProperty
import net.daum.android.cafe.extension.RecommendSemantics
import net.daum.android.cafe.extension.buttonClickable
import net.daum.android.cafe.extension.cafeSemantics
import net.daum.android.cafe.v5.presentation.model.LatestPost
import net.daum.android.cafe.v5.presentation.screen.composable.ocafe.OcafeCommentLikeCount
import net.daum.android.cafe.v5.presentation.screen.composable.ocafe.OcafePostContent
import net.daum.android.cafe.v5.presentation.screen.composable.ocafe.OcafePostThumbnailItem
import net.daum.android.cafe.v5.presentation.screen.composable.ocafe.OcafePostTitle
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

/**
 * topPadding is only forwarded to OcafeMainCardDefaults.cardPaddingValues to choose the card
 * padding. commentRead only drives the comment badge, which is shown when it is false.
 */
@Composable
fun OcafePostItem(
    modifier: Modifier = Modifier,
    topPadding: Boolean = true,
    item: LatestPost,
    commentRead: Boolean,
    onItemClick: (LatestPost) -> Unit,
    onItemTitleClick: (LatestPost) -> Unit,
    onItemCommentClick: (LatestPost) -> Unit,
    onItemRecommendClick: (LatestPost) -> Unit
) {
    val context = LocalContext.current
    // Resolved once with the current Context for the semantics description. The body text further
    // down resolves it again the same way.
    val content = item.content(context)
    OcafeMainCard(
        modifier = modifier,
        cardPadding = OcafeMainCardDefaults.cardPaddingValues(topPadding)
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .buttonClickable {
                    // Taps not taken by an inner click target (the header row or the counts row)
                    // fall through to this handler and go to onItemClick.
                    onItemClick(item)
                }
                .padding(
                    top = 22.dp,
                    bottom = 12.dp
                )
                .cafeSemantics(
                    context,
                    listOf(
                        ContentImageSemantics(
                            title = item.title,
                            content = content,
                            imageCount = item.contentImageCount
                        ),
                        PostDetailsSemanticsProperty(
                            heading = item.tableName,
                            author = item.author,
                            date = item.date,
                            shortcutMessage = R.string.acc_otable_shortcut_to_otable,
                        ),
                        CommentCountSemantics(
                            commentCount = item.commentCount,
                        ),
                        RecommendSemantics(
                            recommendCount = item.recommendCount,
                            didIRecommend = item.didIRecommend
                        )
                    )
                ) {
                    // The callback receives whichever of the four entries above was acted on, and
                    // its type picks the handler. For example, a PostDetailsSemanticsProperty
                    // entry, which carries the table name, leads to onItemTitleClick, just like
                    // tapping the header row. Any other type does nothing.
                    when (it) {
                        is PostDetailsSemanticsProperty -> {
                            onItemTitleClick(item)
                        }

                        is ContentImageSemantics -> {
                            onItemClick(item)
                        }

                        is CommentCountSemantics -> {
                            onItemCommentClick(item)
                        }

                        is RecommendSemantics -> {
                            onItemRecommendClick(item)
                        }

                        else -> {

                        }
                    }
                }
        ) {
            // These are dp values kept as plain ints. 18 is the start inset of every padded row
            // and the end inset of the content. 10 is the end inset of the header and counts rows
            // and also the content's top gap.
            val itemHorizontalPadding = 18
            val itemHorizontalPaddingEnd = 10
            val postParam = item
            OcafePostTitle(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        onItemTitleClick(
                            postParam
                        )
                    }
                    .padding(
                        start = itemHorizontalPadding.dp,
                        end = itemHorizontalPaddingEnd.dp
                    ),
                image = postParam.tableImage.small,
                title = postParam.tableName,
                date = postParam.date,
                author = postParam.author,
                tableType = postParam.tableType,
                isNew = postParam.isNew
            )
            // Padding is applied before and after fillMaxWidth: first a 10dp gap above, then 18dp
            // on both sides inside the full width.
            OcafePostContent(
                modifier = Modifier
                    .padding(top = itemHorizontalPaddingEnd.dp)
                    .fillMaxWidth()
                    .padding(
                        start = itemHorizontalPadding.dp,
                        end = itemHorizontalPadding.dp,
                    ),
                title = postParam.title,
                content = postParam.content(context),
                hasMoreContent = postParam.hasMoreContent,
                maxLines = if (postParam.postThumbnail != null) 2 else 4
            )

            // The null check lets the value be passed to OcafePostThumbnailItem as non-null. The
            // thumbnail gets only top padding, so it spans the full card width.
            val postThumbnail = postParam.postThumbnail
            if (postThumbnail != null) {
                OcafePostThumbnailItem(
                    modifier = Modifier
                        .padding(top = 13.dp)
                        .fillMaxWidth(),
                    postThumbnail = postThumbnail
                )
            }
            // The comment and recommend taps call their own callbacks with the item.
            // recommendCount and didIRecommend are shown as passed in, so a changed recommend
            // state appears only after a new item arrives.
            OcafeCommentLikeCount(
                modifier = Modifier
                    .padding(
                        start = itemHorizontalPadding.dp,
                        end = itemHorizontalPaddingEnd.dp,
                        top = 13.dp,
                    )
                    .fillMaxWidth(),
                commentCount = postParam.commentCount,
                commentBadgeVisible = !commentRead,
                recommendCount = postParam.recommendCount,
                didIRecommend = postParam.didIRecommend,
                onCommentClick = {
                    onItemCommentClick(postParam)
                },
                onRecommendClick = {
                    onItemRecommendClick(postParam)
                }
            )
        }
    }
}

@Preview
@Composable
private fun OcafePostItemPreview() {
    CafeTheme {
    }
}
