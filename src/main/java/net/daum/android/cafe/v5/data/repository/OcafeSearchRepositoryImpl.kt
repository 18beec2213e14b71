/*
 * Runs comment and post searches through OcafeSearchApi by copying fields from the request DTO
 * into the API parameters. Each call is wrapped in CafeResult.create and followed by execute().
 * Both methods send a table id only when the request also implements TableIdHolder.
 */
package net.daum.android.cafe.v5.data.repository

import api.OcafeSearchApi
import net.daum.android.cafe.v5.data.model.TableIdHolder
import net.daum.android.cafe.v5.data.model.request.SearchRequestDTO
import net.daum.android.cafe.v5.data.model.request.SearchTargetDTO
import net.daum.android.cafe.v5.domain.base.CafeResult
import net.daum.android.cafe.v5.domain.model.SearchCommentResultModel
import net.daum.android.cafe.v5.domain.model.SearchPostResultModel
import repository.OcafeSearchRepository

class OcafeSearchRepositoryImpl(
    private val searchApi: OcafeSearchApi,
) : OcafeSearchRepository {

    override suspend fun getOtableCommentSearchResult(
        comments: SearchRequestDTO.Comments,
    ): CafeResult<SearchCommentResultModel> {
        // The API call is passed to CafeResult.create as a lambda rather than invoked here, and
        // the value from execute() is what the caller receives.
        return CafeResult.create {
            searchApi.searchComments(
                searchType = comments.sortType,
                keyword = comments.query,
                page = comments.page,
                tableId = (comments as? TableIdHolder)?.tableId,
            )
        }.execute()
    }

    override suspend fun getOtablePostSearchResult(
        posts: SearchRequestDTO.Posts,
    ): CafeResult<SearchPostResultModel> {
        return CafeResult.create {
            searchApi.searchPosts(
                target = SearchTargetDTO.TABLE,
                postSearchType = posts.resultType,
                searchType = posts.sortType,
                keyword = posts.query,
                page = posts.page,
                tableId = (posts as? TableIdHolder)?.tableId,
            )
        }.execute()
    }
}
