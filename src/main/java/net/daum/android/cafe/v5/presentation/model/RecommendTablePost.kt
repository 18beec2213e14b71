/*
 * Holds one post shown under a recommended table. Its text and image are taken from the domain
 * model's content summary.
 */
package net.daum.android.cafe.v5.presentation.model

import android.content.Context
import java.time.OffsetDateTime
import net.daum.android.cafe.R
import net.daum.android.cafe.v5.domain.model.RecommendTablePostModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper

data class RecommendTablePost(
    val tableId: Long,
    val postId: String,
    val title: String,
    val content: String,
    val createdAt: OffsetDateTime,
    val writerNickname: String,
    val image: OcafeImage,
) {

    /**
     * Being outside the constructor, tableName is left out of equals, hashCode, copy and toString,
     * and RecommendTable.from fills it in after mapping.
     */
    lateinit var tableName: String

    /**
     * Empty or whitespace-only content falls back to a localized default string, and the result is
     * trimmed; for example "  hi " becomes "hi".
     */
    fun content(context: Context) = content
        .ifBlank { context.getString(R.string.subscribe_content_default) }
        .trim()

    companion object : ModelMapper<RecommendTablePostModel, RecommendTablePost> {
        override fun from(model: RecommendTablePostModel) = RecommendTablePost(
            tableId = model.tableId,
            postId = model.postId,
            title = model.title,
            content = model.contentSummary.content,
            createdAt = model.createdAt,
            writerNickname = model.writerNickname,
            image = OcafeImage(model.contentSummary.representationImage()),
        )
    }
}
