/*
 * Drives OtableLatestPostViewModel under Robolectric with real use cases over a proxied OcafeApi,
 * a read-history database from the Robolectric application, a guest-only LoginRepository and a
 * PostUpdateEventBus the tests read back. The proxy answers getNotice, getOtableLatestPosts,
 * recommendPost and getMyBlockedProfileIds, and logs all but the last into calls, so the asserted
 * lists hold only content and recommend requests. Tests flip firstPage and noticeFails between
 * fetches to change what the next request returns. Each test starts with fetchInit, waits with
 * until and reads the list through shown, which turns each item into a short label.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.home.latest

import ad.AdLoadUseCase
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import api.OcafeApi
import event.PostUpdateEvent
import eventbus.PostUpdateEventBus
import java.lang.reflect.Proxy
import java.time.Duration
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import net.daum.android.cafe.feature.login.domain.repository.LoginRepository
import net.daum.android.cafe.v5.data.local.OcafeDataStore
import net.daum.android.cafe.v5.data.model.ContentSummaryDTO
import net.daum.android.cafe.v5.data.model.LatestPostItemDTO
import net.daum.android.cafe.v5.data.model.LatestPostItemsDTO
import net.daum.android.cafe.v5.data.model.OtablePostRecommendResultDTO
import net.daum.android.cafe.v5.data.model.PostDTO
import net.daum.android.cafe.v5.data.model.PostForListDTO
import net.daum.android.cafe.v5.data.model.PostStatusDTO
import net.daum.android.cafe.v5.data.model.StringIdDTO
import net.daum.android.cafe.v5.data.repository.CafeReadUnreadHistoryRepositoryImpl
import net.daum.android.cafe.v5.data.repository.OcafeRepositoryImpl
import net.daum.android.cafe.v5.data.repository.OcafeUserStatusController
import net.daum.android.cafe.v5.domain.usecase.block.DefaultCheckBlockedProfileUseCase
import net.daum.android.cafe.v5.domain.usecase.block.GetOcafeProfileBlockedIds
import net.daum.android.cafe.v5.domain.usecase.block.OcafeUnblockProfileUseCase
import net.daum.android.cafe.v5.domain.usecase.post.GetOtableLatestPostsUseCase
import net.daum.android.cafe.v5.domain.usecase.post.SetRecommendPostUseCase
import net.daum.android.cafe.v5.domain.usecase.readunread.UpdateReadPostAndCommentUseCase
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.model.LatestPost
import net.daum.android.cafe.v5.presentation.model.LatestPostItem
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.CafeDatabaseModule
import unnamed.ContainsUseCase
import unnamed.GetPostLastCommentIdUseCase
import unnamed.InsertReadPostUseCase
import unnamed.LoginState
import unnamed.ReadUnreadDelegateImpl

/** A table home's latest tab: the first page with the notice, paging by token, the empty tab, recommending, updates. */
@RunWith(RobolectricTestRunner::class)
class OtableLatestPostViewModelTest : CafeFlow {
    /** Runs the compose (snapshot) work the list left on the main looper, which a later test's screen would wait for. */
    @After
    fun runTheMainThreadsWork() {
        // idleFor also moves the looper clock on by a second, so tasks posted with a delay run as
        // well, not only those already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * Entries like "getOtableLatestPosts [11, t1]"; appends are synchronized on the list because
     * the proxy and the test thread both touch it.
     */
    private val calls = mutableListOf<String>()
    /**
     * Post ids of the first page in list order; an empty list also drops the trailing ad slot from
     * the response.
     */
    @Volatile private var firstPage = listOf("3", "2")
    @Volatile private var noticeFails = false
    /**
     * Every post and the notice share this one timestamp.
     */
    private val now = OffsetDateTime.now()

    /**
     * Builds a latest-post item of table 11 whose title is "t" plus the id, e.g. post("3") has
     * title "t3".
     */
    private fun post(id: String) = LatestPostItemDTO.LatestPostDTO(PostForListDTO(
        11, id, "t$id", 1, 5, "w", createdAt = now, contentSummary = ContentSummaryDTO("", null, 0, null, null),
    ))

    /**
     * getMyBlockedProfileIds is answered with an empty list and kept out of calls, so the block
     * check never shows up in the asserted call lists.
     */
    private val api = Proxy.newProxyInstance(OcafeApi::class.java.classLoader, arrayOf(OcafeApi::class.java)) { _, m, args ->
        if (m.name != "getMyBlockedProfileIds") synchronized(calls) { calls += "${m.name} ${args?.toList()}" }
        // For getOtableLatestPosts a null second argument asks for the first page: firstPage with
        // token t1 and, when there are posts, an ad slot at the end. Any token gets the last page,
        // post 1 with an empty token.
        when (m.name) {
            "getMyBlockedProfileIds" -> flowOf(emptyList<StringIdDTO>())
            "getNotice" -> if (noticeFails) flow<PostDTO> { throw java.io.IOException("offline") } else
                flowOf(PostDTO(11, "n1", "notice", writerProfileId = "w", status = PostStatusDTO.NORMAL, createdAt = now))
            // The first page ends with an ad slot and points at the next; the next is the last.
            "getOtableLatestPosts" -> flowOf(
                if (args!![1] == null) LatestPostItemsDTO(true, "t1", firstPage.map(::post) + listOfNotNull(LatestPostItemDTO.NativeAdDTO.takeIf { firstPage.isNotEmpty() }))
                else LatestPostItemsDTO(false, "", listOf(post("1"))),
            )
            "recommendPost" -> flowOf(OtablePostRecommendResultDTO(6, true))
            else -> error("unexpected ${m.name}")
        }
    } as OcafeApi
    /**
     * The same proxy also backs the user status controller below, so both reach only the answers
     * set up above.
     */
    private val repository = OcafeRepositoryImpl(api, OcafeDataStore())
    /**
     * Read history is stored in a real database built from the Robolectric application context.
     */
    private val reads = CafeReadUnreadHistoryRepositoryImpl(
        CafeDatabaseModule.provideCafeReadUnreadHistoryDao(CafeDatabaseModule.providesCafeDatabase(ApplicationProvider.getApplicationContext())),
    )
    /**
     * Kept in a field so the recommend test can read the last event posted on it.
     */
    private val bus = PostUpdateEventBus()
    /**
     * Table id 11 is passed last; the update test expects events for other tables to be ignored.
     */
    private val vm = OtableLatestPostViewModel(
        GetOtableLatestPostsUseCase(repository), GetOcafeProfileBlockedIds(repository), OcafeUnblockProfileUseCase(repository),
        AdLoadUseCase(), SetRecommendPostUseCase(repository),
        ReadUnreadDelegateImpl(ContainsUseCase(reads), InsertReadPostUseCase(reads), GetPostLastCommentIdUseCase(reads), UpdateReadPostAndCommentUseCase(reads)),
        bus,
        OcafeUserStatusController(
            object : LoginRepository {
                // A guest that never changes; the flows emit no change and every suspend call
                // returns at once.
                override val loginStateFlow: StateFlow<LoginState> = MutableStateFlow(LoginState.GuestLoginState)
                override val loginStateChangedFlow: Flow<LoginState.Result> = emptyFlow()
                override suspend fun awaitLoginState(): LoginState = LoginState.GuestLoginState
                override suspend fun getLastLoginUserId() = ""
                override suspend fun startLogout() = Unit
                override suspend fun refreshLoginState(): LoginState = LoginState.GuestLoginState
            },
            api,
        ),
        DefaultCheckBlockedProfileUseCase(repository), 11,
    )

    /**
     * Same wait as elsewhere but with a 30 second deadline, and the failure message also shows the
     * view model's current state.
     */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out; calls $calls state ${vm.currentState}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /**
     * Labels each item: the notice as "notice" plus its post id, a post by its id, anything else
     * as "ad", so the first page reads ["notice n1", "3", "2", "ad"].
     */
    private fun shown() = vm.currentState.posts.items.map {
        when (it) {
            is LatestPostItem.Notice -> "notice ${it.noticePost.postId}"
            is LatestPost -> it.postId
            else -> "ad"
        }
    }

    @Test
    fun theFirstPageComesWithTheNoticeAndPagingFollowsTheTokenToTheEnd() {
        vm.fetchInit()
        // The paging list is filled in place before the state with its token is set: both are awaited.
        until { shown() == listOf("notice n1", "3", "2", "ad") && vm.currentState.lastToken == "t1" }
        // Continues from lastToken t1, so the proxy sees [11, t1] and answers with post 1 and an
        // empty token.
        vm.fetchMoreLatestPosts()
        // An empty token ends the paging.
        until { shown() == listOf("notice n1", "3", "2", "ad", "1") && vm.currentState.lastToken == null }
        // With no token left this call makes no request: after idling, the call list still holds
        // only the two page requests.
        vm.fetchMoreLatestPosts()
        shadowOf(Looper.getMainLooper()).idle()
        // The notice is requested once, together with the first page.
        assertEquals(listOf("getNotice [11]", "getOtableLatestPosts [11, null]", "getOtableLatestPosts [11, t1]"), calls)
    }

    @Test
    fun aFailedNoticeIsLeftOutAndAnEmptyTabShowsItsLayout() {
        // The notice request throws; the first page is still expected, just without a notice at
        // its head.
        noticeFails = true
        vm.fetchInit()
        until { shown() == listOf("3", "2", "ad") }

        // Without a notice, a first page without posts shows the tab's empty layout.
        firstPage = emptyList()
        // A second fetchInit with noticeFails still set, so neither a notice nor any post arrives.
        vm.fetchInit()
        until { vm.currentState.posts.loadStates.getErrorLayout() == ErrorLayoutType.OCAFE_NO_LATEST_POST && vm.currentState.lastToken == null }
    }

    @Test
    fun recommendingUpdatesThePostAndTellsTheOtherScreensAndOnlyThisTablesPostTakesUpdates() {
        vm.fetchInit()
        // Four items: the notice, posts 3 and 2, and the ad.
        until { shown().size == 4 }
        // Item 1 is post 3, right after the notice.
        vm.toggleRecommendPost(vm.currentState.posts.items[1] as LatestPost)
        until { (vm.currentState.posts.items[1] as LatestPost).didIRecommend }
        // 6 is the count carried by the proxy's recommend result, OtablePostRecommendResultDTO(6,
        // true).
        assertEquals(6, (vm.currentState.posts.items[1] as LatestPost).recommendCount)
        // The bus event names table 11, post 3, recommended, and the count 6.
        assertEquals(PostUpdateEvent.RecommendState(11, "3", true, 6), bus.events.lastValue())
        assertEquals("recommendPost [11, 3]", calls.last())

        // This event names post 2 but table 12, so post 2 must keep its count; the next one, for
        // table 11, sets post 3's count to 7.
        vm.onPostUpdateEvent(PostUpdateEvent.CommentCountEvent(12, "2", 9))
        vm.onPostUpdateEvent(PostUpdateEvent.CommentCountEvent(11, "3", 7))
        until { (vm.currentState.posts.items[1] as LatestPost).commentCount == 7 }
        // Post 2 still shows 1, the count it was built with.
        assertEquals(1, (vm.currentState.posts.items[2] as LatestPost).commentCount)
    }
}
