/*
 * Drives OtableCommentsViewModel through its real use cases and repositories. The network API is a
 * reflection proxy that records each call and serves one fixed page of five comments, and the read
 * history lives in a database built on the Robolectric application context. Each test seeds the
 * view model through saved-state pairs, calls a fetch or change method, then polls with until
 * while the main looper is idled. It then asserts on the shown ids, the list flags, the recorded
 * endpoint calls, or the read position that readPosition reads back for table 7, post post1.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.comment

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import api.OcafeApi
import eventbus.OtableProfileUpdateEventBus
import eventbus.PostUpdateEventBus
import java.lang.reflect.Proxy
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import net.daum.android.cafe.activity.comment.LastReadCommentId
import net.daum.android.cafe.model.history.ReadUnreadCheckable
import net.daum.android.cafe.v5.data.local.OcafeDataStore
import net.daum.android.cafe.v5.data.model.CommentRecommendResultDTO
import net.daum.android.cafe.v5.data.model.CommentStatusDTO
import net.daum.android.cafe.v5.data.model.CommentTypeDTO
import net.daum.android.cafe.v5.data.model.OtableCommentWriterDTO
import net.daum.android.cafe.v5.data.model.OtablePostCommentDTO
import net.daum.android.cafe.v5.data.model.OtablePostCommentsDTO
import net.daum.android.cafe.v5.data.model.OtablePostMoreCommentsDTO
import net.daum.android.cafe.v5.data.model.OtablePostTargetCommentsDTO
import net.daum.android.cafe.v5.data.model.PostOptionsDTO
import net.daum.android.cafe.v5.data.model.StringIdDTO
import net.daum.android.cafe.v5.data.repository.CafeReadUnreadHistoryRepositoryImpl
import net.daum.android.cafe.v5.data.repository.OcafeRepositoryImpl
import net.daum.android.cafe.v5.domain.feature.OtableProfileSuspendFeature
import net.daum.android.cafe.v5.domain.usecase.block.DefaultCheckBlockedProfileUseCase
import net.daum.android.cafe.v5.domain.usecase.block.OcafeBlockProfileUseCase
import net.daum.android.cafe.v5.domain.usecase.block.OcafeUnblockProfileUseCase
import net.daum.android.cafe.v5.domain.usecase.comment.AddOtablePostCommentRecommendUseCase
import net.daum.android.cafe.v5.domain.usecase.comment.DeleteOtablePostCommentRecommendUseCase
import net.daum.android.cafe.v5.domain.usecase.comment.GetOtablePostCommentsUseCase
import net.daum.android.cafe.v5.domain.usecase.comment.GetOtablePostMoreCommentsUseCase
import net.daum.android.cafe.v5.domain.usecase.comment.GetOtablePostTargetCommentsUseCase
import net.daum.android.cafe.v5.domain.usecase.readunread.GetReadPostLatestCommentIdUseCase
import net.daum.android.cafe.v5.domain.usecase.readunread.UpdateReadPostCommentUseCase
import net.daum.android.cafe.v5.domain.usecase.user.SuspendProfileUseCase
import net.daum.android.cafe.v5.domain.usecase.user.UnsuspendProfileUseCase
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.model.request.OtableRequestCommentId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.CafeDatabaseModule

/** A table post's comment list: the first page and the read position, the jump to a target, the read marker, changes. */
@RunWith(RobolectricTestRunner::class)
class OtableCommentsViewModelTest : CafeFlow {
    /**
     * Endpoint names with the arguments they were recorded with, in call order; the proxy appends
     * under synchronized, and tests clear it to look only at later calls.
     */
    private val calls = mutableListOf<String>()
    /**
     * Once true, getOtablePostComments answers with a flow that throws an IOException on
     * collection; volatile so the value set on the test thread is seen wherever the proxy runs.
     */
    @Volatile private var offline = false
    /**
     * One timestamp for every comment, so creation and update times never differ between comments.
     */
    private val now = OffsetDateTime.now()

    /**
     * A comment is its own root unless one is given: then its type is COMMENT when id equals root
     * and REPLY otherwise, e.g. c("21", "20") is a reply under 20. Of the two flags after the
     * empty list, the first is true only for 10 and the second only for 20; the recommendation
     * test treats 20's as recommended by me.
     */
    private fun c(id: String, root: String = id, status: CommentStatusDTO = CommentStatusDTO.NORMAL) = OtablePostCommentDTO(
        id, "text", OtableCommentWriterDTO("w$id", "", "n", false), 1, now, now,
        if (id == root) CommentTypeDTO.COMMENT else CommentTypeDTO.REPLY, null, root, status, emptyList(),
        id == "10", id == "20", false, null, false,
    )
    private val options = PostOptionsDTO(7, "post1", emptyList())
    // The newest comment (31) is a deleted reply.
    private val page = listOf(c("10"), c("20"), c("21", "20"), c("30"), c("31", "30", CommentStatusDTO.DELETED))

