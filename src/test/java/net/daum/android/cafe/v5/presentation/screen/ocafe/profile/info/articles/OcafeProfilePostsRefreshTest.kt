/*
 * Checks that OcafeProfilePostsViewModel keeps both results when a refresh's post count and first
 * page arrive at the same moment. The API is a dynamic proxy of OcafeApi whose two methods return
 * flows that each increment waiting and then suspend on the shared answers deferred; any other
 * method throws. The test starts a refresh, waits until both flows are suspended, releases them
 * together, then polls the state until both the count and the posts are there.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.articles

import android.os.Looper
import api.OcafeApi
import java.lang.reflect.Proxy
import java.time.OffsetDateTime
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.flow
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A profile's refresh loads its post count and its first page at once (CafeStateStoreViewModel's loads). */
@RunWith(RobolectricTestRunner::class)
class OcafeProfilePostsRefreshTest {
    // Both answers wait for this, so the two loads get their results in the same step.
    private val answers = CompletableDeferred<Unit>()
    /**
     * Counts collections that have started and are now suspended on answers; the test releases
     * them only when it reads 2.
     */
    private val waiting = AtomicInteger()

    /**
     * Every post is in table 7 by profile "p1" with one comment; only the id and the title built
     * from it differ.
     */
    private fun post(id: String) = UserPostDTO(
        PostDetailDTO(7, id, "t$id", "p1", false, status = PostStatusDTO.NORMAL, createdAt = OffsetDateTime.now(), isNew = false, commentCount = 1),
        ContentSummaryDTO("", null, 0, null, null),
        TableSummaryDTO(7, "table", "", TableTypeDTO.Public, null, TableRestrictionStatusDTO(TableRestrictedTypeDTO.NORMAL, TableRestrictedTypeDTO.NORMAL)),
    )

    /**
     * The flow blocks run only when collected, so waiting counts collections, not calls to the
     * proxy.
     */
    private val repository = OcafeRepositoryImpl(
        Proxy.newProxyInstance(OcafeApi::class.java.classLoader, arrayOf(OcafeApi::class.java)) { _, m, _ ->
            when (m.name) {
                "getProfilePostsCount" -> flow { waiting.incrementAndGet(); answers.await(); emit(12) }
                "getProfilePosts" -> flow { waiting.incrementAndGet(); answers.await(); emit(UserPostsDTO(listOf(post("30"), post("20")), hasMore = true)) }
                else -> error("unexpected ${m.name}")
            }
        } as OcafeApi,
        OcafeDataStore(),
    )
    /**
     * Both use cases share the one repository, so the count and the page go through the same
     * proxy.
     */
    private val vm = OcafeProfilePostsViewModel(GetOcafeProfilePostsUseCase(repository), GetOcafeProfilePostCountUseCase(repository))

    /**
     * Drains the main looper every 5 ms until the condition holds, failing after 30 s with the
     * current state in the message.
     */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out; state ${vm.currentState}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun theCountAndTheFirstPageArrivingTogetherAreBothKept() {
        vm.refresh(OcafeProfileLookupModel("p1", 7L))
        // Both loads must be suspended before release, or they could finish one after the other
        // and the test would not cover results arriving together.
        until { waiting.get() == 2 }
        answers.complete(Unit)
        // Needs both parts in one state, count 12 and ids 30 then 20; if one result's state update
        // dropped the other's, this wait would time out.
        until { vm.currentState.postCount == 12 && vm.currentState.postItems.items.map { (it as ProfilePostItem).post.postId } == listOf("30", "20") }
    }
}
