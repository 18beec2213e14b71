/*
 * Decoded comment data for a web view, mapped to WebViewCommentsModel by converting each list
 * element through its own toModel.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.WebViewCommentsModel

@Serializable
data class WebViewCommentsDTO(
    val bestComments: List<OtableWebViewBestCommentDTO>,
    val comments: List<OtablePostCommentDTO>,
    val commentsTotalCount: Int,
) : ModelConvertible<WebViewCommentsModel> {
    /**
     * Empty lists map to empty lists, and commentsTotalCount passes through as received, with
     * nothing here checking it against comments.size.
     */
    override fun toModel() = WebViewCommentsModel(
        bestComments.map { it.toModel() },
        comments.map { it.toModel() },
        commentsTotalCount,
    )
}
