/*
 * Shows a table's popular posts on a Compose screen, with the screen's state held by a view model
 * built for the activity's current table id. Post-update events from the injected bus, each
 * resume, tab events from the home view model and user actions from the screen all become view
 * model calls or navigation to a post. The composable stores its remembered scroll state in a
 * field, so scrollTop and stopScroll work on whatever the screen last composed.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.home.popular

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import eventbus.PostUpdateEventBus
import javax.inject.Inject
import net.daum.android.cafe.activity.cafe.home.CafeHomeRefreshable
import net.daum.android.cafe.activity.myhome.MyHomeTab
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.external.tiara.TiaraParams
import net.daum.android.cafe.R
import net.daum.android.cafe.v5.presentation.base.cafeViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.daum.android.cafe.v5.presentation.event.ViewPagerEvent
import net.daum.android.cafe.v5.presentation.screen.composable.util.CafeScrollableState
import net.daum.android.cafe.v5.presentation.screen.composable.util.rememberCafeScrollableState
import net.daum.android.cafe.v5.presentation.screen.otable.OtableViewModel
import net.daum.android.cafe.v5.presentation.screen.otable.home.OtableHomeViewModel
import net.daum.android.cafe.v5.presentation.screen.otable.post.OtablePostFragment
import unnamed.navigateSafely

class OtablePopularPostFragment :
    Hilt_OtablePopularPostFragment(),
    CafeHomeRefreshable,
    MyHomeTab {
    override fun getTiaraPage(): TiaraParams? = TiaraParams(Section.table, Page.hot_post, Page.table_popular_post)

    @Inject
    lateinit var postUpdateEventBus: PostUpdateEventBus

    private val otableViewModel: OtableViewModel by activityViewModels()
    /**
     * Uses the parent fragment's instance when this fragment is nested, otherwise its own scope,
     * so tab events come from whichever owner holds the pager.
     */
    private val homeViewModel: OtableHomeViewModel by viewModels(ownerProducer = { parentFragment?: this})

    /**
     * Null until ComposeView first runs; every recomposition writes the remembered instance back
     * here.
     */
    private var scrollableState: CafeScrollableState? = null

    /**
     * The factory reads otableViewModel.tableId when this property is first accessed, so the
     * activity-scoped view model must hold the table id by then.
     */
    private val viewModel: OtablePopularPostViewModel by cafeViewModels(
        creationCallback = { factory: OtablePopularPostViewModel.Factory -> factory.create(otableViewModel.tableId) },
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Subscribes against the fragment's lifecycle, not the view's, so updates still reach the
        // view model while no view exists.
        observeEventBus()
    }

    private fun observeEventBus() {
        postUpdateEventBus.events.launchWithLifecycle(lifecycle) {
            viewModel.onPostUpdateEvent(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the blocked-profile ids are read again each time the fragment
        // comes back to the foreground.
        viewModel.updateProfileBlockedIds()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        // Only the first view loads the first page; view recreation reuses posts already loaded;
        // refresh and reload load the first page again.
        viewModel.withState { state -> if (state.popularPosts.isInitial) viewModel.fetchPopularPosts(loadFirstPage = true) }
    }

    private fun observeViewModel() {
        // Collected only at the RESUMED state, so events sent while this fragment is not resumed
        // are not handled here.
        homeViewModel.viewPagerEvent.launchWithLifecycle(this, Lifecycle.State.RESUMED) { event ->
            when (event) {
                ViewPagerEvent.RefreshCurrentTab -> refresh()
                // For example, a scrolled-down list makes scrollTop return true and scroll up with
                // no reload, unless the error layout is showing.
                ViewPagerEvent.TabReselected -> viewModel.withState { state ->
                    // Already at the top, or showing the error layout: reload instead
                    if (!scrollTop() || state.popularPosts.loadStates.hasErrorLayout()) refresh()
                }
            }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun ComposeView() {
        // Seeds the first frame with the view model's current state rather than waiting for the
        // first emission.
        val popularPostState by viewModel.stateFlow.collectAsStateWithLifecycle(initialValue = viewModel.currentState)

        val rememberedScrollableState = rememberCafeScrollableState()
        scrollableState = rememberedScrollableState

        // onLoadMore passes false to ask for the next page, while onRefresh reloads from the first
        // page.
        OtablePopularPostScreen(
            uiState = popularPostState,
            listState = rememberedScrollableState,
            onRefresh = ::refresh,
            onLoadMore = { viewModel.fetchPopularPosts(false) },
            onPopularPostAction = ::onPopularPostAction,
        )
    }

    private fun onPopularPostAction(action: OtablePopularPostAction) {
        // Three click kinds resolve to a post id and open the same post screen; an author click
        // asks to unblock that profile.
        when (action) {
            is OtableAuthorClickAction -> viewModel.requestUnblockProfile(action.authorId)
            is OtablePostClickAction -> navigateToPost(action.post.postId)
            is OtablePostIdClickAction -> navigateToPost(action.postId)
            is OtableItemClickAction -> navigateToPost(action.post.postId)
            is OtableRecommendClickAction -> viewModel.toggleRecommendPost(action.post)
        }
    }

    private fun navigateToPost(postId: String) {
        findNavController().navigateSafely(
            R.id.action_otableHomeFragment_to_otablePostFragment,
            OtablePostFragment.bundle(postId),
        )
    }

    override fun refresh() {
        viewModel.fetchPopularPosts(loadFirstPage = true)
    }

    // Returns true when a scroll to the top was started, false when already at the top
    override fun scrollTop(): Boolean {
        // With no scroll state yet, null != true gives true, so this returns true without
        // scrolling anything.
        val scrollToTop = scrollableState?.isScrollToTop != true
        if (scrollToTop) scrollableState?.scrollTop()

        return scrollToTop
    }

    override fun stopScroll() {
        // Does nothing before the first composition, while scrollableState is still null.
        scrollableState?.stopScroll()
    }

}
