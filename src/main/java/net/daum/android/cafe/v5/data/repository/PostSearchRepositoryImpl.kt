package net.daum.android.cafe.v5.data.repository

import api.SearchApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.daum.android.cafe.v5.data.model.request.SearchRequestDTO
import net.daum.android.cafe.v5.data.model.request.SearchTargetDTO
import net.daum.android.cafe.v5.domain.model.SearchCommentResultModel
import net.daum.android.cafe.v5.domain.model.SearchPostResultModel
import net.daum.android.cafe.v5.domain.repository.PostSearchRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeApiCoroutineConverter

/**
 * Searches the posts and comments of one table through the search API; each call is a cold flow
 * of the one page asked for, failing with the API's exception.
 */
class PostSearchRepositoryImpl(
    private val converter: CafeApiCoroutineConverter,
    private val searchApi: SearchApi,
) : PostSearchRepository {

    /** Post search always targets TABLE; the table id picks the table. */
    fun getOtablePostSearchResult(request: SearchRequestDTO.PostsInTable): Flow<SearchPostResultModel> =
        converter {
            searchApi.searchTablePosts(
                request.query,
                request.page,
                SearchTargetDTO.TABLE,
                request.sortOrder,
                request.searchRange,
                request.tableId,
            )
        }.map { it.toModel() }

    fun getOtableCommentSearchResult(request: SearchRequestDTO.CommentsInTable): Flow<SearchCommentResultModel> =
        converter {
            searchApi.searchTableComments(request.query, request.page, request.order, request.tableId)
        }.map { it.toModel() }
}
