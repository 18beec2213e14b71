/*
 * Runs SearchIntegratedPostsUseCase on one fixed posts request against an in-test SearchApi and
 * collects its whole flow. A good answer should give Loading, then Success, and a failed call
 * should end in an Error state instead of throwing. searchPosts checks its own arguments, so each
 * test also verifies that the query, page, target, sort and result type reach the API unchanged.
 */
package net.daum.android.cafe.activity.search.result.post

import api.SearchApi
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import net.daum.android.cafe.activity.search.result.error.SearchErrorMapper
import net.daum.android.cafe.activity.search.result.error.SearchResultErrorAcceptor.ErrorType
import net.daum.android.cafe.external.retrofit.RetrofitManager
import net.daum.android.cafe.v5.data.model.SearchNameResultDTO
import net.daum.android.cafe.v5.data.model.SearchPostResultDTO
import net.daum.android.cafe.v5.data.model.request.SearchCommentSortTypeDTO
import net.daum.android.cafe.v5.data.model.request.SearchNameSortTypeDTO
import net.daum.android.cafe.v5.data.model.request.SearchPostResultTypeDTO
import net.daum.android.cafe.v5.data.model.request.SearchPostSortTypeDTO
import net.daum.android.cafe.v5.data.model.request.SearchRequestDTO
import net.daum.android.cafe.v5.data.model.request.SearchTargetDTO
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.usecase.compat.CafeApiCoroutineConverter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The integrated search's post search: loading, then the posts, or an error state instead of a thrown failure. */
@RunWith(RobolectricTestRunner::class)
class SearchIntegratedPostsUseCaseTest {

    @Before
    fun setUp() = RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }

    @After
    fun tearDown() = RxAndroidPlugins.reset()

    /**
     * Builds a new api and use case per call, and returns every state once the flow completes.
     */
    private fun states(answer: Single<SearchPostResultDTO>): List<CafeAsyncState<SearchPostResultDTO>> {
        val api = object : SearchApi {
            // Only the post endpoint may be reached; a names search throws.
            override fun searchNames(query: String, page: Int, target: SearchTargetDTO, sort: SearchNameSortTypeDTO): Single<SearchNameResultDTO> =
                throw UnsupportedOperationException()

            override fun searchPosts(
                query: String, page: Int, target: SearchTargetDTO, sort: SearchPostSortTypeDTO, resultType: SearchPostResultTypeDTO,
            ): Single<SearchPostResultDTO> {
                // Checked at call time against the request below, which uses page 2 rather than
                // the first page.
                assertEquals("cats/2/CAFE/RECENCY/POST_TITLE", "$query/$page/$target/$sort/$resultType")
                return answer
            }

            override fun searchTablePosts(query: String, page: Int, target: SearchTargetDTO, sort: SearchPostSortTypeDTO, resultType: SearchPostResultTypeDTO, tableId: Long): Nothing = throw UnsupportedOperationException()
            override fun searchTableComments(query: String, page: Int, sort: SearchCommentSortTypeDTO, tableId: Long): Nothing = throw UnsupportedOperationException()
        }
        // Page 2, RECENCY and POST_TITLE must appear unchanged in the API call checked above.
        val request = SearchRequestDTO.Posts("cats", 2, SearchTargetDTO.CAFE, SearchPostSortTypeDTO.RECENCY, SearchPostResultTypeDTO.POST_TITLE)
        return runBlocking { SearchIntegratedPostsUseCase(CafeApiCoroutineConverter(RetrofitManager()), api)(request).toList() }
    }

    @Test
    fun thePostsFollowTheLoadingState() {
        // An otherwise empty DTO with only resultCode set.
        val result = SearchPostResultDTO().apply { resultCode = 200 }
        // The exact list: Loading with no data, then Success holding the same DTO.
        assertEquals(listOf(CafeAsyncState.Loading(null), CafeAsyncState.Success(result)), states(Single.just(result)))
    }

    @Test
    fun aFailedCallEndsAsAnErrorState() {
        // Only the final state is checked; whatever came before it is ignored.
        val last = states(Single.error(IOException("down"))).last()
        // The cast fails the test unless the final state is an Error, and the lost connection must
        // map to NetworkError.
        assertEquals(ErrorType.NetworkError, SearchErrorMapper.toSearchResultCode((last as CafeAsyncState.Error).error))
    }
}
