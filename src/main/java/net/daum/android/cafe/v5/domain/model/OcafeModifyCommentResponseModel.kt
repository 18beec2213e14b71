/*
 * Holds one post comment model as a domain model result.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

data class OcafeModifyCommentResponseModel(
    val comment: OtablePostCommentModel,
) : DomainModel
