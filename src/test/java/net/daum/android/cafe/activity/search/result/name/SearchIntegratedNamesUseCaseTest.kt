/*
 * Runs SearchIntegratedNamesUseCase on one fixed names request against an in-test SearchApi, and
 * collects its whole flow with runBlocking and toList, so each test sees every state in order. A
 * successful Single should give Loading, then Success with the same DTO. A failed Single should
 * end in an Error state, which SearchErrorMapper turns into the result screen's ErrorType. The Rx
 * main-thread scheduler is a trampoline during each test and is reset afterwards.
 */
package net.daum.android.cafe.activity.search.result.name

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
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response

/** The integrated search's cafe-name search: loading, then the result or the error the result screen shows. */
@RunWith(RobolectricTestRunner::class)
class SearchIntegratedNamesUseCaseTest {

    /**
     * Query "cats", page 1, the CAFE target and ACCURACY sort; the first test checks that all four
     * reach searchNames.
     */
    private val request = SearchRequestDTO.Names("cats", 1, SearchTargetDTO.CAFE, SearchNameSortTypeDTO.ACCURACY)

    @Before
    fun setUp() = RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }

    @After
    fun tearDown() = RxAndroidPlugins.reset()

    /**
     * Hands back the given Single untouched, so an error Single fails when subscribed rather than
     * at the call.
     */
    private fun api(answer: Single<SearchNameResultDTO>) = object : SearchApi {
        // Null until searchNames runs. Because the private function returns the anonymous type,
        // callers can read this field.
        var asked: String? = null
        override fun searchNames(query: String, page: Int, target: SearchTargetDTO, sort: SearchNameSortTypeDTO): Single<SearchNameResultDTO> {
            // Enums print by name, giving "cats/1/CAFE/ACCURACY" for the fixed request.
            asked = "$query/$page/$target/$sort"
            return answer
        }

        override fun searchPosts(
            query: String, page: Int, target: SearchTargetDTO, sort: SearchPostSortTypeDTO, resultType: SearchPostResultTypeDTO,
        ): Single<SearchPostResultDTO> = throw UnsupportedOperationException()

        override fun searchTablePosts(query: String, page: Int, target: SearchTargetDTO, sort: SearchPostSortTypeDTO, resultType: SearchPostResultTypeDTO, tableId: Long): Nothing = throw UnsupportedOperationException()
        override fun searchTableComments(query: String, page: Int, sort: SearchCommentSortTypeDTO, tableId: Long): Nothing = throw UnsupportedOperationException()
    }

    /**
     * Builds a new use case per call; toList returns only once the flow completes.
     */
    private fun run(answer: Single<SearchNameResultDTO>) = runBlocking {
        SearchIntegratedNamesUseCase(CafeApiCoroutineConverter(RetrofitManager()), api(answer))(request).toList()
    }

    /**
     * The cast fails the test if the state given is not an Error.
     */
    private fun errorType(state: CafeAsyncState<*>) = SearchErrorMapper.toSearchResultCode((state as CafeAsyncState.Error).error)

    @Test
    fun theRequestIsSentAndItsResultFollowsTheLoadingState() {
        // resultCode is set after construction, as it is not among the constructor arguments used
        // here.
        val result = SearchNameResultDTO(totalCount = 3).apply { resultCode = 200 }
        val api = api(Single.just(result))
        // The api is kept in a variable so asked can be read afterwards, which run would not
        // allow.
        val states = runBlocking { SearchIntegratedNamesUseCase(CafeApiCoroutineConverter(RetrofitManager()), api)(request).toList() }
        assertEquals("cats/1/CAFE/ACCURACY", api.asked)
        // The exact list: Loading with no data, then Success holding the DTO the api answered
        // with.
        assertEquals(listOf(CafeAsyncState.Loading(null), CafeAsyncState.Success(result)), states)
    }

    @Test
    fun aForbiddenKeywordFromTheServerEndsAsTheForbiddenSearchError() {
        val body = """{"apiError":{"code":50000,"message":"forbidden"}}""".toResponseBody()
        // An HTTP 400 whose JSON body carries an apiError object, raised as a Retrofit
        // HttpException.
        val states = run(Single.error(HttpException(Response.error<Any>(400, body))))
        // Exactly two states, Loading then the error, with no Success between them.
        assertEquals(2, states.size)
        assertEquals(ErrorType.SearchForbidden, errorType(states.last()))
    }

    @Test
    fun aLostConnectionEndsAsTheNetworkError() {
        // A plain IOException, with no HTTP response, is expected to map to NetworkError.
        assertEquals(ErrorType.NetworkError, errorType(run(Single.error(IOException("down"))).last()))
    }
}
