/*
 * Drives OtablePostViewModel for post post1 of table 7 under Robolectric, with real use cases over
 * a proxied OcafeApi, a read-history database, and stub favourite-guide, visit-log and guest login
 * implementations. The proxy logs every call but the blocked-id lookup, writing getPostWebView as
 * its ref query value, whether a searchCtx query is present and its tenth argument, and answers
 * each request with fixed data, or with a throwing flow while offline is set. loaded starts
 * loadPost and waits for postInfoFlow, and readPosition reads the post's stored latest comment id
 * back from the database. Tests flip closed, latestCommentId and offline to shape the next
 * response.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.post

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import api.OcafeApi
import eventbus.OtableEventBus
import eventbus.OtableProfileUpdateEventBus
import eventbus.PostUpdateEventBus
import java.lang.reflect.Proxy
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import net.daum.android.cafe.feature.login.domain.repository.LoginRepository
import net.daum.android.cafe.model.history.ReadUnreadCheckable
import net.daum.android.cafe.util.setting.DataStoreManager
import net.daum.android.cafe.v5.data.local.OcafeDataStore
import net.daum.android.cafe.v5.data.model.BlockedUserDTO
import net.daum.android.cafe.v5.data.model.EmptyDTO
import net.daum.android.cafe.v5.data.model.OtablePostRecommendResultDTO
import net.daum.android.cafe.v5.data.model.PostDTO
import net.daum.android.cafe.v5.data.model.PostStatusDTO
import net.daum.android.cafe.v5.data.model.ProfileDTO
import net.daum.android.cafe.v5.data.model.ProfileStatusDTO
import net.daum.android.cafe.v5.data.model.ProfileTypeDTO
import net.daum.android.cafe.v5.data.model.StringIdDTO
import net.daum.android.cafe.v5.data.model.TableRestrictedTypeDTO
import net.daum.android.cafe.v5.data.model.TableRestrictionStatusDTO
import net.daum.android.cafe.v5.data.model.TableSummaryDTO
import net.daum.android.cafe.v5.data.model.TableTypeDTO
import net.daum.android.cafe.v5.data.model.WebViewCommentsDTO
import net.daum.android.cafe.v5.data.model.WebViewPostDTO
import net.daum.android.cafe.v5.data.repository.CafeReadUnreadHistoryRepositoryImpl
import net.daum.android.cafe.v5.data.repository.OcafeRepositoryImpl
import net.daum.android.cafe.v5.data.repository.OcafeUserStatusController
import net.daum.android.cafe.v5.domain.feature.OcafeFavoriteGuideRepository
import net.daum.android.cafe.v5.domain.feature.OtableProfileSuspendFeature
import net.daum.android.cafe.v5.domain.usecase.block.DefaultCheckBlockedProfileUseCase
import net.daum.android.cafe.v5.domain.usecase.block.OcafeBlockProfileUseCase
import net.daum.android.cafe.v5.domain.usecase.block.OcafeUnblockProfileUseCase
import net.daum.android.cafe.v5.domain.usecase.comment.AddOtablePostCommentRecommendUseCase
import net.daum.android.cafe.v5.domain.usecase.comment.DeleteOtablePostCommentRecommendUseCase
import net.daum.android.cafe.v5.domain.usecase.notice.RegisterNoticeUseCase
import net.daum.android.cafe.v5.domain.usecase.notice.UnregisterNoticeUseCase
import net.daum.android.cafe.v5.domain.usecase.post.DeleteOtablePostUseCase
import net.daum.android.cafe.v5.domain.usecase.post.GetWebViewCommentsUseCase
import net.daum.android.cafe.v5.domain.usecase.post.GetWebViewPostUseCase
import net.daum.android.cafe.v5.domain.usecase.post.SetRecommendPostUseCase
import net.daum.android.cafe.v5.domain.usecase.post.SetUnRecommendPostUseCase
import net.daum.android.cafe.v5.domain.usecase.readunread.GetReadPostLatestCommentIdUseCase
import net.daum.android.cafe.v5.domain.usecase.readunread.UpdateReadPostAndCommentUseCase
import net.daum.android.cafe.v5.domain.usecase.user.CloseCommentInputUseCase
import net.daum.android.cafe.v5.domain.usecase.user.GetUserSideMenuUseCase
import net.daum.android.cafe.v5.domain.usecase.user.OpenCommentInputUseCase
import net.daum.android.cafe.v5.domain.usecase.user.SuspendProfileUseCase
import net.daum.android.cafe.v5.domain.usecase.user.UnsuspendProfileUseCase
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.base.FinishActivityAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.CafeDatabaseModule
import unnamed.LoginState
import unnamed.VisitLogRepository

/** A table post's page: loading it and marking it read, recommending, the notice, closed comment input, blocking, a failed load. */
@RunWith(RobolectricTestRunner::class)
class OtablePostViewModelTest : CafeFlow {
    /**
     * Entries like "recommendPost [7, post1]"; getPostWebView gets the short form "getPostWebView
     * <ref> <has searchCtx> '<tenth argument>'".
     */
    private val calls = mutableListOf<String>()
    /**
     * Read by the proxy on whatever thread makes the request, hence volatile, like the two flags
     * below.
     */
    @Volatile private var offline = false
    @Volatile private var closed = false
    /**
     * Latest comment id carried by the post response; the read tests expect it to become the
     * stored read position.
     */
    @Volatile private var latestCommentId = "55"

