package net.daum.android.cafe.v5.presentation.screen.otable.post

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import net.daum.android.cafe.v5.domain.model.OtablePostCommentModel
import net.daum.android.cafe.v5.domain.model.OtableWebViewBestCommentModel
import net.daum.android.cafe.v5.domain.model.WebViewCommentsModel
import net.daum.android.cafe.v5.domain.usecase.block.BlockedProfileChecker
import net.daum.android.cafe.v5.presentation.model.OtablePostComment

/**
 * The comments under the post in the post page: the comments, their count and the JSON the page's
 * script renders ([commentsString], [bestCommentsString]); [focusRequestedCommentId] is the comment
 * to scroll to after rendering.
 */
data class PostCommentsState(
    val comments: List<OtablePostComment> = emptyList(),
    val commentCount: Int = 0,
    val commentsString: String = "[]",
    val bestCommentsString: String = "[]",
    val focusRequestedCommentId: String? = null,
) {
    val scrollToCommentId: String? get() = focusRequestedCommentId

    companion object {
        /** The writers' didIBlock is set from [blockedProfileChecker] before the JSON is made. */
        fun from(
            model: WebViewCommentsModel,
            blockedProfileChecker: BlockedProfileChecker,
            focusRequestedCommentId: String? = null,
        ): PostCommentsState {
            model.bestComments.forEach { it.writer.didIBlock = blockedProfileChecker(it.writer.profileId) }
            model.comments.forEach { it.writer.didIBlock = blockedProfileChecker(it.writer.profileId) }
            return PostCommentsState(
                comments = model.comments.map { OtablePostComment.from(it, blockedProfileChecker) },
                commentCount = model.commentsTotalCount,
                commentsString = Json.encodeToString(ListSerializer(OtablePostCommentModel.serializer()), model.comments),
                bestCommentsString = Json.encodeToString(
                    ListSerializer(OtableWebViewBestCommentModel.serializer()),
                    model.bestComments,
                ),
                focusRequestedCommentId = focusRequestedCommentId,
            )
        }
    }
}
