/*
 * A list of user comment entries with a hasMore flag marking further results.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

data class UserCommentsModel(
    val userComments: List<UserCommentModel>,
    val hasMore: Boolean,
) : DomainModel
