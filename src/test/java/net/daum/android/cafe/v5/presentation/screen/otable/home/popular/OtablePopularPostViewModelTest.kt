/*
 * Drives OtablePopularPostViewModel under Robolectric against a proxied OcafeApi that accepts only
 * getOtablePopularPosts; any other request fails the test. Each request records its second
 * argument, the page key, in keys and returns the ids currently in posts with a total count of 12,
 * so tests can check which key each page asked for. fetchPopularPosts with loadFirstPage true
 * starts the list and with false continues it. until runs the main looper while waiting, and shown
 * lists the ids now in the paged list.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.home.popular

import android.os.Looper
import api.OcafeApi
import eventbus.PostUpdateEventBus
import java.lang.reflect.Proxy
import java.time.Duration
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import net.daum.android.cafe.feature.login.domain.repository.LoginRepository
import net.daum.android.cafe.v5.data.local.OcafeDataStore
import net.daum.android.cafe.v5.data.model.ContentSummaryDTO
import net.daum.android.cafe.v5.data.model.OtablePopularPostsDTO
import net.daum.android.cafe.v5.data.model.PostForListDTO
import net.daum.android.cafe.v5.data.repository.OcafeRepositoryImpl
import net.daum.android.cafe.v5.data.repository.OcafeUserStatusController
import net.daum.android.cafe.v5.domain.usecase.block.GetOcafeProfileBlockedIds
import net.daum.android.cafe.v5.domain.usecase.block.OcafeUnblockProfileUseCase
import net.daum.android.cafe.v5.domain.usecase.post.GetOtablePopularPostsUseCase
import net.daum.android.cafe.v5.domain.usecase.post.SetRecommendPostUseCase
import net.daum.android.cafe.v5.presentation.model.OtablePopularPost
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.LoginState

/** A table home's popular tab: the first page from the top, the next from the last post shown, the empty tab. */
@RunWith(RobolectricTestRunner::class)
class OtablePopularPostViewModelTest {
    /** Runs the compose (snapshot) work the list left on the main looper, which a later test's screen would wait for. */
    @After
    fun runTheMainThreadsWork() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * Page keys in request order; typed Any? because the key is taken from the raw argument array.
     */
    private val keys = mutableListOf<Any?>()
    /**
     * Ids the next request returns; the first test swaps it between pages so each page has its own
     * posts.
     */
    @Volatile private var posts = listOf("30", "20")

    private val api = Proxy.newProxyInstance(OcafeApi::class.java.classLoader, arrayOf(OcafeApi::class.java)) { _, m, args ->
        check(m.name == "getOtablePopularPosts") { "unexpected ${m.name}" }
        synchronized(keys) { keys += args!![1] }
        // Every page reports a total count of 12, which the first test awaits as the sign that the
        // state has been set.
        flowOf(OtablePopularPostsDTO(true, 12, posts.map {
            PostForListDTO(11, it, "t$it", 0, 0, "w", createdAt = OffsetDateTime.now(), contentSummary = ContentSummaryDTO("", null, 0, null, null))
        }))
    } as OcafeApi
    private val repository = OcafeRepositoryImpl(api, OcafeDataStore())
    /**
     * Table id 11 is passed last; unlike the latest tab's test, the event bus is not kept for
     * reading.
     */
    private val vm = OtablePopularPostViewModel(
        GetOtablePopularPostsUseCase(repository), GetOcafeProfileBlockedIds(repository), OcafeUnblockProfileUseCase(repository),
        SetRecommendPostUseCase(repository), PostUpdateEventBus(),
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
        11,
    )

    /**
     * Waits up to 30 seconds, running the main looper each round, and reports the view model's
     * state on timeout.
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
     * Every item is cast to OtablePopularPost, so any other item type in the list fails the test
     * with a ClassCastException.
     */
    private fun shown() = vm.currentState.popularPosts.items.map { (it as OtablePopularPost).postId }

    @Test
    fun theFirstPageStartsFromTheTopAndTheNextFromTheLastPostShown() {
        vm.fetchPopularPosts(loadFirstPage = true)
        // The paging list is filled in place before the state with its count and next key is set: both are awaited.
        until { shown() == listOf("30", "20") && vm.currentState.totalCount == 12 }
        // Set before the next fetch so the second page holds only post 10.
        posts = listOf("10")
        vm.fetchPopularPosts(loadFirstPage = false)
        until { shown() == listOf("30", "20", "10") }
        // The first page asks from Long.MAX_VALUE as a string, the top of the list; the next asks
        // from "20", the id of the last post shown.
        assertEquals(listOf<Any?>(Long.MAX_VALUE.toString(), "20"), keys)
    }

    @Test
    fun aTableWithoutPopularPostsShowsItsEmptyLayout() {
        // An empty first page; the popular tab's empty layout is expected.
        posts = emptyList()
        vm.fetchPopularPosts(loadFirstPage = true)
        until { vm.currentState.popularPosts.loadStates.getErrorLayout() == ErrorLayoutType.OCAFE_NO_POPULAR_ARTICLE }
    }
}
