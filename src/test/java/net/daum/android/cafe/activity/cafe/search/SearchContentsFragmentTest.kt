package net.daum.android.cafe.activity.cafe.search

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.cafe.CafeActivity
import net.daum.android.cafe.activity.cafe.CafeFragmentType
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

/**
 * The in-cafe search (the cafe menu's search button, CafeNavigationEvent.GoSearch) against the API stand-in
 * (stubs/cafe-api, CAFE_API_URL): a word typed in the header and searched by the keyboard's search key lists the
 * cafe's article holding it; the board picker lists the boards of kinds the search reads (normal and memo boards, as
 * the server codes them).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class SearchContentsFragmentTest {
    private fun <T> waitFor(what: String, get: () -> T?): T {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("waited 30 s for $what")
    }

    private fun titles(view: View): List<String> =
        if (view is TextView && view.id == R.id.item_search_result_text_title && view.isShown) {
            listOf(view.text.toString())
        } else if (view is android.view.ViewGroup) {
            (0 until view.childCount).flatMap { titles(view.getChildAt(it)) }
        } else {
            emptyList()
        }

    /** The cafe screen on [grpCode]'s home; its menu's search button (CafeMenuTitleBar) opens the search over it. */
    private fun openSearch(grpCode: String): SearchContentsFragment {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val intent = CafeActivity.intent(ApplicationProvider.getApplicationContext())
            .startFragment(CafeFragmentType.CAFE_HOME).grpCode(grpCode).get()
        val activity = Robolectric.buildActivity(CafeActivity::class.java, intent).setup().get()
        waitFor("the cafe's data") { (activity.viewModel.cafeInfoFlow.value as? CafeAsyncState.Success)?.data }
        activity.viewModel.onClickMenu()
        activity.findViewById<View>(R.id.search_button).performClick()
        val host = activity.supportFragmentManager.findFragmentById(R.id.content_view) as NavHostFragment
        return waitFor("the search screen") {
            (host.childFragmentManager.primaryNavigationFragment as? SearchContentsFragment)?.takeIf { it.view != null }
        }
    }

    @Test
    fun aSearchedWordListsTheCafesArticleHoldingIt() {
        val root = openSearch("cafe1").requireView()
        val field = root.findViewById<EditText>(R.id.et_search_input)
        field.setText("hello")
        // The keyboard's search key (an editor action without a key event).
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val found = waitFor("the results") { titles(root).takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Hello"), found)
    }

    @Test
    fun theBoardPickerListsTheCafesSearchableBoardsAndNarrowsToThePickedOne() {
        val root = openSearch("cafe2").requireView()
        root.findViewById<View>(R.id.tv_search_selected_board).performClick()
        val picker = waitFor("the board picker") { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing } }
        val adapter = picker.listView.adapter
        assertEquals(listOf("Books", "Reviews", "Memos"), (0 until adapter.count).map { adapter.getItem(it).toString() })
        shadowOf(picker).clickOnItem(2)
        waitFor("the picked board") {
            root.findViewById<TextView>(R.id.tv_search_selected_board).text.toString().takeIf { it == "Memos" }
        }
    }
}
