/*
 * Carries one serializable page of comments with the parent post's options and a has-more flag,
 * and turns it into the domain model.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.OtablePostCommentsModel

@Serializable
data class OtablePostCommentsDTO(
    val post: PostOptionsDTO,
    val comments: List<OtablePostCommentDTO>,
    val hasMore: Boolean,
    val commentsTotalCount: Int? = null,
) : ModelConvertible<OtablePostCommentsModel> {
    /**
     * A missing count becomes 0, so the model cannot tell an absent count from an empty one.
     */
    override fun toModel(): OtablePostCommentsModel = OtablePostCommentsModel(
        postOptions = post.toModel(),
        comments = comments.map { it.toModel() },
        hasMore = hasMore,
        commentsTotalCount = commentsTotalCount ?: 0,
    )
}
