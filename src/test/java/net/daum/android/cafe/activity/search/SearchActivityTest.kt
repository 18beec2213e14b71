/*
 * Runs SearchActivity under Robolectric against the API server at CAFE_API_URL and checks what the
 * search screens show from its data. Each test starts the app's initializers and opens the
 * activity with or without a keyword. It then polls until the result tab fragment, the rv_result
 * lists of its child fragments, a dialog or the suggestion list appear. Rows are compared as the
 * flattened texts of their TextViews. Taps pass the app's click throttle because _lastClickedTime
 * is reset or enough time has passed. Started screens are read from Robolectric's recorded intents
 * rather than launched.
 */
package net.daum.android.cafe.activity.search

import android.graphics.Rect
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.cafe.CafeActivity
import net.daum.android.cafe.activity.comment.CommentsActivity
import net.daum.android.cafe.activity.search.main.SearchMainFragment
import net.daum.android.cafe.activity.search.result.name.SearchNameResultFragment
import net.daum.android.cafe.activity.search.result.post.SearchPostResultFragment
import net.daum.android.cafe.extension._lastClickedTime
import net.daum.android.cafe.widget.CafeDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.DefaultUrlProvider
import unnamed.SearchResultTabFragment
import java.net.HttpURLConnection
import java.net.URL

