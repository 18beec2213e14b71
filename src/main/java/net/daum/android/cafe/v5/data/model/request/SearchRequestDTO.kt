package net.daum.android.cafe.v5.data.model.request

import net.daum.android.cafe.v5.data.model.TableIdHolder

/**
 * Not serializable itself; sealed, so a when over its request kinds stays exhaustive for callers.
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

    /** A post search inside one table (the table search's posts tab). */
    class PostsInTable(
        keyword: String,
        page: Int,
        val sortOrder: SearchPostSortTypeDTO,
        val searchRange: SearchPostResultTypeDTO,
        override var tableId: Long,
    ) : SearchRequestDTO(keyword, page), TableIdHolder

    /** A comment search inside one table (the table search's comments tab). */
    class CommentsInTable(
        query: String,
        page: Int,
        val order: SearchCommentSortTypeDTO,
        cafeId: Long,
    ) : SearchRequestDTO(query, page), TableIdHolder {
        override var tableId: Long = cafeId
    }
}
