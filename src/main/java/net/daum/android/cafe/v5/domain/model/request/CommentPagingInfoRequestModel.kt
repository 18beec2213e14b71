package net.daum.android.cafe.v5.domain.model.request

import net.daum.android.cafe.v5.domain.base.DomainModel2


/**
 * Carries the id of the last comment, or null when none is given.
 */
data class CommentPagingInfoRequestModel(
    val lastCommentId: String? = null,
) : DomainModel2
