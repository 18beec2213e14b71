/*
 * A list of user post entries with a hasMore flag marking further results.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

data class UserPostsModel(
    val userPosts: List<UserPostModel>,
    val hasMore: Boolean
) : DomainModel
