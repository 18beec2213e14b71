/*
 * Wraps a single OtablePostCommentModel as the result of writing a comment.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

data class OcafeWriteCommentResponseModel(
    val comment: OtablePostCommentModel,
) : DomainModel
