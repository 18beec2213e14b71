/*
 * Runs the shot result view model with SavedStateHandle arguments for the shot and the sort,
 * proxied search and recent-query repositories, a real recommend use case over an OcafeApi proxy,
 * a real event bus and a guest-only login. The search proxy records each request and answers with
 * whatever `found` holds at call time. A test changes `found` between loads to steer the next page
 * or a refresh. Tests poll with until, and @After drains the main looper that the loads post to.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot.result

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import api.OcafeApi
import event.PostUpdateEvent
import eventbus.PostUpdateEventBus
import java.lang.reflect.Proxy
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import net.daum.android.cafe.feature.login.domain.repository.LoginRepository
import net.daum.android.cafe.v5.data.local.OcafeDataStore
import net.daum.android.cafe.v5.data.model.OtablePostRecommendResultDTO
import net.daum.android.cafe.v5.data.repository.OcafeRepositoryImpl
import net.daum.android.cafe.v5.data.repository.OcafeUserStatusController
import net.daum.android.cafe.v5.domain.model.OcafeSearchShotResultOrder
import net.daum.android.cafe.v5.domain.model.OcafeShotSearchPostModel
import net.daum.android.cafe.v5.domain.model.OcafeShotSearchResultModel
import net.daum.android.cafe.v5.domain.model.ShotSearchRequestModel
import net.daum.android.cafe.v5.domain.usecase.post.SetRecommendPostUseCase
import net.daum.android.cafe.v5.domain.usecase.shot.AddRecentShotQueryUseCase
import net.daum.android.cafe.v5.domain.usecase.shot.SearchShotUseCase
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.model.OcafeShotSearchPost
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repositories.OcafeSearchShotRepository
import unnamed.LoginState
import unnamed.ViewState

/** Searching posts by shot: the request, the recent query kept, paging and the empty result, recommending a hit. */
@RunWith(RobolectricTestRunner::class)
class OcafeSearchShotResultViewModelTest : CafeFlow {
    /**
     * Appended under a lock, because the proxy runs on the view model's threads.
     */
    private val requests = mutableListOf<ShotSearchRequestModel>()
    private val saved = mutableListOf<String>()
    /**
     * Swapped by the test thread and read by the proxy, hence Volatile.
     */
    @Volatile private var found = listOf(post(listOf("a", "b", "cat", "c")))

    /**
     * Only the shots vary. The 7 and the "9" reappear in the expected RecommendState.
     */
    private fun post(shots: List<String>) = OcafeShotSearchPostModel(
        7, "t", "", "title", "", false, "", "", "", "p", "n", 1, 0, false, null, shots, OffsetDateTime.now(), "9", false,
    )

    /**
     * A method with no arguments gets null, which is replaced with an empty array so answers can
     * index without a check.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            answer(m.name, args ?: emptyArray())
        } as T

    private val api = proxy<OcafeApi> { name, _ ->
        check(name == "recommendPost") { "unexpected $name" }
        // Every recommend answers with 5 and true, whichever post it is for.
        flowOf(OtablePostRecommendResultDTO(5, true))
    }
    private val bus = PostUpdateEventBus()
    /**
     * The lowercase "comment" is expected to become COMMENT in the first request.
     */
    private val vm = OcafeSearchShotResultViewModel(
        SavedStateHandle(mapOf("SHOT_NAME" to "cat", "SORT_ORDER" to "comment")),
        SearchShotUseCase(proxy<OcafeSearchShotRepository> { name, args ->
            check(name == "getShotSearchResult") { "unexpected $name" }
            synchronized(requests) { requests += args[0] as ShotSearchRequestModel }
            // The total count is found.size, so the count follows `found`: 1 with one post, 0 once
            // it is emptied.
            flowOf(OcafeShotSearchResultModel(found, emptyList(), 10, found.size, "", true))
        }),
        AddRecentShotQueryUseCase(proxy { name, args ->
            synchronized(saved) { saved += "$name ${args[0]}" }
            Unit
        }),
        SetRecommendPostUseCase(OcafeRepositoryImpl(api, OcafeDataStore())),
        bus,
        OcafeUserStatusController(
            object : LoginRepository {
                override val loginStateFlow: StateFlow<LoginState> = MutableStateFlow(LoginState.GuestLoginState)
                override val loginStateChangedFlow: Flow<LoginState.Result> = emptyFlow()
                override suspend fun awaitLoginState(): LoginState = LoginState.GuestLoginState
                override suspend fun getLastLoginUserId() = ""
                override suspend fun startLogout() = Unit
                override suspend fun refreshLoginState(): LoginState = LoginState.GuestLoginState
            },
            api,
        ),
    )

    /**
     * Uses idle(), not idleFor, so the looper's clock does not move; these loads have no delay to
     * wait out.
     */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out; state ${vm.currentState}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /**
     * The view model's loads write the paging list's compose state off the main thread, which posts compose's
     * main-thread dispatch (once a compose screen ran in this JVM). Robolectric drops the messages left on the main
     * looper when the test ends, and compose's dispatcher, shared by the whole JVM, would then wait for them forever
     * (no later screen test would compose). So the test runs them before it ends.
     */
    @After
    fun runTheMainThreadsWork() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Throws ClassCastException if the first item is not a post.
     */
    private fun hit() = vm.currentState.searchedItems.items.first() as OcafeShotSearchPost

    @Test
    fun aSearchKeepsTheQueryShowsTheMatchingShotFirstAndRecommendsAHit() {
        // The empty query goes first, so the assertions show it neither searched nor was kept.
        vm.shotSearch("")
        vm.shotSearch("cat")
        // The save can finish apart from the search, so both are awaited.
        until { vm.currentState.searchedCount == 1 && synchronized(saved) { saved.isNotEmpty() } }
        // The empty query neither searched nor was kept; the saved order came from the screen's argument.
        assertEquals(listOf(ShotSearchRequestModel("cat", 1, OcafeSearchShotResultOrder.COMMENT)), requests)
        assertEquals(listOf("insertOrReplaceRecentShotQuery cat"), saved)
        // Of a, b, cat, c, the hit shows cat first and then a and b; the assertion expects three
        // shots.
        assertEquals(listOf("cat", "a", "b"), hit().shots)

        vm.toggleRecommendPost(hit())
        until { hit().didIRecommend }
        // The count 5 comes from the API's answer, not from the post model's 0.
        assertEquals(5, hit().recommendCount)
        // The bus gets the post id 7, the "9", the new recommended state and the count.
        assertEquals(PostUpdateEvent.RecommendState(7, "9", true, 5), bus.events.lastValue())
    }

    @Test
    fun anEmptyNextPageKeepsTheCountAndAnEmptyRefreshShowsTheEmptyLayout() {
        vm.shotSearch("cat")
        until { vm.currentState.searchedCount == 1 }

        // Emptied after the first page, so the next request returns no posts and a count of 0.
        found = emptyList()
        vm.loadMore()
        until { vm.currentState.searchedItems.loadStates.page is ViewState.LoadFailure }
        assertEquals(2, requests.last().page)
        // An empty next page fails the page load state but keeps the first page's count of 1.
        assertEquals(1, vm.currentState.searchedCount)

        vm.refresh()
        until { vm.currentState.searchedCount == 0 }
        // A refresh asks for page 1 again; with no posts, the count becomes 0 and the empty-result
        // layout is chosen.
        assertEquals(1, requests.last().page)
        until { vm.currentState.searchedItems.loadStates.getErrorLayout() == ErrorLayoutType.EMPTY_SHOT_SEARCH }
    }
}
