/*
 * Serializable two-value enum giving the searchRange of the SearchRequestDTO.Posts and Names
 * requests.
 */
package net.daum.android.cafe.v5.data.model.request

import kotlinx.serialization.Serializable

@Serializable
enum class SearchTargetDTO {
    CAFE,
    TABLE,
}
