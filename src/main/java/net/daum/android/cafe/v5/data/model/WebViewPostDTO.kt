/*
 * Carries what the post screen's web view shows; the nested post, table and writer are converted,
 * and the HTML, flags and latest comment id pass through unchanged.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.WebViewPostModel

/** A post as the post screen's web view shows it, with its table and writer. */
@Serializable
data class WebViewPostDTO(
    val contentHtml: String,
    val post: PostDTO,
    val didIRecommend: Boolean = false,
    val table: TableSummaryDTO,
    val writer: ProfileDTO,
    val isPostWriter: Boolean = false,
    val latestCommentId: String = "",
) : ModelConvertible<WebViewPostModel> {
    /**
     * An absent didIRecommend or isPostWriter decodes as false and an absent latestCommentId as
     * empty, while contentHtml, post, table and writer have no default and must be present.
     */
    override fun toModel() = WebViewPostModel(
        contentHtml = contentHtml,
        post = post.toModel(),
        didIRecommend = didIRecommend,
        table = table.toModel(),
        writer = writer.toModel(),
        isPostWriter = isPostWriter,
        latestCommentId = latestCommentId,
    )
}
