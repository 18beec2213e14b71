package net.daum.android.cafe.v5.presentation.screen.otable.search

import android.os.Looper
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
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
    }

    /** Runs the compose work the screens left on the main looper (see OcafeTableExploreActivityTest). */
    @After
    fun runTheirMainThreadWork() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun <VMF> tab(tableId: Long, vmClass: Class<out ViewModel>, create: (VMF, Long) -> ViewModel): ViewModel {
        val context = ApplicationProvider.getApplicationContext<MainApplication>()
        val activity = Robolectric.buildActivity(OtableActivity::class.java, OtableActivity.newIntentForHome(context, tableId)).create().get()
        val extras = activity.defaultViewModelCreationExtras.withCreationCallback<VMF> { create(it, activity.viewModel.tableId) }
        return ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory, extras)[vmClass]
    }

    private fun <T> waitFor(what: String, get: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("waited 10 s for $what")
    }

    @Test
    fun aTablesSearchPageShowsItsMatchingPostsNewestFirst() {
        // The table screen with its search result page.
        val context = ApplicationProvider.getApplicationContext<MainApplication>()
        val activity = Robolectric.buildActivity(OtableActivity::class.java, OtableActivity.newIntentForHome(context, 2)).setup().get()
        val page = OtableSearchResultFragment().apply { arguments = bundleOf(OtableSearchResultFragment.EXTRA_SEARCH_KEYWORD to "bread") }
        activity.supportFragmentManager.beginTransaction().add(R.id.content_view, page).commitNow()
        val postsTab = waitFor("the posts tab") {
            page.childFragmentManager.fragments.filterIsInstance<OtableSearchPostsResultFragment>().firstOrNull()
                ?.takeIf { it.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) }
        }
        // The tab searches the page's keyword as it opens.
        val vm = ViewModelProvider(postsTab)[OtableSearchPostsResultViewModel::class.java]
        val found = waitFor("the found posts") { vm.currentState.posts.items.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("p5", "p4", "p3"), found.map { (it as PostSearchItem).postId })
        assertEquals(3, vm.currentState.totalCount)
    }

    @Test
    fun theCommentsTabFindsTheTablesCommentsNewestFirst() {
        val vm = tab<OtableSearchCommentsResultViewModel.AssistedFactory>(2, OtableSearchCommentsResultViewModel::class.java) { f, id ->
            f.create(id, "bread")
        } as OtableSearchCommentsResultViewModel
        vm.searchComments()
        val found = waitFor("the found comments") { vm.currentState.comments.items.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("c3", "c5", "c2", "c1"), found.map { (it as CommentSearchItem).commentId })
    }

    @Test
    fun nothingFoundShowsTheNoResultLayout() {
        val vm = tab<OtableSearchPostsResultViewModel.AssistedFactory>(1, OtableSearchPostsResultViewModel::class.java) { f, id ->
            f.create(id, "bread")
        } as OtableSearchPostsResultViewModel
        vm.searchPosts()
        waitFor("the no-result layout") {
            vm.currentState.posts.loadStates.getErrorLayout().takeIf { it == ErrorLayoutType.NO_RESULT_FILTERED }
        }
        assertEquals(emptyList<Any>(), vm.currentState.posts.items.toList())
    }
}