/**
 * The integrated search as the home screen opens it with a keyword (SearchActivity.newIntent), against the API
 * stand-in (stubs/cafe-api, CAFE_API_URL; its seed's cafes and articles): the cafe name tab and the post tab list
 * what the stand-in finds, for a keyword handed on or a query typed and sent by the keyboard's search key, and a tapped
 * cafe row opens that cafe.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class SearchActivityTest {
    /**
     * Each of the 1200 rounds runs the main-thread work that is due, tries get, then sleeps 25 ms
     * of real time for replies; 1200 × 25 ms gives the 30 s in the message.
     */
    private fun <T> waitFor(what: String, get: () -> T?): T {
        repeat(1200) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("waited 30 s for $what")
    }

    /**
     * Every TextView's text in child order, depth first; EditText and Button subclass TextView and
     * count too, while other leaves add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts of the tab's result rows, once it shows some. */
    private fun rows(tabs: SearchResultTabFragment, tab: Class<out Fragment>, what: String): List<List<String>> =
        waitFor(what) {
            // The tab fragment is found by class among the result tabs' children; before it is
            // attached or has a view, the chain yields null and polling goes on.
            val list = tabs.childFragmentManager.fragments.firstOrNull { tab.isInstance(it) }?.view
                ?.findViewById<RecyclerView>(R.id.rv_result)
            // Only a visible list with laid-out children counts, and only those laid-out rows are
            // read, not the whole adapter.
            list?.takeIf { it.visibility == View.VISIBLE && it.childCount > 0 }
                ?.let { (0 until it.childCount).map { i -> texts(it.getChildAt(i)) } }
        }

    @Test
    fun aKeywordFromHomeListsTheCafesAndPostsTheServerFinds() {
        // The system starts the manifest's providers with the app: AndroidX Startup's runs the app's initializers.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val context = ApplicationProvider.getApplicationContext<MainApplication>()
        val activity = Robolectric.buildActivity(SearchActivity::class.java, SearchActivity.newIntent(context, "cafe")).setup().get()
        val tabs = waitFor("the result tabs") {
            activity.supportFragmentManager.findFragmentByTag(SearchResultTabFragment.TAG) as? SearchResultTabFragment
        }
        // first throws if a row holds neither name, and the list equality fixes both the number
        // and the order of the rows.
        val cafes = rows(tabs, SearchNameResultFragment::class.java, "the found cafes")
        assertEquals(listOf("Local Cafe", "Reading Club"), cafes.map { row -> row.first { it == "Local Cafe" || it == "Reading Club" } })
        val posts = rows(tabs, SearchPostResultFragment::class.java, "the found posts")
        // Exactly one post row, and it holds the text Welcome.
        assertEquals(listOf(true), posts.map { row -> "Welcome" in row })
    }

    @Test
    fun theSearchBarIsOnTopAndTheResultsCoverTheTrendingListUnderIt() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val context = ApplicationProvider.getApplicationContext<MainApplication>()
        // visible() attaches the window, so views are laid out and on-screen positions are real.
        val activity = Robolectric.buildActivity(SearchActivity::class.java, SearchActivity.newIntent(context, "cafe")).setup().visible().get()
        val tabs = waitFor("the result tabs") {
            activity.supportFragmentManager.findFragmentByTag(SearchResultTabFragment.TAG) as? SearchResultTabFragment
        }
        // Waiting for post rows means the results have been laid out before anything is measured.
        rows(tabs, SearchPostResultFragment::class.java, "the found posts")
        // A view's rectangle in screen coordinates, built from its on-screen origin and its size.
        fun onScreen(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }.let { (x, y) -> Rect(x, y, x + view.width, y + view.height) }
        val screen = onScreen(activity.binding.root)
        val bar = onScreen(activity.binding.viewSearchBar)
        val trending = onScreen(activity.supportFragmentManager.fragments.first { it is SearchMainFragment }.requireView())
        val results = onScreen(tabs.requireView())
        // The post tab, which the results open on.
        val found = onScreen(tabs.childFragmentManager.fragments.first { it is SearchPostResultFragment }.requireView()
            .findViewById<RecyclerView>(R.id.rv_result).getChildAt(0))
        // The bar must start at the screen's top-left and span its full width.
        assertEquals("the bar at the top, across the screen", Rect(screen.left, screen.top, screen.right, bar.bottom), bar)
        assertEquals("the results under the bar, over all of the trending list", true,
            bar.bottom <= results.top && results.contains(trending) && tabs.requireView().isOpaque)
        assertEquals("the first found post across the results", Pair(results.left, results.right), Pair(found.left, found.right))
    }

    @Test
    fun aTapOnAFoundCafesRowOpensTheCafe() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val context = ApplicationProvider.getApplicationContext<MainApplication>()
        // "quiet" must find a cafe titled Quiet Readers, whose code the last assertion expects to
        // be cafe4.
        val activity = Robolectric.buildActivity(SearchActivity::class.java, SearchActivity.newIntent(context, "quiet")).setup().get()
        val tabs = waitFor("the result tabs") {
            activity.supportFragmentManager.findFragmentByTag(SearchResultTabFragment.TAG) as? SearchResultTabFragment
        }
        val title = waitFor("the found cafe") {
            tabs.childFragmentManager.fragments.firstOrNull { it is SearchNameResultFragment }?.view
                ?.findViewById<RecyclerView>(R.id.rv_result)?.findViewById<TextView>(R.id.tv_title)
                ?.takeIf { it.isShown && it.text.toString() == "Quiet Readers" }
        }
        // A finger on the row's title, where a user taps the row.
        val row = generateSequence<View>(title) { it.parent as? View }.first { it.parent is RecyclerView } as ViewGroup
        // The title's drawing rect is mapped into row coordinates, so the touch lands on the
        // title's centre.
        val at = Rect().also { title.getDrawingRect(it); row.offsetDescendantRectToMyCoords(title, it) }
        // With the last click time at zero, the throttle cannot drop this tap because of an
        // earlier one.
        _lastClickedTime = 0L
        // Down then up at the same point; dispatchTouchEvent reports whether the row consumed each
        // event, and both must be true.
        val taken = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).map { action ->
            row.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, action, at.exactCenterX(), at.exactCenterY(), 0))
        }
        assertEquals("the row takes the tap at $at", listOf(true, true), taken)
        // This stays null until the row's click handler starts a screen.
        val started = waitFor("the cafe screen to start") { shadowOf(activity).nextStartedActivity }
        assertEquals(CafeActivity::class.java.name, started.component?.className)
        // The cafe code travels in the GRPCODE extra.
        assertEquals("cafe4", started.getStringExtra(CafeActivity.GRPCODE))
    }

    @Test
    fun aQueryTypedAndSentByTheKeyboardsSearchKeyListsTheCafesPostsAndTheirComments() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        // A comment on the Welcome notice, so the post found shows a comment count.
        val base = System.getProperty(DefaultUrlProvider.API_URL_SETTING) ?: System.getenv("CAFE_API_URL")
            ?: throw AssertionError("CAFE_API_URL is not set (README: the API stand-in)")
        (URL(base.trimEnd('/') + "/v1/comment/insert").openConnection() as HttpURLConnection).run {
            // A form-encoded comment is posted directly to the server before the screen opens, so
            // the search sees it.
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            outputStream.use { it.write("grpcode=cafe1&fldid=notice&dataid=1&comment=Thanks".toByteArray()) }
            // Reading responseCode sends the request; any code other than 200 stops the test.
            assertEquals(200, responseCode)
        }
        val context = ApplicationProvider.getApplicationContext<MainApplication>()
        // Opened as the home's search button opens it, with no keyword.
        val activity = Robolectric.buildActivity(SearchActivity::class.java, SearchActivity.newIntent(context)).setup().get()
        // Focus comes first, and idling runs the work it posts before the text is set.
        activity.requestFocusSearchEdit()
        shadowOf(Looper.getMainLooper()).idle()
        val field = activity.findViewById<EditText>(R.id.et_search_query)
        // setText alone starts no search; the editor action below does.
        field.setText("cafe")
        // The keyboard's search key: an editor action without a key event.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val tabs = waitFor("the result tabs") {
            activity.supportFragmentManager.findFragmentByTag(SearchResultTabFragment.TAG) as? SearchResultTabFragment
        }
        val cafes = rows(tabs, SearchNameResultFragment::class.java, "the found cafes")
        assertEquals(listOf("Local Cafe", "Reading Club"), cafes.map { row -> row.first { it == "Local Cafe" || it == "Reading Club" } })
        val posts = rows(tabs, SearchPostResultFragment::class.java, "the found posts")
        // The single post row must hold both Welcome and the text 1.
        assertEquals(listOf(true), posts.map { row -> "Welcome" in row && "1" in row })

        // The post's comment count opens its comments.
        val list = tabs.childFragmentManager.fragments.first { it is SearchPostResultFragment }.requireView()
            .findViewById<RecyclerView>(R.id.rv_result)
        // The throttle is reset again, so this tap is not dropped as too close to earlier ones.
        _lastClickedTime = 0L
        list.getChildAt(0).findViewById<View>(R.id.tv_comment_count).performClick()
        val started = waitFor("the comments screen") { shadowOf(activity).nextStartedActivity }
        assertEquals(CommentsActivity::class.java.name, started.component?.className)
    }

    @Test
    fun thePostTabsSortOptionPicksAnOrder() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val context = ApplicationProvider.getApplicationContext<MainApplication>()
        val activity = Robolectric.buildActivity(SearchActivity::class.java, SearchActivity.newIntent(context, "cafe")).setup().get()
        val tabs = waitFor("the result tabs") {
            activity.supportFragmentManager.findFragmentByTag(SearchResultTabFragment.TAG) as? SearchResultTabFragment
        }
        rows(tabs, SearchPostResultFragment::class.java, "the found posts")
        // The option label shows the current order, accuracy at first.
        val option = tabs.childFragmentManager.fragments.first { it is SearchPostResultFragment }.requireView()
            .findViewById<TextView>(R.id.tv_search_option_name)
        assertEquals(context.getString(R.string.SearchContent_item_select_sorttype_accuracy), option.text.toString())
        // The app takes no tap within half a second of the last one (View.onClick), as a user's would be.
        Thread.sleep(600)
        option.performClick()
        // The picker is the latest dialog shown and must be a CafeDialog; its list holds the
        // orders.
        val list = waitFor("the sort picker") { ShadowDialog.getLatestDialog() as? CafeDialog }.findViewById<ListView>(R.id.cafe_alert_list)!!
        // The cafe target's orders: accuracy and newest.
        assertEquals(2, list.adapter.count)
        // Position 1 is the second item, which the wait below expects to be the newest order.
        list.performItemClick(null, 1, 1L)
        waitFor("the newest order on the option") {
            option.takeIf { it.text.toString() == context.getString(R.string.SearchContent_item_select_sorttype_newest) }
        }
        // Changing the order reloads the list, so new rows are awaited.
        rows(tabs, SearchPostResultFragment::class.java, "the posts found again")
    }

    @Test
    fun theSearchBarInFocusSuggestsWhatTheServerKnowsForItsText() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val context = ApplicationProvider.getApplicationContext<MainApplication>()
        // Opening with "re" puts that text in the bar; focusing it afterwards asks for suggestions
        // for it.
        val activity = Robolectric.buildActivity(SearchActivity::class.java, SearchActivity.newIntent(context, "re")).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Tapping the bar that holds the searched text.
        activity.requestFocusSearchEdit()
        val suggested = waitFor("the suggestions") {
            // The suggestion fragment is looked up by tag and its laid-out rows are flattened to
            // texts.
            val list = (activity.supportFragmentManager.findFragmentByTag(SearchSuggestFragment.TAG))?.view
                ?.findViewById<RecyclerView>(R.id.fragment_search_suggest_keyword_recycler_view)
            list?.takeIf { it.childCount > 0 }?.let { (0 until it.childCount).flatMap { i -> texts(it.getChildAt(i)) } }
        }
        // The names holding the text, those that begin with it first.
        val names = suggested.filter { it.isNotBlank() }
        // Blank texts are dropped, Reading Club must come first, and every name must contain "re"
        // in any case.
        assertEquals("Reading Club", names.first())
        assertEquals(names.toString(), true, names.all { it.contains("re", ignoreCase = true) })
    }

    @Test
    fun typingInTheSearchBarSuggestsForTheTypedText() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val context = ApplicationProvider.getApplicationContext<MainApplication>()
        val activity = Robolectric.buildActivity(SearchActivity::class.java, SearchActivity.newIntent(context)).setup().get()
        activity.requestFocusSearchEdit()
        shadowOf(Looper.getMainLooper()).idle()
        // Typing into the field in focus, a letter at a time.
        val field = activity.findViewById<android.widget.EditText>(R.id.et_search_query)
        // append edits the field's Editable in place, so text watchers fire once for each letter,
        // as with typing.
        field.text.append("r")
        field.text.append("e")
        val suggested = waitFor("the suggestions") {
            val list = (activity.supportFragmentManager.findFragmentByTag(SearchSuggestFragment.TAG))?.view
                ?.findViewById<RecyclerView>(R.id.fragment_search_suggest_keyword_recycler_view)
            list?.takeIf { it.childCount > 0 }?.let { (0 until it.childCount).flatMap { i -> texts(it.getChildAt(i)) } }
        }
        // Only the first non-blank suggestion is checked.
        assertEquals("Reading Club", suggested.first { it.isNotBlank() })
        // Runs the main-thread work still queued before the test ends.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aForbiddenWordShowsTheForbiddenMessageOnTheCafeTab() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val context = ApplicationProvider.getApplicationContext<MainApplication>()
        // A word the stand-in's data forbids (its searchBlockedWords): refused with the API code 50000.
        val activity = Robolectric.buildActivity(SearchActivity::class.java, SearchActivity.newIntent(context, "contraband")).setup().get()
        val tabs = waitFor("the result tabs") {
            activity.supportFragmentManager.findFragmentByTag(SearchResultTabFragment.TAG) as? SearchResultTabFragment
        }
        // Waits until the name tab shows its error text, then returns that text.
        val message = waitFor("the cafe tab's error") {
            tabs.childFragmentManager.fragments.firstOrNull { it is SearchNameResultFragment }?.view
                ?.findViewById<TextView>(R.id.tv_error_text)?.takeIf { it.isShown }?.text?.toString()
        }
        // The refusal is shown with the cafe_error_code_60086 string.
        assertEquals(context.getString(R.string.cafe_error_code_60086), message)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
