/*
 * Converts a domain shot search result post into a presentation model through the companion's from
 * mapper. Most fields are copied straight across, including createdAt with its offset, while the
 * table image URL is wrapped in OcafeImage and the thumbnail is resolved from one of two sources.
 */
package net.daum.android.cafe.v5.presentation.model

import java.time.OffsetDateTime
import net.daum.android.cafe.v5.domain.model.OcafeShotSearchPostModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper

data class OcafeShotSearchPost(
    val tableId: Long,
    val tableImage: OcafeImage,
    val tableName: String,
    val nickname: String,
    val title: String,
    val content: String,
    val hasMoreContent: Boolean,
    val recommendCount: Int,
    val commentCount: Int,
    val didIRecommend: Boolean,
    val postThumbnail: OcafePostThumbnail?,
    val shots: List<String>,
    val createdAt: OffsetDateTime,
    val postId: String,
    val isNew: Boolean,
) {
    companion object : ModelMapper<OcafeShotSearchPostModel, OcafeShotSearchPost> {
        /**
         * postThumbnail prefers the model's thumbnail object, and only when that is null does it
         * build one from postImageUrl, so a post without a thumbnail object still gets one from
         * its image URL; the field stays nullable either way.
         */
        override fun from(model: OcafeShotSearchPostModel): OcafeShotSearchPost =
            OcafeShotSearchPost(
                tableId = model.tableId,
                tableImage = OcafeImage(model.tableImageUrl),
                tableName = model.tableName,
                nickname = model.nickname,
                title = model.title,
                content = model.content,
                hasMoreContent = model.hasMoreContent,
                recommendCount = model.recommendCount,
                commentCount = model.commentCount,
                didIRecommend = model.didIRecommend,
                postThumbnail =
                    model.postThumbnail?.let { OcafePostThumbnail.from(it) }
                        ?: OcafePostThumbnail.from(model.postImageUrl),
                shots = model.shots,
                createdAt = model.createdAt,
                postId = model.postId,
                isNew = model.isNew,
            )
    }
}