    /**
     * getMyBlockedProfileIds returns early with an empty list and is never logged, so it can't
     * break the offline branch or the call lists.
     */
    private val api = Proxy.newProxyInstance(OcafeApi::class.java.classLoader, arrayOf(OcafeApi::class.java)) { _, m, args ->
        when (m.name) {
            "getMyBlockedProfileIds" -> return@newProxyInstance flowOf(emptyList<StringIdDTO>())
            "getPostWebView" -> (args!![2] as Map<String, String>).let { q ->
                synchronized(calls) { calls += "getPostWebView ${q["ref"]} ${"searchCtx" in q} '${args[9]}'" }
            }
            else -> synchronized(calls) { calls += "${m.name} ${args?.toList()}" }
        }
        when {
            // Offline comes first and so overrides every answer below, the post load included; the
            // exception is raised on collection.
            offline -> flow<Any> { throw java.io.IOException("offline") }
            // A post with 3 comments and 10 recommendations by writer w1 in table 7;
            // isCloseComment follows closed at the time of the request.
            m.name == "getPostWebView" -> flowOf(WebViewPostDTO(
                "<p>hi</p>",
                PostDTO(7, "post1", "title", commentCount = 3, recommendCount = 10, writerProfileId = "w1", isCloseComment = closed,
                    status = PostStatusDTO.NORMAL, createdAt = OffsetDateTime.now()),
                table = TableSummaryDTO(7, "table", "", TableTypeDTO.Public, null,
                    TableRestrictionStatusDTO(TableRestrictedTypeDTO.NORMAL, TableRestrictedTypeDTO.NORMAL)),
                writer = ProfileDTO("w1", "", "writer"), latestCommentId = latestCommentId,
            ))
            m.name == "getCommentsWebView" -> flowOf(WebViewCommentsDTO(emptyList(), emptyList(), 0))
            // Both directions answer 99, yet the recommend test expects 11 and then 10, so the
            // shown count is not taken from this result.
            m.name == "recommendPost" || m.name == "cancelRecommendPost" -> flowOf(OtablePostRecommendResultDTO(99, true))
            // The blocked profile returned is always w1, even when a commenter's id was sent.
            m.name == "blockProfile" -> flowOf(BlockedUserDTO("w1", "", "", ProfileTypeDTO.PUBLIC, ProfileStatusDTO.NORMAL))
            // Notice changes and opening comment input answer with an empty body.
            m.name in setOf("registerNotice", "unregisterNotice", "openCommentInput") -> flowOf(EmptyDTO)
            else -> error("unexpected ${m.name}")
        }
    } as OcafeApi
    private val repository = OcafeRepositoryImpl(api, OcafeDataStore())
    /**
     * Read history is stored in a real database from the Robolectric application context;
     * readPosition reads the same store.
     */
    private val reads = CafeReadUnreadHistoryRepositoryImpl(
        CafeDatabaseModule.provideCafeReadUnreadHistoryDao(CafeDatabaseModule.providesCafeDatabase(ApplicationProvider.getApplicationContext())),
    )
    /**
     * Guest login over the same proxy; used only by GetUserSideMenuUseCase.
     */
    private val controller = OcafeUserStatusController(
        object : LoginRepository {
            override val loginStateFlow: StateFlow<LoginState> = MutableStateFlow(LoginState.GuestLoginState)
            override val loginStateChangedFlow: Flow<LoginState.Result> = emptyFlow()
            override suspend fun awaitLoginState(): LoginState = LoginState.GuestLoginState
            override suspend fun getLastLoginUserId() = ""
            override suspend fun startLogout() = Unit
            override suspend fun refreshLoginState(): LoginState = LoginState.GuestLoginState
        },
        api,
    )

