/*
 * Names three search result kinds: CAFE, TABLE and ALL.
 */
package net.daum.android.cafe.v5.data.model

enum class SearchResultTypeDTO {
    CAFE,

    TABLE,

    ALL
}
