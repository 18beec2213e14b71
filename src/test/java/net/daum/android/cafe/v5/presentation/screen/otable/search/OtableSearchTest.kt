/*
 * Drives a table's keyword search end to end under Robolectric. Some tests open OtableActivity on
 * table 2, add an OtableSearchResultFragment with the keyword "bread", wait for a tab fragment to
 * come up, then read its view model or tap its compose views. Other tests build a tab's view model
 * directly through tab and call its search method themselves. Every wait goes through waitFor,
 * which idles the main looper and polls, since results arrive asynchronously. Taps go through
 * click, which invokes compose semantics actions rather than sending touch events.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.search

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.content.IntentCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import dagger.hilt.android.lifecycle.withCreationCallback
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.search.result.post.CommentSearchItem
import net.daum.android.cafe.activity.search.result.post.PostSearchItem
import net.daum.android.cafe.v5.presentation.screen.otable.OtableActivity
import net.daum.android.cafe.v5.presentation.screen.otable.OtableFragmentType
import net.daum.android.cafe.widget.CafeDialog
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * A table's search against the API stand-in (stubs/cafe-api, CAFE_API_URL; its seed's tables): the result page in the
 * table screen, and the tabs' view models as the tabs get them (Hilt's factory of the table screen with their creation
 * callback, the table from the table screen's view model), searching as a tab's refresh does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class OtableSearchTest {
    // The app's startup initializers (tracking among them) run as on a device: the table screen now enters its home.
    @Before
    fun startTheApp() {
        // This runs before every test, so each screen the test builds starts after the startup
        // initializers have already run.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
    }

    /** Runs the compose work the screens left on the main looper (see OcafeTableExploreActivityTest). */
    @After
    fun runTheirMainThreadWork() {
        // idleFor moves the paused main looper's clock forward by one second and runs every task
        // due by then, delayed ones included, which a plain idle would leave queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /**
     * Builds a table screen for tableId with create only, then asks for vmClass with creation
     * extras that carry Hilt's creation callback. create receives the factory of type VMF and the
     * table id read back from the screen's own view model, so the tab's view model gets the id the
     * screen holds.
     */
    private fun <VMF> tab(tableId: Long, vmClass: Class<out ViewModel>, create: (VMF, Long) -> ViewModel): ViewModel {
        val context = ApplicationProvider.getApplicationContext<MainApplication>()
        val activity = Robolectric.buildActivity(OtableActivity::class.java, OtableActivity.newIntentForHome(context, tableId)).create().get()
        val extras = activity.defaultViewModelCreationExtras.withCreationCallback<VMF> { create(it, activity.viewModel.tableId) }
        // The provider is keyed on the activity's store, so a later request for the same vmClass
        // returns the cached instance and ignores the extras.
        return ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory, extras)[vmClass]
    }

    /**
     * Polls up to 1200 rounds and returns the first non-null value from get. 1200 rounds of 25 ms
     * sleep is the 30 s named in the failure message; the real time is longer, since idling and
     * get add to each round. Callers wrap a condition in takeIf so that false becomes null and the
     * polling goes on.
     */
    private fun <T> waitFor(what: String, get: () -> T?): T {
        repeat(1200) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            // The sleep gives work on other threads time to post its results to the main looper
            // before the next idle runs them.
            Thread.sleep(25)
        }
        throw AssertionError("waited 30 s for $what")
    }

    @Test
    fun aTablesSearchPageShowsItsMatchingPostsNewestFirst() {
        // The table screen with its search result page.
        val context = ApplicationProvider.getApplicationContext<MainApplication>()
        // setup takes the activity through create, start, post-create and resume, so the page
        // added next attaches to a resumed host.
        val activity = Robolectric.buildActivity(OtableActivity::class.java, OtableActivity.newIntentForHome(context, 2)).setup().get()
        val page = OtableSearchResultFragment().apply { arguments = bundleOf(OtableSearchResultFragment.EXTRA_SEARCH_KEYWORD to "bread") }
        // commitNow attaches the page before it returns, but its tabs are still looked up by
        // polling below rather than assumed to exist.
        activity.supportFragmentManager.beginTransaction().add(R.id.content_view, page).commitNow()
        // firstOrNull stays null until the page's child manager holds a posts tab, and takeIf
        // holds the tab back until it has reached RESUMED.
        val postsTab = waitFor("the posts tab") {
            page.childFragmentManager.fragments.filterIsInstance<OtableSearchPostsResultFragment>().firstOrNull()
                ?.takeIf { it.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) }
        }
        // The tab searches the page's keyword as it opens.
        val vm = ViewModelProvider(postsTab)[OtableSearchPostsResultViewModel::class.java]
        // The list is filled in place before the state with its count is set: both are awaited.
        val found = waitFor("the found posts and their count") {
            // takeIf gives the items only when both conditions hold, so a partly applied state
            // keeps waitFor polling.
            vm.currentState.posts.items.takeIf { it.isNotEmpty() && vm.currentState.totalCount == 3 }
        }
        // The items are cast to PostSearchItem to read their ids, so an item of another type in
        // the list fails the test here.
        assertEquals(listOf("p5", "p4", "p3"), found.map { (it as PostSearchItem).postId })
    }

    /**
     * Collects every AbstractComposeView in the tree depth first, in child order. The children of
     * a compose view are not searched further.
     */
    private fun composeViews(view: View): List<AbstractComposeView> = when (view) {
        is AbstractComposeView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Gathers the Text values of a node and of all its descendants in pre-order, so a clickable
     * row whose label sits in a child node still matches.
     */
    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }

    /** Clicks the innermost clickable compose element that shows [text], as a tap would (see OcafeCreateOtableActivityTest). */
    private fun click(view: View, text: String): Boolean {
        // Children are tried before the node itself. For a clickable card that holds a clickable
        // button whose label contains the text, the button is returned, not the card.
        fun find(node: SemanticsNode): SemanticsNode? =
            node.children.firstNotNullOfOrNull(::find)
                ?: node.takeIf { SemanticsActions.OnClick in it.config && it.texts().any { shown -> text in shown } }
        // Only compose views whose first child is a ViewRootForTest are searched, and
        // requestLayout is called on that child before its semantics are read. The first compose
        // view with a match wins; with no match the function returns false so the caller's wait
        // retries.
        val node = composeViews(view).mapNotNull {
            it.getChildAt(0)?.requestLayout()
            (it.getChildAt(0) as? ViewRootForTest)?.semanticsOwner?.unmergedRootSemanticsNode
        }.firstNotNullOfOrNull(::find) ?: return false
        // Invokes the OnClick action directly and returns its Boolean. The !! makes a node that
        // carries OnClick without an action lambda throw rather than report false.
        return node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun tappingAFoundPostOpensThatPost() {
        val context = ApplicationProvider.getApplicationContext<MainApplication>()
        val activity = Robolectric.buildActivity(OtableActivity::class.java, OtableActivity.newIntentForHome(context, 2)).setup().get()
        val page = OtableSearchResultFragment().apply { arguments = bundleOf(OtableSearchResultFragment.EXTRA_SEARCH_KEYWORD to "bread") }
        activity.supportFragmentManager.beginTransaction().add(R.id.content_view, page).commitNow()
        val postsTab = waitFor("the posts tab") {
            page.childFragmentManager.fragments.filterIsInstance<OtableSearchPostsResultFragment>().firstOrNull()
                ?.takeIf { it.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) }
        }
        // The stand-in's newest match in table 2 is p5, "Bread without an oven".
        waitFor("the found post on the tab") { click(postsTab.requireView(), "without an oven").takeIf { it } }
        // nextStartedActivity takes the next started intent from the shadow and is null until the
        // tap has started one.
        val started = waitFor("the started screen") { shadowOf(activity).nextStartedActivity }
        assertEquals(OtableActivity::class.java.name, started.component?.className)
        // The fragment type is read from the intent under FRAGMENT_TYPE. The cast below fails the
        // test if any type other than Post was sent.
        val type = IntentCompat.getParcelableExtra(started, OtableActivity.FRAGMENT_TYPE, OtableFragmentType::class.java)
        assertEquals(listOf(2L, "p5"), (type as OtableFragmentType.Post).let { listOf(it.tableId, it.postId) })
    }

    @Test
    fun theSortButtonPicksAnOrderAndTheTabSearchesInIt() {
        val context = ApplicationProvider.getApplicationContext<MainApplication>()
        val activity = Robolectric.buildActivity(OtableActivity::class.java, OtableActivity.newIntentForHome(context, 2)).setup().get()
        val page = OtableSearchResultFragment().apply { arguments = bundleOf(OtableSearchResultFragment.EXTRA_SEARCH_KEYWORD to "bread") }
        activity.supportFragmentManager.beginTransaction().add(R.id.content_view, page).commitNow()
        val postsTab = waitFor("the posts tab") {
            page.childFragmentManager.fragments.filterIsInstance<OtableSearchPostsResultFragment>().firstOrNull()
                ?.takeIf { it.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) }
        }
        val vm = ViewModelProvider(postsTab)[OtableSearchPostsResultViewModel::class.java]
        waitFor("the found posts") { vm.currentState.posts.items.takeIf { it.isNotEmpty() } }
        // The order button shows the active order; its picker lists the orders with that one chosen.
        waitFor("the order button") { click(postsTab.requireView(), context.getString(R.string.OtableSearchFragment_order_latest)).takeIf { it } }
        // getLatestDialog returns the most recently shown dialog. The cast fails if the tap showed
        // anything but a CafeDialog.
        val dialog = ShadowDialog.getLatestDialog() as CafeDialog
        val list = dialog.findViewById<ListView>(R.id.cafe_alert_list)!!
        // One row per SortOrder entry is what lets the row positions line up with the enum
        // ordinals used next.
        assertEquals(OcafePostSearchFilter.SortOrder.entries.size, list.adapter.count)
        // Clicking at RecommendCount's ordinal relies on the rows being listed in the enum's
        // declaration order. Only the position carries meaning here; the view is null and the id
        // is 0.
        list.performItemClick(null, OcafePostSearchFilter.SortOrder.RecommendCount.ordinal, 0L)
        // The stand-in's matches by recommendations: p3 (10), p5 (6), p4 (3).
        val found = waitFor("the posts in the picked order") {
            // The wait ends only on this exact order, so the earlier recency results p5, p4, p3
            // keep it polling.
            vm.currentState.posts.items.map { (it as PostSearchItem).postId }.takeIf { it == listOf("p3", "p5", "p4") }
        }
        // Checks the order recorded in the state's filter, not just the reordered list.
        assertEquals(OcafePostSearchFilter.SortOrder.RecommendCount, vm.currentState.filter.sortOrder)
        assertEquals(3, found.size)
    }

    @Test
    fun theCommentsTabFindsTheTablesCommentsNewestFirst() {
        // Makes the comments tab's view model for table 2 through its assisted factory with
        // "bread" as the keyword. No fragment is built, so the test starts the search itself.
        val vm = tab<OtableSearchCommentsResultViewModel.AssistedFactory>(2, OtableSearchCommentsResultViewModel::class.java) { f, id ->
            f.create(id, "bread")
        } as OtableSearchCommentsResultViewModel
        vm.searchComments()
        val found = waitFor("the found comments") { vm.currentState.comments.items.takeIf { it.isNotEmpty() } }
        // The expected order is by recency, which here does not follow the ids' numbers.
        assertEquals(listOf("c3", "c5", "c2", "c1"), found.map { (it as CommentSearchItem).commentId })
    }

    @Test
    fun theCommentsTabsSortButtonPicksAnOrderToo() {
        val context = ApplicationProvider.getApplicationContext<MainApplication>()
        val activity = Robolectric.buildActivity(OtableActivity::class.java, OtableActivity.newIntentForHome(context, 2)).setup().get()
        val page = OtableSearchResultFragment().apply { arguments = bundleOf(OtableSearchResultFragment.EXTRA_SEARCH_KEYWORD to "bread") }
        activity.supportFragmentManager.beginTransaction().add(R.id.content_view, page).commitNow()
        // The comments tab is the pager's second page.
        val pager = page.requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vp_search_result)
        // With smoothScroll set to false the pager moves to page 1 at once, with no animation to
        // run.
        pager.setCurrentItem(1, false)
        val tab = waitFor("the comments tab") {
            // A layout pass stands in for the drawing that Robolectric skips, so the pager shows its page.
            pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            pager.layout(0, 0, 1080, 1920)
            // For this tab, STARTED with a view is enough, unlike the RESUMED check on the posts
            // tab. The view is needed by the click below.
            page.childFragmentManager.fragments.filterIsInstance<OtableSearchCommentsResultFragment>().firstOrNull()
                ?.takeIf { it.view != null && it.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) }
        }
        val vm = ViewModelProvider(tab)[OtableSearchCommentsResultViewModel::class.java]
        waitFor("the found comments") { vm.currentState.comments.items.takeIf { it.isNotEmpty() } }
        // The button is again found by the latest-order label, so the comments tab must also begin
        // in recency order.
        waitFor("the order button") { click(tab.requireView(), context.getString(R.string.OtableSearchFragment_order_latest)).takeIf { it } }
        val list = (ShadowDialog.getLatestDialog() as CafeDialog).findViewById<ListView>(R.id.cafe_alert_list)!!
        // The position comes from the comment filter's own enum, which has three entries against
        // the post filter's four. Its ordinals therefore differ from the post filter's.
        list.performItemClick(null, OcafeCommentSearchFilter.SortOrder.RecommendCount.ordinal, 0L)
        // The stand-in's matching comments by recommendations: c5 (3), c1 (2), c3 (1), c2 (0).
        waitFor("the comments in the picked order") {
            // Polling stops only on this exact order, which differs from the recency order c3, c5,
            // c2, c1.
            vm.currentState.comments.items.map { (it as CommentSearchItem).commentId }.takeIf { it == listOf("c5", "c1", "c3", "c2") }
        }
    }

    @Test
    fun nothingFoundShowsTheNoResultLayout() {
        // The tab is built for table 1, which the expected empty list shows holds no post matching
        // "bread".
        val vm = tab<OtableSearchPostsResultViewModel.AssistedFactory>(1, OtableSearchPostsResultViewModel::class.java) { f, id ->
            f.create(id, "bread")
        } as OtableSearchPostsResultViewModel
        vm.searchPosts()
        waitFor("the no-result layout") {
            // The wait keys on the layout that getErrorLayout picks from the list's load states,
            // here NO_RESULT_FILTERED for an empty result.
            vm.currentState.posts.loadStates.getErrorLayout().takeIf { it == ErrorLayoutType.NO_RESULT_FILTERED }
        }
        // Also checks that the list itself is empty, not just that the no-result layout was
        // chosen.
        assertEquals(emptyList<Any>(), vm.currentState.posts.items.toList())
    }
}
