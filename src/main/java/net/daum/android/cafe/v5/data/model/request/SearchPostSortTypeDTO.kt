/*
 * Serializable enum of five post sort orders, taken by the SearchRequestDTO.Posts and PostsInTable
 * requests.
 */
package net.daum.android.cafe.v5.data.model.request

import kotlinx.serialization.Serializable

@Serializable
enum class SearchPostSortTypeDTO {
    ACCURACY,
    RECENCY,
    RECOMMEND,
    COMMENT,
    TIMELY,
}
