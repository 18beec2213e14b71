/*
 * Holds the comment data for a web view: mapped best comments and comments, a total count, and two
 * lambdas that produce JSON on demand. The companion builds it from a WebViewCommentsModel, and
 * the lambdas serialize that model's raw lists when they are called. focusRequestedCommentId can
 * be read only once: each get returns the stored id and resets it to null, so a second read yields
 * null.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.post

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import net.daum.android.cafe.v5.domain.model.OtablePostCommentModel
import net.daum.android.cafe.v5.domain.model.OtableWebViewBestCommentModel
import net.daum.android.cafe.v5.domain.model.WebViewCommentsModel
import net.daum.android.cafe.v5.domain.usecase.block.BlockedProfileChecker
import net.daum.android.cafe.v5.presentation.base.ModelFactory
import net.daum.android.cafe.v5.presentation.model.OtablePostComment

data class WebViewComments(
    val bestComments: List<WebViewBestComment> = emptyList(),
    val comments: List<OtablePostComment> = emptyList(),
    val commentsTotalCount: Int = 0,
    val bestCommentsString: () -> String = { "" },
    val commentsString: () -> String = { "" },
) {

    // Returns the requested id once, then clears it
    var focusRequestedCommentId: String? = null
        get() = field.also { field = null }

    // Gives the id of the last comment in the list, or "0" when the list is empty; for example,
    // ids a, b give b.
    val latestCommentId: String
        get() = comments.lastOrNull()?.commentId ?: "0"


    companion object : ModelFactory<WebViewCommentsModel, WebViewComments> {
        override fun from(
            model: WebViewCommentsModel,
            blockedProfileChecker: BlockedProfileChecker,
        ): WebViewComments {
            return WebViewComments(
                model.bestComments.map {
                    WebViewBestComment.from(it)
                },
                model.comments.map {
                    OtablePostComment.from(it)
                },
                model.commentsTotalCount,
                bestCommentsString = {
                    kotlinx.serialization.json.Json.encodeToString(
                        ListSerializer(OtableWebViewBestCommentModel.serializer()),
                        model.bestComments.onEach {
                            // onEach sets didIBlock in place on the model's own writer objects
                            // each time this lambda runs, so the encoded flag reflects the
                            // checker's answer when the JSON is produced.
                            it.writer.didIBlock = blockedProfileChecker(it.writer.profileId)
                        }
                    )
                },
                commentsString = {
                    Json.encodeToString(
                        ListSerializer(OtablePostCommentModel.serializer()),
                        model.comments.onEach {
                            // The same in-place block marking is applied to the regular comments
                            // before they are encoded.
                            it.writer.didIBlock = blockedProfileChecker(it.writer.profileId)
                        }
                    )
                },
            )
        }
    }
}