    /**
     * Every OcafeApi method is answered by name here; a method not listed throws, so a test fails
     * as soon as the view model reaches an endpoint it is not expected to call.
     */
    private val api = Proxy.newProxyInstance(OcafeApi::class.java.classLoader, arrayOf(OcafeApi::class.java)) { _, m, args ->
        // The target calls are recorded without their last argument (the target's root id).
        val shown = if (m.name.startsWith("getOtablePostTarget")) args!!.slice(2..3) else args?.drop(2)
        // Records drop the first two arguments, so "[oldest, true, 100]" is what follows them for
        // a first-page load; blocked-profile lookups are never recorded, which keeps them out of
        // every asserted list.
        if (m.name != "getMyBlockedProfileIds") synchronized(calls) { calls += "${m.name} $shown" }
        when (m.name) {
            "getMyBlockedProfileIds" -> flowOf(emptyList<StringIdDTO>())
            "getOtablePostComments" ->
                if (offline) flow<Any> { throw java.io.IOException("offline") } else flowOf(OtablePostCommentsDTO(options, page, true, 42))
            "getOtablePostTargetComments", "getOtablePostTargetClosestComments" -> {
                // The target is found by the third argument, and first throws if that id is not on
                // the page. The reply marks it DELETED and wraps it in comment 5 before it, with
                // more older ones flagged, and 40 after it, with none newer flagged, so the jump
                // test sees 5, target, 40 with hasPrev true and hasNext false.
                val target = page.first { it.commentId == args!![2] }
                flowOf(OtablePostTargetCommentsDTO(
                    options, target.copy(status = CommentStatusDTO.DELETED),
                    OtablePostMoreCommentsDTO(listOf(c("5")), true), OtablePostMoreCommentsDTO(listOf(c("40")), false), 42,
                ))
            }
            "addOtablePostCommentRecommend", "deleteOtablePostCommentRecommend" -> flowOf(CommentRecommendResultDTO(9))
            else -> error("unexpected ${m.name}")
        }
    } as OcafeApi
    /**
     * The real repository sits over the proxy, so the DTO-to-model mapping in OcafeRepositoryImpl
     * runs in every test.
     */
    private val repository = OcafeRepositoryImpl(api, OcafeDataStore())
    /**
     * The read history is a real database, so a position the view model writes can be read back by
     * readPosition within the same test.
     */
    private val reads = CafeReadUnreadHistoryRepositoryImpl(
        CafeDatabaseModule.provideCafeReadUnreadHistoryDao(CafeDatabaseModule.providesCafeDatabase(ApplicationProvider.getApplicationContext())),
    )

    /**
     * The saved pairs seed the SavedStateHandle, which is where the tests pass TARGET_COMMENT_ID
     * and LAST_READ_COMMENT_ID; the trailing 7 and "post1" are the table and post whose comments
     * are loaded.
     */
    private fun viewModel(vararg saved: Pair<String, Any?>) = OtableCommentsViewModel(
        SavedStateHandle(mapOf(*saved)),
        GetOtablePostCommentsUseCase(repository), GetOtablePostMoreCommentsUseCase(repository),
        AddOtablePostCommentRecommendUseCase(repository), DeleteOtablePostCommentRecommendUseCase(repository),
        GetOtablePostTargetCommentsUseCase(repository), OcafeBlockProfileUseCase(repository), OcafeUnblockProfileUseCase(repository),
        DefaultCheckBlockedProfileUseCase(repository), UpdateReadPostCommentUseCase(reads), GetReadPostLatestCommentIdUseCase(reads),
        OtableProfileSuspendFeature(SuspendProfileUseCase(repository), UnsuspendProfileUseCase(repository), OtableProfileUpdateEventBus()),
        PostUpdateEventBus(), 7, "post1",
    )

    /**
     * Polls for at most 30 seconds: each pass idles the main looper so posted work runs, then
     * sleeps 5 ms so background coroutines can progress; on timeout the failure lists the calls
     * made so far.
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
     * Reads the latest read comment id stored for table 7, post post1, and converts it with
     * asLong.
     */
    private fun readPosition() = runBlocking { GetReadPostLatestCommentIdUseCase(reads)(ReadUnreadCheckable.createTableParam(7, "post1")) }.asLong()

    /**
     * Ids of the comments currently in the list, in display order.
     */
    private fun OtableCommentsViewModel.shown() = commentsListFlow.value.map { it.commentId }

    @Test
    fun theFirstPageLoadsOlderPagesBehindItAndTheNewestLiveCommentIsRead() {
        val vm = viewModel()
        vm.fetchComments(finishViewOnError = false)
        until { vm.commentsListFlow.value.totalCount == 42 }
        assertEquals(listOf("10", "20", "21", "30", "31"), vm.shown())
        assertTrue(vm.commentsListFlow.value.hasPrev)
        assertFalse(vm.commentsListFlow.value.hasNext)
        // A single request loads the whole page; hasPrev being true does not make the view model
        // fetch the older pages on its own.
        assertEquals(listOf("getOtablePostComments [oldest, true, 100]"), calls)
        // 31 is the newest comment but it is deleted, so the stored read position is 30, the
        // newest comment still live.
        until { readPosition() == 30L }
        until { !vm.isFetching }
    }