    /**
     * Property initializers and init blocks run in declaration order, so DataStoreManager is set
     * up before the view model below is constructed.
     */
    init {
        DataStoreManager.init(ApplicationProvider.getApplicationContext())
    }

    /**
     * The saved state holds the NORMAL view type and an empty search context; table 7 and post id
     * post1 are passed last.
     */
    private val vm = OtablePostViewModel(
        SavedStateHandle(mapOf("VIEW_TYPE" to OtablePostViewType.NORMAL, "SEARCH_CTX" to "")),
        GetWebViewPostUseCase(repository), GetWebViewCommentsUseCase(repository), SetRecommendPostUseCase(repository),
        SetUnRecommendPostUseCase(repository), AddOtablePostCommentRecommendUseCase(repository),
        DeleteOtablePostCommentRecommendUseCase(repository), DeleteOtablePostUseCase(repository),
        OcafeBlockProfileUseCase(repository), OcafeUnblockProfileUseCase(repository), DefaultCheckBlockedProfileUseCase(repository),
        UpdateReadPostAndCommentUseCase(reads), GetReadPostLatestCommentIdUseCase(reads),
        OtableProfileSuspendFeature(SuspendProfileUseCase(repository), UnsuspendProfileUseCase(repository), OtableProfileUpdateEventBus()),
        object : OcafeFavoriteGuideRepository {
            // Favourite-guide work is stubbed out: every call returns at once, and visitOcafePost
            // never runs its callback.
            override suspend fun clearFavoriteGuidePopup(tableId: Long) = Unit
            override suspend fun postponeFavoriteGuidePopup(tableId: Long) = Unit
            override suspend fun visitOcafePost(tableId: Long, postId: String, doIfNeedFavoriteGuidePopup: suspend () -> Unit) = Unit
        },
        OpenCommentInputUseCase(repository), CloseCommentInputUseCase(repository),
        RegisterNoticeUseCase(repository), UnregisterNoticeUseCase(repository),
        PostUpdateEventBus(), OtableEventBus(),
        object : VisitLogRepository {
            override suspend fun removeLogsExceptForMine() = Unit
        },
        GetUserSideMenuUseCase(repository, controller), 7, "post1",
    )

    /**
     * Waits up to 30 seconds, running the main looper each round, and reports the calls seen so
     * far on timeout.
     */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out; calls $calls" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /**
     * Looks up the read record for table 7, post post1 through the same use case type the view
     * model gets, and converts it to a Long, e.g. 55 after the first load.
     */
    private fun readPosition() = runBlocking { GetReadPostLatestCommentIdUseCase(reads)(ReadUnreadCheckable.createTableParam(7, "post1")) }.asLong()

    /**
     * Loads without closing the page on error and waits until post info is set.
     */
    private fun loaded() {
        vm.loadPost(finishViewOnError = false)
        until { vm.postInfoFlow.value != null }
    }

