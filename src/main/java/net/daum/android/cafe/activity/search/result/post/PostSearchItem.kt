/*
 * Holds one post hit of a table search for display, built from the domain's
 * SearchedPostModel.TablePost by the companion's from. Every field passes through unchanged except
 * the image URL, which is wrapped in an OcafeImage.
 */
package net.daum.android.cafe.activity.search.result.post

import java.time.OffsetDateTime
import net.daum.android.cafe.v5.domain.model.SearchedPostModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper
import net.daum.android.cafe.v5.presentation.model.OcafeImage

/**
 * A post row of a table's search result; image is empty when the post has none.
 */
data class PostSearchItem(
    val postId: String,
    val tableId: Long,
    val title: String,
    val content: String,
    val image: OcafeImage,
    val recommendCount: Int,
    val commentCount: Int,
    val createdAt: OffsetDateTime,
    val isNew: Boolean,
) {
    /**
     * The companion itself is the ModelMapper, so callers map with PostSearchItem.from(model) or
     * pass PostSearchItem wherever a mapper is expected.
     */
    companion object : ModelMapper<SearchedPostModel.TablePost, PostSearchItem> {
        override fun from(model: SearchedPostModel.TablePost) = PostSearchItem(
            postId = model.postId,
            tableId = model.tableId,
            title = model.title,
            content = model.content,
            image = OcafeImage(model.imageUrl),
            recommendCount = model.recommendCount,
            commentCount = model.commentCount,
            createdAt = model.createdAt,
            isNew = model.isNew,
        )
    }
}