    @Test
    fun aTargetCommentIsJumpedToOnlyOnTheFirstFetch() {
        val vm = viewModel("TARGET_COMMENT_ID" to "20")
        vm.fetchComments(finishViewOnError = false)
        // Only the target and its neighbours are shown, 5, 20 and 40, not the five-comment first
        // page.
        until { vm.shown() == listOf("5", "20", "40") }
        // The post's comment count comes with the comments around the target.
        assertEquals(42, vm.commentsListFlow.value.totalCount)
        assertTrue(vm.commentsListFlow.value.hasPrev)
        assertFalse(vm.commentsListFlow.value.hasNext)
        // The scroll target is handed out as 20, and reading it also resets it.
        assertEquals(20L, vm.commentsListFlow.value.getAndResetScrollToCommentIdAsLong())

        // A second fetch on the same view model no longer goes to the target: it loads the plain
        // first page.
        vm.fetchComments(finishViewOnError = false)
        until { vm.commentsListFlow.value.totalCount == 42 }
        // The target request was recorded as [20, 100], the comment id and the page size.
        assertEquals(listOf("getOtablePostTargetComments [20, 100]", "getOtablePostComments [oldest, true, 100]"), calls)
    }

    @Test
    fun theReadMarkerFallsOnTheRootBelowTheLastReadCommentAndIsGoneOnceAllIsRead() {
        // The last read id 25 is not on the page; the test expects the marker on root 20.
        val vm = viewModel("LAST_READ_COMMENT_ID" to LastReadCommentId("25"))
        // needReadUpToHereView asks the fetch to place the read marker.
        vm.fetchComments(finishViewOnError = false, needReadUpToHereView = true)
        until { vm.commentsListFlow.value.readUpToHereCommentId == 20L }
        until { !vm.isFetching }

        // The jump to the marker asks for the comments closest to it.
        vm.fetchCommentsWithReadUpToHereTargetId()
        // The first page was call one, so a second call means the jump's request has gone out.
        until { calls.size == 2 }
        assertEquals("getOtablePostTargetClosestComments [20, 100]", calls[1])
        until { !vm.isFetching }

        // The first page recorded 30 as read: reloading finds nothing unread below it.
        vm.reloadComments()
        // The first fetch stored 30 as read, and the only comment after it, 31, is deleted, so no
        // marker is set and the list is unchanged.
        until { vm.commentsListFlow.value.readUpToHereCommentId == null }
        assertEquals(listOf("10", "20", "21", "30", "31"), vm.shown())
    }

    @Test
    fun deletingAReplyDropsItLocallyADeletedRootIsAskedForAndARecommendationToggles() {
        val vm = viewModel()
        vm.fetchComments(finishViewOnError = false)
        until { vm.commentsListFlow.value.totalCount == 42 && !vm.isFetching }
        // Cleared once the first page has settled, so the asserts below see only calls made by the
        // changes.
        calls.clear()

        // Deleting reply 21 under root 20 is applied to the list alone, so no request is made.
        vm.applyDeletedCommentInList(OtableRequestCommentId("21", "20"))
        until { "21" !in vm.shown() }
        assertEquals(emptyList<String>(), calls)

        // Deleting root 10 instead refetches it as a target with a page size of 1, and the proxy
        // returns it marked DELETED, so the first row shows as deleted.
        vm.applyDeletedCommentInList(OtableRequestCommentId("10", "10"))
        until { vm.commentsListFlow.value[0].isDeleted }
        assertEquals(listOf("getOtablePostTargetComments [10, 1]"), calls)

        // 20 was recommended by me: toggling removes it and takes the server's count.
        vm.toggleRecommendComment(vm.commentsListFlow.value.first { it.commentId == "20" })
        // The update event is emitted once the toggle's response has been applied to the list.
        until { vm.onUpdateCommentEvent.lastValueOrNull() != null }
        val twenty = vm.commentsListFlow.value.first { it.commentId == "20" }
        // 9 is the count the proxy returns for any recommend or unrecommend call.
        assertEquals(9 to false, twenty.recommendCount to twenty.didIRecommend)
        assertEquals("deleteOtablePostCommentRecommend [20]", calls.last())
    }

    @Test
    fun aFailedLoadIsAnnouncedAndLeavesTheListUnloaded() {
        // Set before the view model exists, so its very first page request fails.
        offline = true
        val vm = viewModel()
        vm.fetchComments(finishViewOnError = false)
        until { vm.onErrorCommentsEvent.lastValueOrNull() != null && !vm.isFetching }
        // The test expects a list that never loaded not to count as empty and its totalCount to
        // stay -1.
        assertFalse(vm.commentsListFlow.value.isEmpty())
        assertEquals(-1, vm.commentsListFlow.value.totalCount)
    }
}
