/*
 * Holds one deserialized user comment together with its post and table, and turns the three into a
 * single domain model.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.UserCommentModel

@Serializable
data class UserCommentDTO(
    val comment: CommentWithRepresentationAttachDTO,
    val post: PostDetailDTO,
    val table: TableSummaryDTO,
) : ModelConvertible<UserCommentModel> {
    /**
     * Each nested DTO converts itself through its own toModel, one call per field.
     */
    override fun toModel() =
        UserCommentModel(
            comment = comment.toModel(),
            post = post.toModel(),
            table = table.toModel(),
        )
}
