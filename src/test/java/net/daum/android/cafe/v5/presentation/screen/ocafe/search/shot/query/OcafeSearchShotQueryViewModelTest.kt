/*
 * Tests the shot search box's view model on its real use cases and feature, all over one proxied
 * OcafeSearchShotRepository. The proxy serves recent queries from a MutableStateFlow and records
 * each limit it is given. It removes deleted queries from that flow and answers suggestions with
 * the query plus "1". Because the same state flow is returned, a delete reaches the view model's
 * list without a second fetch. until advances the looper clock, so the suggestions' wait for a
 * typing pause can elapse.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot.query

import android.os.Looper
import java.lang.reflect.Proxy
import java.time.Duration
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import net.daum.android.cafe.v5.domain.feature.ShotQuerySuggestions
import net.daum.android.cafe.v5.domain.feature.SuggestShotQueriesFeature
import net.daum.android.cafe.v5.domain.model.RecentShotQueryModel
import net.daum.android.cafe.v5.domain.usecase.shot.DeleteRecentShotQueryUseCase
import net.daum.android.cafe.v5.domain.usecase.shot.GetRecentShotQueriesUseCase
import net.daum.android.cafe.v5.domain.usecase.shot.GetSuggestShotQueriesUseCase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import repositories.OcafeSearchShotRepository

/** The shot search box: the device's recent queries (ten asked for, deletes followed) and the typed query's suggestions. */
@RunWith(RobolectricTestRunner::class)
class OcafeSearchShotQueryViewModelTest {
    private val now = OffsetDateTime.now()
    /**
     * Two entries, the newest first, one day apart.
     */
    private val recent = MutableStateFlow(listOf(RecentShotQueryModel("b", now), RecentShotQueryModel("a", now.minusDays(1))))
    /**
     * Holds each limit passed to getRecentShotQueries; the test expects exactly one call.
     */
    private val limits = mutableListOf<Any?>()

    private val repository = Proxy.newProxyInstance(
        OcafeSearchShotRepository::class.java.classLoader, arrayOf(OcafeSearchShotRepository::class.java),
    ) { _, m, args ->
        when (m.name) {
            "getRecentShotQueries" -> recent.also { limits += args[0] }
            "deleteRecentShotQuery" -> { recent.value = recent.value.filter { it.query != args[0] }; Unit }
            "getShotSuggestResult" -> flowOf(listOf("${args[0]}1"))
            else -> error("unexpected ${m.name}")
        }
    } as OcafeSearchShotRepository

    private val vm = OcafeSearchShotQueryViewModel(
        GetRecentShotQueriesUseCase(repository),
        SuggestShotQueriesFeature(GetSuggestShotQueriesUseCase(repository)),
        DeleteRecentShotQueryUseCase(repository),
    )

    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out; state ${vm.currentState}" }
            // The suggestions wait for typing to pause, on the main looper's clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    @Test
    fun recentQueriesFollowDeletesAndTypingBringsSuggestions() {
        until { vm.currentState.recentShotQueries.size == 2 }
        // A single entry means the recent queries were asked for once, with the use case's own
        // constant as the limit.
        assertEquals(listOf<Any?>(GetRecentShotQueriesUseCase.MAX_RECENT_QUERY_COUNT), limits)

        vm.deleteRecentShotQuery("b")
        until { vm.currentState.recentShotQueries.map { it.query } == listOf("a") }

        vm.setSuggestShotQuery("고양")
        // Compared by value: the typed query paired with the proxy's answer "고양1".
        until { vm.currentState.suggestShotQueries == ShotQuerySuggestions("고양", listOf("고양1")) }
    }
}