    @Test
    fun thePostLoadsAndIsReadUpToItsLatestCommentKeepingThePreviousPosition() {
        loaded()
        assertEquals("title" to 10, vm.requirePostInfo().postTitle to vm.requirePostInfo().recommendCount)
        assertEquals(NormalPostTabBar, vm.pageTypeEvent.lastValue())
        // The stored read position is polled rather than read once; it becomes 55, the response's
        // latestCommentId.
        until { readPosition() == 55L }
        // One request: ref tablepost, no searchCtx query, and an empty tenth argument.
        assertEquals(listOf("getPostWebView tablepost false ''"), calls)

        // A night mode toggled by hand is sent; the read position before this visit is kept.
        latestCommentId = "60"
        // Toggling night mode before the reload is expected to make the next request's tenth
        // argument 'dark'.
        vm.toggleNightMode()
        vm.loadPost(finishViewOnError = false)
        until { readPosition() == 60L }
        // previousLatestCommentId holds 55, the position stored before this load, while the stored
        // position has moved on to 60.
        assertEquals(55L, vm.previousLatestCommentId.asLong())
        assertEquals("'dark'", calls.last().substringAfterLast(' '))
    }

    @Test
    fun recommendingCountsFromTheShownPostAndTheNoticeFollowsTheRequest() {
        loaded()
        // false asks to recommend; the count goes from the shown 10 to 11 although the api answers
        // 99, and cancelling brings it back to 10.
        vm.toggleRecommendPost(didIRecommend = false)
        until { vm.requirePostInfo().didIRecommend }
        assertEquals(11, vm.requirePostInfo().recommendCount)
        vm.toggleRecommendPost(didIRecommend = true)
        until { !vm.requirePostInfo().didIRecommend }
        assertEquals(10, vm.requirePostInfo().recommendCount)

        // Registering is expected to set the notice to this post's id; unregistering clears it to
        // null.
        vm.requestNoticePost(true)
        until { vm.requirePostInfo().isNoticePost }
        assertEquals("post1", vm.requirePostInfo().noticePostId)
        vm.requestNoticePost(false)
        until { !vm.requirePostInfo().isNoticePost }
        assertNull(vm.requirePostInfo().noticePostId)
        // drop(1) skips the first load; unregisterNotice carries only the table id.
        assertEquals(
            listOf("recommendPost [7, post1]", "cancelRecommendPost [7, post1]", "registerNotice [7, post1]", "unregisterNotice [7]"),
            calls.drop(1),
        )
    }

    @Test
    fun aClosedCommentInputAlertsUntilItIsOpened() {
        // The post arrives with comment input closed.
        closed = true
        loaded()
        var went = 0
        // While input is closed the callback is not run; an alert is raised instead, awaited
        // below.
        vm.checkCommentInputClosedAndAlert { went++ }
        assertEquals(0, went)
        until { vm.showAlertMessageEvent.lastValueOrNull() != null }

        // Opening sends openCommentInput; afterwards the same check runs the callback once.
        vm.requestChangeCommentInput(CommentInputStatus.OPEN)
        until { !vm.isCommentInputClosed() }
        vm.checkCommentInputClosedAndAlert { went++ }
        assertEquals(1, went)
        assertEquals("openCommentInput [7, post1]", calls.last())
    }

    @Test
    fun blockingTheWriterReloadsThePostAndBlockingACommenterOnlyTheComments() {
        loaded()
        // Blocking the post's writer sends blockProfile for w1 and then reloads the whole post, so
        // three calls in all with the first load.
        vm.blockThisPost()
        until { calls.size == 3 }
        assertEquals(listOf("blockProfile [w1]", "getPostWebView tablepost false ''"), calls.drop(1))

        // Blocking a commenter is expected to refetch only the comments, for table 7 post post1,
        // bringing the total to five calls.
        vm.blockUserProfile("c1")
        until { calls.size == 5 }
        assertEquals(listOf("blockProfile [c1]", "getCommentsWebView [7, post1]"), calls.drop(3))
    }

    @Test
    fun aFailedLoadAlertsAndTheAlertClosesThePage() {
        // Every request now fails, the post load included.
        offline = true
        vm.loadPost(finishViewOnError = true)
        until { vm.showAlertMessageEvent.lastValueOrNull() != null }
        // OK on the alert is expected to finish the activity; the alert can't be cancelled and no
        // post info is set.
        assertEquals(FinishActivityAction, vm.showAlertMessageEvent.lastValue().onOk)
        assertNull(vm.postInfoFlow.value)
        assertFalse(vm.showAlertMessageEvent.lastValue().cancellable)
    }
}
