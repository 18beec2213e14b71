package net.daum.android.cafe.v5.data.model.request

/**
 * Not serializable itself; sealed, so a when over Posts and Names stays exhaustive for callers.
 */
sealed class SearchRequestDTO(
    val query: String,
    val page: Int,
) {
    open class Posts(
        query: String,
        page: Int,
        val searchRange: SearchTargetDTO,
        val sortType: SearchPostSortTypeDTO,
        val resultType: SearchPostResultTypeDTO,
    ) : SearchRequestDTO(query, page)

    class Names(
        query: String,
        page: Int,
        val searchRange: SearchTargetDTO,
        val sortType: SearchNameSortTypeDTO,
    ) : SearchRequestDTO(query, page)
}
