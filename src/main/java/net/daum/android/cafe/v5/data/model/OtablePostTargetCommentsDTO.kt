/*
 * Deserialized comments around one target comment: post options, the target, the batches before
 * and after it, and a total count, with each nested DTO converted by its own toModel.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.OtablePostTargetCommentsModel

@Serializable
class OtablePostTargetCommentsDTO(
    val post: PostOptionsDTO,
    val targetComment: OtablePostCommentDTO,
    val prev: OtablePostMoreCommentsDTO,
    val next: OtablePostMoreCommentsDTO,
    val commentsTotalCount: Int,
) : ModelConvertible<OtablePostTargetCommentsModel> {
    /**
     * Names change here: post becomes postOptions, and prev and next become prevComments and
     * nextComments.
     */
    override fun toModel(): OtablePostTargetCommentsModel =
        OtablePostTargetCommentsModel(
            postOptions = post.toModel(),
            targetComment = targetComment.toModel(),
            prevComments = prev.toModel(),
            nextComments = next.toModel(),
            commentsTotalCount = commentsTotalCount,
        )
}
