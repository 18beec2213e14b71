/*
 * Tests OtableGrammarCheckViewModel over the real use case and repository, with OcafeApi replaced
 * by a dynamic proxy. The proxy records each query and answers with the JSON in answer, or fails
 * when answer is null. The outputs checked are grammarCheckAsync's two callbacks and
 * grammarCheckEvent. Errors found go to the first callback, a clean text or a failed request
 * becomes an event, and the completion callback runs in each of the tested cases. until polls by
 * idling the main looper, where the results arrive.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.write.grammarcheck

import android.os.Looper
import api.OcafeApi
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.serialization.json.Json
import net.daum.android.cafe.v5.data.local.OcafeDataStore
import net.daum.android.cafe.v5.data.model.OtableGrammarCheckResultDTO
import net.daum.android.cafe.v5.data.model.request.OtableGrammarCheckRequestDTO
import net.daum.android.cafe.v5.data.repository.OcafeRepositoryImpl
import net.daum.android.cafe.v5.domain.usecase.GrammarCheckUseCase
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The table write screen's grammar check: the request, and what the editor is told about the answer. */
@RunWith(RobolectricTestRunner::class)
class OtableGrammarCheckViewModelTest : CafeFlow {
    /**
     * Appends are synchronized on the list, since the proxy may be invoked from a thread other
     * than the test's.
     */
    private val queries = mutableListOf<String>()
    /**
     * Volatile so that a value the test thread sets is seen by the thread running the proxy.
     */
    @Volatile private var answer: String? = null // null: the request fails

    /**
     * The handler rejects every method but getGrammarErrors, so any other API call fails the test.
     */
    private val api = Proxy.newProxyInstance(OcafeApi::class.java.classLoader, arrayOf(OcafeApi::class.java)) { _, m, args ->
        check(m.name == "getGrammarErrors") { "unexpected ${m.name}" }
        synchronized(queries) { queries += (args[0] as OtableGrammarCheckRequestDTO).query }
        val body = answer
        // The flow throws only when it is collected, so the failure happens during collection, not
        // when the API method returns.
        if (body == null) flow<OtableGrammarCheckResultDTO> { throw java.io.IOException("offline") }
        else flowOf(Json { ignoreUnknownKeys = true }.decodeFromString(OtableGrammarCheckResultDTO.serializer(), body))
    } as OcafeApi

    private val vm = OtableGrammarCheckViewModel(GrammarCheckUseCase(OcafeRepositoryImpl(api, OcafeDataStore())))

    /**
     * Builds one sentence with one correction of the given etype; the test passes "no_error" for a
     * text with nothing to fix.
     */
    private fun result(etype: String) =
        """{"sentences":[{"sentence":"안녕 하세요","result":[{"input":"안녕 하세요","output":"안녕하세요","etype":"$etype"}]}]}"""

    /**
     * Checks the condition, idles the main looper and sleeps 5 ms per round, and throws once 5 s
     * have passed.
     */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun foundErrorsGoToTheEditorAndTheTextIsSentWithoutAmpersands() {
        answer = result("space_spell")
        var found: Any? = null
        var completed = 0
        vm.grammarCheckAsync("A&B 안녕 하세요", { found = it }, { completed++ })
        until { found != null }

        // The ampersand went out as a space: "A&B" arrives as "A B".
        assertEquals(listOf("A B 안녕 하세요"), queries)
        assertEquals(1, completed)
        // Found errors go only to the callback, so no event is set.
        assertNull(vm.grammarCheckEvent.lastValueOrNull())
    }

    @Test
    fun aCleanTextOrAFailedCheckIsReportedAsAnEvent() {
        answer = result("no_error")
        var completed = 0
        vm.grammarCheckAsync("안녕하세요", { error("no error expected") }, { completed++ })
        until { vm.grammarCheckEvent.lastValueOrNull() != null }
        assertEquals(GrammarCheckEvent.NoGrammarError, vm.grammarCheckEvent.lastValue())
        assertEquals(1, completed)

        answer = null
        vm.grammarCheckAsync("안녕하세요", { error("no error expected") }, { completed++ })
        // Reusing the same view model, a failed request replaces the earlier NoGrammarError with
        // GrammarCheckFail.
        until { vm.grammarCheckEvent.lastValue() == GrammarCheckEvent.GrammarCheckFail }
        assertEquals(2, completed)
    }

    @Test
    fun closingTheCheckerAppliesTheResultAndSaysDoneOnlyWhenAllWereReviewed() {
        var applied = 0
        // Closing with false still applies the result, but it sets no event.
        vm.onGrammarCheckerClosed(false) { applied++ }
        assertNull(vm.grammarCheckEvent.lastValueOrNull())
        vm.onGrammarCheckerClosed(true) { applied++ }
        assertEquals(GrammarCheckEvent.RevisionDone, vm.grammarCheckEvent.lastValue())
        assertEquals(2, applied)
        // Closing the checker sends no request, so no query was recorded.
        assertTrue(queries.isEmpty())
    }
}
