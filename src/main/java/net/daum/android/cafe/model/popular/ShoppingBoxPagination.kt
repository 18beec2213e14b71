/*
 * Serializable paging counts for a shopping box response, where any count may be null.
 */
package net.daum.android.cafe.model.popular

import kotlinx.serialization.Serializable

@Serializable
data class ShoppingBoxPagination(
    val pageSize: Int?,
    val totalCount: Int?,
    val totalPages: Int?
)
