/*
 * Holds one page of latest-post items with a more-pages flag and a continuation token.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

data class LatestPostItemsModel(
    val hasMore: Boolean,
    val lastToken: String,
    val items: List<LatestPostItemModel>
) : DomainModel {
    /**
     * Declared outside the constructor, so it is left out of equals, hashCode, copy and toString
     * and must be set after construction.
     */
    var noticePost: PostModel? = null
}
