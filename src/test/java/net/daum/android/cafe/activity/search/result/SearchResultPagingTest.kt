/*
 * Drives the integrated search's names and posts result view models against an in-test SearchApi
 * whose answers are JSON pages read with Gson, then runs a whole SearchActivity for an empty
 * search. api records each request as "query/page" in asked. It can fail every call with one
 * throwable, or time one page out once, so the tests can cover paging, the retry of a failed next
 * page and the mapping of a refused search. setUp swaps RxJava's main-thread scheduler for a
 * trampoline, and tearDown puts it back. After each load, idle drains the main looper so the view
 * model's work is done before the next call or assertion.
 */
package net.daum.android.cafe.activity.search.result

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import api.SearchApi
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.search.SearchActivity
import net.daum.android.cafe.activity.search.result.error.SearchResultErrorAcceptor.ErrorType
import net.daum.android.cafe.activity.search.result.name.SearchIntegratedNamesUseCase
import net.daum.android.cafe.activity.search.result.name.SearchNameItem
import net.daum.android.cafe.activity.search.result.name.SearchNameResult
import net.daum.android.cafe.activity.search.result.name.SearchNameResultFragment
import net.daum.android.cafe.activity.search.result.name.SearchNameResultViewModel
import net.daum.android.cafe.activity.search.result.post.PostSearchState
import net.daum.android.cafe.activity.search.result.post.SearchIntegratedPostsUseCase
import net.daum.android.cafe.activity.search.result.post.SearchPostItem
import net.daum.android.cafe.activity.search.result.post.SearchPostResultFragment
import net.daum.android.cafe.activity.search.result.post.SearchPostResultViewModel
import net.daum.android.cafe.external.retrofit.RetrofitManager
import net.daum.android.cafe.model.advertisement.PowercontentsResponse
import net.daum.android.cafe.model.advertisement.PowerlinkResponse
import net.daum.android.cafe.model.popular.SelectAd
import net.daum.android.cafe.v5.data.model.SearchNameResultDTO
import net.daum.android.cafe.v5.data.model.SearchPostResultDTO
import net.daum.android.cafe.v5.data.model.request.SearchCommentSortTypeDTO
import net.daum.android.cafe.v5.data.model.request.SearchNameSortTypeDTO
import net.daum.android.cafe.v5.data.model.request.SearchPostResultTypeDTO
import net.daum.android.cafe.v5.data.model.request.SearchPostSortTypeDTO
import net.daum.android.cafe.v5.data.model.request.SearchTargetDTO
import net.daum.android.cafe.v5.domain.usecase.compat.CafeApiCoroutineConverter
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response
import unnamed.AdRepository
import unnamed.AdvertisementUseCase
import unnamed.SearchResultTabFragment
import java.net.SocketTimeoutException

