/*
 * Request body for a category's tables; tableIds is optional and defaults to null.
 */
package net.daum.android.cafe.v5.data.model.request

import kotlinx.serialization.Serializable

@Serializable
data class GetExploreCategoryTablesRequest(
    val categoryId: Int,
    val tableIds: List<Long>? = null,
)
