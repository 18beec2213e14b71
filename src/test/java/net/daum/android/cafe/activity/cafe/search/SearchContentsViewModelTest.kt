/*
 * Builds a SearchContentsViewModel over a proxied SearchApi whose getBoards returns one fixed list
 * of five boards, with the member JSON spliced in. The test then asks the view model to show the
 * board picker and reads the single event it emits. Rx main-thread scheduling is replaced before
 * each test and reset after it. The two tests differ only in the member, which shows which boards
 * a member and an admin are offered.
 */
package net.daum.android.cafe.activity.cafe.search

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import net.daum.android.cafe.external.retrofit.RetrofitManager
import net.daum.android.cafe.model.Boards
import net.daum.android.cafe.v5.domain.usecase.compat.CafeApiCoroutineConverter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.BoardsUseCase
import unnamed.GetSearchableBoardsUseCase
import unnamed.SearchApi

/** The boards offered for searching inside a cafe: searchable, not blocked, and visible and readable to the member. */
@RunWith(RobolectricTestRunner::class)
class SearchContentsViewModelTest {

    /**
     * Rx work scheduled onto the Android main thread runs inline on the calling thread. tearDown
     * resets the handler so later tests get the default scheduler.
     */
    @Before
    fun setUp() = RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }

    @After
    fun tearDown() = RxAndroidPlugins.reset()

    /**
     * $member is spliced into the JSON unescaped, so callers must pass a JSON object literal.
     */
    private fun offeredBoards(member: String): List<String> {
        val boards = Gson().fromJson(
            """{"resultCode":200,"member":$member,"board":[
                {"fldid":"A","boardType":"","display":true,"readPerm":"27"},
                {"fldid":"B","boardType":"I","display":true,"readPerm":"1"},
                {"fldid":"C","boardType":"C","display":true,"readPerm":"1","status":"blocked"},
                {"fldid":"D","boardType":"","display":false,"readPerm":"1"},
                {"fldid":"E","boardType":"2","display":true,"readPerm":"30"}]}""",
            Boards::class.java,
        )
        var askedCafe: String? = null
        // The proxy accepts only getBoards and fails with the method name on any other call. It
        // records the cafe code it receives as its first argument.
        val api = Proxy.newProxyInstance(SearchApi::class.java.classLoader, arrayOf(SearchApi::class.java)) { _, method, args ->
            check(method.name == "getBoards") { method.name }
            askedCafe = args[0] as String
            Observable.just(boards)
        } as SearchApi
        val converter = CafeApiCoroutineConverter(RetrofitManager())
        // The GRPCODE entry is the cafe the view model asks boards for, which askedCafe confirms.
        // Both use cases share one converter and the same api proxy.
        val viewModel = SearchContentsViewModel(
            SavedStateHandle(mapOf("GRPCODE" to "cafe1")),
            BoardsUseCase(converter, api),
            GetSearchableBoardsUseCase(converter, api),
        )

        val events = mutableListOf<BoardSelectDialogState>()
        // The collector runs on Main.immediate, so it is already subscribed when
        // showBoardSelectDialog emits. Idling the looper delivers the event, and cancelling the
        // scope keeps the collector from outliving the call.
        val collector = CoroutineScope(Dispatchers.Main.immediate)
        collector.launch { viewModel.uiEvent.collect { events += it } }
        viewModel.showBoardSelectDialog()
        shadowOf(Looper.getMainLooper()).idle()
        collector.cancel()

        assertEquals("cafe1", askedCafe)
        // single() fails if no event or more than one arrived; the result is the fldids in list
        // order.
        return (events.single() as BoardSelectDialogState.ShowBoardSelectDialog).boardList.map { it.fldid }
    }

    @Test
    fun aMemberIsOfferedTheSearchableBoardsItCanSeeAndRead() {
        // role 20 is checked as 27, the lowest member level
        assertEquals(listOf("A"), offeredBoards("""{"rolecode":"20"}"""))
    }

    @Test
    fun anAdminIsAlsoOfferedHiddenAndHigherLevelBoards() {
        // Compared with the member case, the admin also gets D (display false) and E, while B and
        // the blocked C stay out for both.
        assertEquals(listOf("A", "D", "E"), offeredBoards("""{"rolecode":"32","admin":true}"""))
    }
}
