/*
 * Bundles a user's comment with its post and that post's table summary.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

data class UserCommentModel(
    val comment: CommentWithRepresentationAttachModel,
    val post: PostDetailModel,
    val table: TableSummaryModel,
) : DomainModel
