/*
 * Flattens a post-list domain model into a popular-post display item. The companion mapper copies
 * ids, counts, flags and the creation time directly. It takes author fields from the optional
 * writer, and the summary text, representative image and image count from the content summary.
 */
package net.daum.android.cafe.v5.presentation.model

import net.daum.android.cafe.v5.domain.model.PostForListModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper
import java.time.OffsetDateTime

data class OtablePopularPost(
    val tableId: Long,
    val postId: String,
    val commentCount: Int,
    val recommendCount: Int,
    val didIRecommend: Boolean,
    val author: String,
    val authorId: String,
    val date: OffsetDateTime,
    val isNew: Boolean,
    val title: String,
    val summary: String,
    val representationImage: OcafeImage,
    val contentImageCount: Int = 0,
    var isBlinded: Boolean = false,
) {

    companion object : ModelMapper<PostForListModel, OtablePopularPost> {

        /**
         * When the writer is missing, both author and authorId become empty strings instead of
         * null. isBlinded defaults to false, but this mapper always sets it from the model.
         */
        override fun from(model: PostForListModel): OtablePopularPost {
            return OtablePopularPost(
                tableId = model.tableId,
                postId = model.postId,
                commentCount = model.commentCount,
                recommendCount = model.recommendCount,
                didIRecommend = model.didIRecommend,
                author = model.writer?.nickname.orEmpty(),
                authorId = model.writer?.profileId.orEmpty(),
                date = model.createdAt,
                isNew = model.isNew,
                title = model.title,
                summary = model.contentSummary.content,
                representationImage = OcafeImage(model.contentSummary.representationImage()),
                contentImageCount = model.contentSummary.imageCount,
                isBlinded = model.isBlinded,
            )
        }
    }
}
