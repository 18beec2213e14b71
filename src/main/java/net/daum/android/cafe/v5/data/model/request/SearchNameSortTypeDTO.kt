/*
 * Serializable enum of three sort orders, passed as the sortType of a SearchRequestDTO.Names
 * request.
 */
package net.daum.android.cafe.v5.data.model.request

import kotlinx.serialization.Serializable

@Serializable
enum class SearchNameSortTypeDTO {
    ACCURACY,
    RANK,
    MEMBER,
}
