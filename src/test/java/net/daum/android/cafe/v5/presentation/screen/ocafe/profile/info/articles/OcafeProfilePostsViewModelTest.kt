/*
 * Tests OcafeProfilePostsViewModel against a proxied OcafeApi. The proxy answers the post count
 * with 12 and each page with the current contents of posts, and it records every paging key it
 * receives in keys. The first test refreshes, loads one more page and checks the keys, then sends
 * comment-count events and a delete and checks the list. The second test checks that an empty
 * first page gives the no-post error layout. until drives the main looper while it polls the
 * state.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.articles

import android.os.Looper
import api.OcafeApi
import event.PostUpdateEvent
import java.lang.reflect.Proxy
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.flowOf
import net.daum.android.cafe.v5.data.local.OcafeDataStore
import net.daum.android.cafe.v5.data.model.ContentSummaryDTO
import net.daum.android.cafe.v5.data.model.PostDetailDTO
import net.daum.android.cafe.v5.data.model.PostStatusDTO
import net.daum.android.cafe.v5.data.model.TableRestrictedTypeDTO
import net.daum.android.cafe.v5.data.model.TableRestrictionStatusDTO
import net.daum.android.cafe.v5.data.model.TableSummaryDTO
import net.daum.android.cafe.v5.data.model.TableTypeDTO
import net.daum.android.cafe.v5.data.model.UserPostDTO
import net.daum.android.cafe.v5.data.model.UserPostsDTO
import net.daum.android.cafe.v5.data.repository.OcafeRepositoryImpl
import net.daum.android.cafe.v5.domain.model.OcafeProfileLookupModel
import net.daum.android.cafe.v5.domain.usecase.GetOcafeProfilePostCountUseCase
import net.daum.android.cafe.v5.domain.usecase.GetOcafeProfilePostsUseCase
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A profile's post list: refresh and paging keys, count updates of a shown post, deleting, the empty list. */
@RunWith(RobolectricTestRunner::class)
class OcafeProfilePostsViewModelTest {
    /**
     * Runs the compose main-thread work that the view model's paging list writes posted (see
     * OcafeSearchShotResultViewModelTest): Robolectric would drop it at the test's end and leave compose's
     * JVM-wide main dispatcher waiting for it, so that no later screen test would compose.
     */
    @After
    fun runTheMainThreadsWork() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Paging keys in call order; guarded by synchronized because the proxy may run off the test
     * thread.
     */
    private val keys = mutableListOf<Any?>()
    /**
     * Volatile because the test thread writes it while the proxy may read it on another thread.
     */
    @Volatile private var posts = listOf("30", "20")
    /**
     * Table 7, the same table every built post belongs to.
     */
    private val lookup = OcafeProfileLookupModel("p1", 7L)

    private fun post(id: String) = UserPostDTO(
        PostDetailDTO(7, id, "t$id", "p1", false, status = PostStatusDTO.NORMAL, createdAt = OffsetDateTime.now(), isNew = false, commentCount = 1),
        ContentSummaryDTO("", null, 0, null, null),
        TableSummaryDTO(7, "table", "", TableTypeDTO.Public, null, TableRestrictionStatusDTO(TableRestrictedTypeDTO.NORMAL, TableRestrictedTypeDTO.NORMAL)),
    )

    private val repository = OcafeRepositoryImpl(
        Proxy.newProxyInstance(OcafeApi::class.java.classLoader, arrayOf(OcafeApi::class.java)) { _, m, args ->
            when (m.name) {
                "getProfilePostsCount" -> flowOf(12)
                "getProfilePosts" -> {
                    // The third argument of getProfilePosts; the assertion below shows that it
                    // carries the paging key as a string.
                    synchronized(keys) { keys += args[2] }
                    flowOf(UserPostsDTO(posts.map(::post), hasMore = true))
                }
                else -> error("unexpected ${m.name}")
            }
        } as OcafeApi,
        OcafeDataStore(),
    )
    private val vm = OcafeProfilePostsViewModel(GetOcafeProfilePostsUseCase(repository), GetOcafeProfilePostCountUseCase(repository))

    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out; state ${vm.currentState}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /**
     * The cast fails if the list holds anything besides ProfilePostItem, which would make the test
     * fail.
     */
    private fun shown() = vm.currentState.postItems.items.map { (it as ProfilePostItem).post.postId }

    @Test
    fun refreshLoadsFromTheTopPagingFollowsTheLastPostAndUpdatesReachTheShownPost() {
        vm.refresh(lookup)
        until { shown() == listOf("30", "20") }
        // The next page returns a different post, so appending to the list can be seen.
        posts = listOf("10")
        vm.fetchPosts(lookup)
        until { shown() == listOf("30", "20", "10") }
        // The first page asks with Long.MAX_VALUE as a string, and the next page asks with "20",
        // the last post shown.
        assertEquals(listOf<Any?>(Long.MAX_VALUE.toString(), "20"), keys)

        // Only the post of the same table takes the new count.
        vm.onPostUpdateEvent(PostUpdateEvent.CommentCountEvent(8, "20", 9))
        vm.onPostUpdateEvent(PostUpdateEvent.CommentCountEvent(7, "20", 5))
        // Removes post 30, so the shown list drops to 20 then 10.
        vm.deletedPost("30")
        until { shown() == listOf("20", "10") }
        // Post 20 takes 5 from the table 7 event, and post 10 keeps the 1 it was built with.
        assertEquals(listOf(5, 1), vm.currentState.postItems.items.map { (it as ProfilePostItem).post.commentCount })
    }

    @Test
    fun aProfileWithoutPostsShowsItsEmptyLayout() {
        // An empty page makes the first load return no posts.
        posts = emptyList()
        vm.refresh(lookup)
        // The empty state is read from the paging load states as the no-post error layout, not
        // from an empty item list.
        until { vm.currentState.postItems.loadStates.getErrorLayout() == ErrorLayoutType.OCAFE_PROFILE_NO_POST }
    }
}
