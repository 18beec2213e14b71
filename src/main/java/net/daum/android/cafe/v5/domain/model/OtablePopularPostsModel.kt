/*
 * Carries one page of popular posts, their total count and a more-pages flag.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

data class OtablePopularPostsModel(
    val hasMore: Boolean,
    val totalCount: Int,
    val postList: List<PostForListModel>,
) : DomainModel