/**
 * What the integrated search's result tabs rest on: the pages they ask for and add up while the answer says there
 * is more (answers read with Gson, as the app's search API reads them), a refused search as its error, and an empty
 * answer as the no-result layout (through SearchActivity and the API stand-in).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class SearchResultPagingTest {

    /**
     * Work observed on the Rx main-thread scheduler runs at once on the calling thread instead of
     * being posted.
     */
    @Before
    fun setUp() = RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }

    @After
    fun tearDown() = RxAndroidPlugins.reset()

    /**
     * Shared by every api object of a test and filled in call order; a new test instance per test
     * means it starts empty.
     */
    private val asked = mutableListOf<String>()

    /** Answers each page from [pages] (JSON, by page number from 1), or fails with [failure]; page [timingOutOnce] times out once. */
    private fun api(pages: List<String>, failure: Throwable? = null, timingOutOnce: Int = 0) = object : SearchApi {
        // Counts down only when the timed-out page is asked for. With timingOutOnce = 2, the first
        // page-2 call finds 1 > 0 and fails, and the second finds 0 and answers. The default 0
        // never matches, since pages start at 1.
        private var timeouts = 1
        // failure wins over everything. Otherwise page n is parsed from pages[n - 1] when the call
        // is made, so a page past the list throws at once rather than as a Single error.
        private fun <T> answer(page: Int, type: Class<T>): Single<T> =
            failure?.let { Single.error(it) }
                ?: if (page == timingOutOnce && timeouts-- > 0) Single.error(SocketTimeoutException())
                else Single.just(Gson().fromJson(pages[page - 1], type))

        override fun searchNames(query: String, page: Int, target: SearchTargetDTO, sort: SearchNameSortTypeDTO): Single<SearchNameResultDTO> {
            // Recorded before answering, so failed and timed-out requests are listed too; the
            // retry test counts on "cats/2" appearing twice.
            asked += "$query/$page"
            return answer(page, SearchNameResultDTO::class.java)
        }

        override fun searchPosts(
            query: String, page: Int, target: SearchTargetDTO, sort: SearchPostSortTypeDTO, resultType: SearchPostResultTypeDTO,
        ): Single<SearchPostResultDTO> {
            asked += "$query/$page"
            return answer(page, SearchPostResultDTO::class.java)
        }

        // Table searches are outside these tests; any call to them throws and ends the test.
        override fun searchTablePosts(query: String, page: Int, target: SearchTargetDTO, sort: SearchPostSortTypeDTO, resultType: SearchPostResultTypeDTO, tableId: Long): Nothing = throw UnsupportedOperationException()
        override fun searchTableComments(query: String, page: Int, sort: SearchCommentSortTypeDTO, tableId: Long): Nothing = throw UnsupportedOperationException()
    }

    /**
     * The powerlink call answers with an empty response; the other two ad calls throw if reached.
     */
    private val noAds = object : AdRepository {
        override fun getPowercontentsAdvertisement(query: String): Flow<PowercontentsResponse> = throw UnsupportedOperationException()
        override fun getPowerlinkAdvertisement(query: String): Flow<PowerlinkResponse> = flowOf(PowerlinkResponse("", "", emptyList(), 0))
        override fun selectAd(): Flow<SelectAd> = throw UnsupportedOperationException()
    }

    /**
     * Builds the posts view model from SearchIntegratedPostsUseCase over the given api, an
     * AdvertisementUseCase over noAds, and a default SearchTargetInitParam.Post.
     */
    private fun postsViewModel(api: SearchApi): SearchPostResultViewModel {
        val converter = CafeApiCoroutineConverter(RetrofitManager())
        return SearchPostResultViewModel(SearchIntegratedPostsUseCase(converter, api), AdvertisementUseCase(converter, noAds), SearchTargetInitParam.Post())
    }

    /**
     * Runs every task queued on the main looper so far, including coroutines dispatched to
     * Dispatchers.Main.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * grpcode is the given code, which the tests read back from each SearchNameItem.CafeName.
     */
    private fun cafe(code: String) = """{"grpid":"1$code","grpname":"Cafe $code","grpcode":"$code","ranking":1,"memberCnt":2,"grpdesc":"",
        "regdt":"2026-01-01 09:00:00","profileImage":"","serviceType":"CAFE","fanCafe":false,"gameCafe":false,"popularCafe":false}"""

    /**
     * dataId equals id, and id is also written as the day's second digit, so only one-digit ids
     * fit the timestamp pattern.
     */
    private fun post(id: Int) = """{"id":"c/b/$id","title":"Post $id","grpCode":"c","fldId":"b","dataId":$id,"pubDate":"2026-01-0${id}T10:00:00+00:00"}"""

    @Test
    fun theNamesTabAsksPageAfterPageAndStartsAgainAtTheFirstForANewSearch() {
        val viewModel = SearchNameResultViewModel(
            SearchIntegratedNamesUseCase(CafeApiCoroutineConverter(RetrofitManager()), api(listOf(
                """{"resultCode":200,"list":[${cafe("a")},${cafe("b")}],"totalCount":3,"more":true}""",
                """{"resultCode":200,"list":[${cafe("c")}],"totalCount":3,"more":false}""",
            ))),
            SearchTargetInitParam.Post(),
        )
        val results = mutableListOf<SearchNameResult>()
        // With Main.immediate, launching from the main thread starts collecting at once, so no
        // result emitted by the loads below is missed.
        val collector = CoroutineScope(Dispatchers.Main.immediate)
        collector.launch { viewModel.searchedResultEvent.collect { results += it } }
        // loadInit asks for page 1, and loadNext asks for the following page of the same query;
        // idle between calls lets each answer land before the next call.
        viewModel.loadInit("cats")
        idle()
        viewModel.loadNext("cats")
        idle()
        // A new query goes back to page 1, as the "dogs/1" entry below shows.
        viewModel.loadInit("dogs")
        idle()
        // Stops both collectors so they do not outlive the test.
        collector.cancel()

        assertEquals(listOf("cats/1", "cats/2", "dogs/1"), asked)
        // The api answers by page number whatever the query, so "dogs/1" gets the first page again
        // and hasMore is true once more.
        assertEquals(listOf(true, false, true), results.map { it.hasMore })
        // Each emitted result carries only that page's cafes, not the list shown so far.
        assertEquals(listOf("a", "b"), results[0].list.map { (it as SearchNameItem.CafeName).grpCode })
        assertEquals(listOf("c"), results[1].list.map { (it as SearchNameItem.CafeName).grpCode })
    }

    @Test
    fun aFailedNextPageOfTheNamesTabIsAskedAgainOnRetryAndKeepsTheListShown() {
        val viewModel = SearchNameResultViewModel(
            SearchIntegratedNamesUseCase(CafeApiCoroutineConverter(RetrofitManager()), api(listOf(
                """{"resultCode":200,"list":[${cafe("a")},${cafe("b")}],"totalCount":3,"more":true}""",
                """{"resultCode":200,"list":[${cafe("c")}],"totalCount":3,"more":false}""",
            ), timingOutOnce = 2)),
            SearchTargetInitParam.Post(),
        )
        val results = mutableListOf<SearchNameResult>()
        val pagesAtError = mutableListOf<Int>()
        val collector = CoroutineScope(Dispatchers.Main.immediate)
        collector.launch { viewModel.searchedResultEvent.collect { results += it } }
        // The fragment reads currentPage when the error comes: above 1 keeps the list and shows the retry row.
        collector.launch { viewModel.apiErrorEvent.collect { pagesAtError += viewModel.currentPage } }
        viewModel.loadInit("cats")
        idle()
        viewModel.loadNext("cats")
        idle()
        // The retry row asks for the next page again.
        viewModel.loadNext("cats")
        idle()
        collector.cancel()

        // Page 2 is asked twice: the first call timed out, and the retry got the answer.
        assertEquals(listOf("cats/1", "cats/2", "cats/2"), asked)
        // One error came, and currentPage read 2 at that moment.
        assertEquals(listOf(2), pagesAtError)
        // The last result holds only the cafe of page 2, from the retried request.
        assertEquals(listOf("c"), results.last().list.map { (it as SearchNameItem.CafeName).grpCode })
    }

    @Test
    fun thePostsTabAddsTheNextPageToThePostsShown() {
        val viewModel = postsViewModel(api(listOf(
            """{"resultCode":200,"list":[${post(1)},${post(2)}],"totalCount":3,"more":true,"searchCtx":"ctx"}""",
            """{"resultCode":200,"list":[${post(3)}],"totalCount":3,"more":false,"searchCtx":"ctx"}""",
        )))
        viewModel.loadInit("cats")
        idle()
        // The cast fails the test unless the first page left the state at Success.
        val first = (viewModel.uiState.value as PostSearchState.Success).searchResult
        assertEquals(true, first.isMore)
        viewModel.loadNext("cats")
        idle()

        val shown = (viewModel.uiState.value as PostSearchState.Success).searchResult
        assertEquals(listOf("cats/1", "cats/2"), asked)
        // Unlike the names tab's emitted results, the posts state holds the pages added up: 1 and
        // 2 from the first answer, then 3.
        assertEquals(listOf(1, 2, 3), shown.list.map { (it as SearchPostItem.CafeArticle).dataId })
        assertEquals(false, shown.isMore)
        // Read from the answers' searchCtx field.
        assertEquals("ctx", viewModel.getSearchCtx())
    }

    @Test
    fun aKeywordTheServerRefusesEndsAsTheForbiddenSearchError() {
        // An HTTP 400 whose JSON body carries an apiError object; the expected state is
        // SearchForbidden.
        val refused = HttpException(Response.error<Any>(400, """{"apiError":{"code":50000,"message":"forbidden"}}""".toResponseBody()))
        // The page list is never read, because failure answers first.
        val viewModel = postsViewModel(api(emptyList(), refused))
        viewModel.loadInit("cats")
        idle()
        assertEquals(PostSearchState.Error(ErrorType.SearchForbidden), viewModel.uiState.value)
    }

    @Test
    fun nothingFoundShowsTheNoResultLayoutOnBothTabs() {
        // Creates the androidx startup provider so its initializers run before the activity is
        // built.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val context = ApplicationProvider.getApplicationContext<MainApplication>()
        // setup() takes the activity through create, start and resume with "zebra" as the query.
        val activity = Robolectric.buildActivity(SearchActivity::class.java, SearchActivity.newIntent(context, "zebra")).setup().get()
        // Both tabs are checked in turn on the same activity.
        for (tab in listOf(SearchNameResultFragment::class.java, SearchPostResultFragment::class.java)) {
            var errorLayout: View? = null
            // Polls at most 1200 times with 25 ms sleeps, about 30 000 ms, and drains the looper
            // each pass, since the answer can arrive from another thread.
            for (i in 0 until 1200) {
                idle()
                // The safe cast and the null-safe chain give null while the tabs or their views
                // are not yet attached, so early passes just wait.
                val tabs = activity.supportFragmentManager.findFragmentByTag(SearchResultTabFragment.TAG) as? SearchResultTabFragment
                val view = tabs?.childFragmentManager?.fragments?.firstOrNull { tab.isInstance(it) }?.view
                val error = view?.findViewById<View>(R.id.search_error_layout)
                // A tab counts as showing the empty answer only when the error layout is visible
                // and the result list is gone at the same time.
                if (error?.visibility == View.VISIBLE && view.findViewById<RecyclerView>(R.id.rv_result).visibility == View.GONE) {
                    errorLayout = error
                    break
                }
                Thread.sleep(25)
            }
            // The no-result layout, not an error one: no retry button.
            assertEquals(tab.simpleName, View.GONE, errorLayout?.findViewById<TextView>(R.id.tv_error_button)?.visibility)
        }
    }
}
