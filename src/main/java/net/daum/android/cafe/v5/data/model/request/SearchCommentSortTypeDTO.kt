/*
 * Lists the sort orders a comment search request can encode.
 */
package net.daum.android.cafe.v5.data.model.request

import kotlinx.serialization.Serializable

@Serializable
enum class SearchCommentSortTypeDTO {
    ACCURACY, RECENCY, RECOMMEND
}
