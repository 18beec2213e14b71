/*
 * Holds one page of main-home items with paging tokens, a pool depth and an optional post type.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

/**
 * The three tokens and postsType default to null and may be omitted, while hasMore, poolDepth and
 * items must always be given.
 */
data class OcafeMainHomeItemListModel(
    val hasMore: Boolean,
    val lastToken: String? = null,
    val firstToken: String? = null,
    val secondLastToken: String? = null,
    val poolDepth: Int,
    val postsType: String? = null,
    val items: List<OcafeMainHomeItemModel>
) : DomainModel
