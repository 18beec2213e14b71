/*
 * Deserialized batch of post comments with a hasMore flag, turned into the domain model through
 * toModel.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.OtablePostMoreCommentsModel

@Serializable
class OtablePostMoreCommentsDTO(
    val comments: List<OtablePostCommentDTO>,
    val hasMore: Boolean,
) : ModelConvertible<OtablePostMoreCommentsModel> {
    /**
     * Each comment is converted in order by its own toModel, and an empty list stays empty.
     */
    override fun toModel(): OtablePostMoreCommentsModel =
        OtablePostMoreCommentsModel(
            comments = comments.map { it.toModel() },
            hasMore = hasMore,
        )
}
