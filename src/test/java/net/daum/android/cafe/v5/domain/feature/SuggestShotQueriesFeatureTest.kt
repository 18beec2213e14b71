/*
 * Feeds SuggestShotQueriesFeature through the real GetSuggestShotQueriesUseCase and a
 * dynamic-proxy repository that records every query it receives. The proxy answers each query q
 * with the list q1, q2, except "fail", which gets a flow that throws IOException. The feature is
 * collected in a child coroutine while the test types with setQuery, then the recorded requests
 * and collected ShotQuerySuggestions are checked in order.
 */
package net.daum.android.cafe.v5.domain.feature

import java.lang.reflect.Proxy
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import net.daum.android.cafe.v5.domain.usecase.shot.GetSuggestShotQueriesUseCase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repositories.OcafeSearchShotRepository

/** The shot search box's suggestions: asked once typing pauses, never for an empty box, empty when the request fails. */
@RunWith(RobolectricTestRunner::class)
class SuggestShotQueriesFeatureTest {
    /**
     * Written from the proxy and read by the test, so additions are synchronized.
     */
    private val requested = mutableListOf<String>()

    /**
     * Only getShotSuggestResult is allowed; any other method fails the check.
     */
    private val repository = Proxy.newProxyInstance(
        OcafeSearchShotRepository::class.java.classLoader, arrayOf(OcafeSearchShotRepository::class.java),
    ) { _, m, args ->
        check(m.name == "getShotSuggestResult") { "unexpected ${m.name}" }
        val query = args[0] as String
        synchronized(requested) { requested += query }
        if (query == "fail") flow<List<String>> { throw java.io.IOException("offline") } else flowOf(listOf("${query}1", "${query}2"))
    } as OcafeSearchShotRepository

    private val feature = SuggestShotQueriesFeature(GetSuggestShotQueriesUseCase(repository))

    @Test
    fun typingIsDebouncedEmptyTextIsSkippedAndFailuresSuggestNothing() = runBlocking {
        val got = mutableListOf<ShotQuerySuggestions>()
        // The collector is a child of runBlocking and is cancelled at the end so runBlocking can
        // return.
        val job = launch { feature.collect { synchronized(got) { got += it } } }
        // Checks every 10 ms for at least n results and throws TimeoutCancellationException after
        // 5 seconds.
        suspend fun awaitCount(n: Int) = withTimeout(5_000) { while (synchronized(got) { got.size } < n) delay(10) }

        feature.setQuery("고")
        feature.setQuery("고양")
        // Two quick calls, and only the later "고양" is requested once typing pauses.
        awaitCount(1)
        assertEquals(listOf("고양"), requested)
        assertEquals(ShotQuerySuggestions("고양", listOf("고양1", "고양2")), got[0])

        feature.setQuery("")
        // Twice the debounce interval gives an empty query ample time to be requested if it were
        // going to be.
        delay(SuggestShotQueriesFeature.API_INTERVAL * 2)
        assertEquals(1, requested.size)

        feature.setQuery("fail")
        awaitCount(2)
        // The failed request yields an empty suggestion list for "fail" while the flow keeps
        // running.
        assertEquals(ShotQuerySuggestions("fail", emptyList()), got[1])
        job.cancel()
    }
}
