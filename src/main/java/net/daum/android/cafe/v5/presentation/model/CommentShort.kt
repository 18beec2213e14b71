/*
 * Converts a domain best-comment summary into a flat presentation record of table, post and
 * comment ids plus author and text, using the mapper on the companion object.
 */
package net.daum.android.cafe.v5.presentation.model

import net.daum.android.cafe.v5.domain.model.BestCommentSummaryModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper

data class CommentShort(
    val tableId: Long,
    val postId: String,
    val commentId: String,
    val author: String,
    val comment: String
) {

    companion object: ModelMapper<BestCommentSummaryModel, CommentShort> {

        /**
         * The writer nickname becomes author and the content summary becomes comment, while the
         * three ids pass through unchanged.
         */
        override fun from(model: BestCommentSummaryModel): CommentShort =
            CommentShort(
                tableId = model.tableId,
                postId = model.postId,
                commentId = model.commentId,
                author = model.writerNickname,
                comment = model.contentSummary
            )
    }

}
