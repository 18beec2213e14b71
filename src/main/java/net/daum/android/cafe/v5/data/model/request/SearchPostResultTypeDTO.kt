/*
 * Serializable two-value enum: it is the resultType of SearchRequestDTO.Posts and the searchRange
 * of PostsInTable.
 */
package net.daum.android.cafe.v5.data.model.request

import kotlinx.serialization.Serializable

@Serializable
enum class SearchPostResultTypeDTO {
    TITLE_CONTENT,
    POST_TITLE,
}
