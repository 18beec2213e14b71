/*
 * Shows a table's latest posts as a Compose screen nested in a parent home fragment. List actions
 * go either to this screen's own view model or to navigation. The post view model is created with
 * the table id read from an activity-scoped view model, while a view model owned by the parent
 * fragment supplies tab events and write requests. Event-bus subscriptions made in onAttach apply
 * post updates and reload when the shown table changes, while view-pager events only act while the
 * fragment is resumed. The scroll state created during composition is kept in a field so scrollTop
 * and stopScroll can drive the list from outside Compose.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.home.latest

import adunit.AdUnitProvider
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
import eventbus.OtableEventBus
import eventbus.PostUpdateEventBus
import event.TableEvent
import javax.inject.Inject
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.cafe.home.CafeHomeRefreshable
import net.daum.android.cafe.activity.myhome.MyHomeTab
import net.daum.android.cafe.activity.popular.read.ReadState
import net.daum.android.cafe.extension.launchWithLifecycle
import unnamed.navigateSafely
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.external.tiara.TiaraParams
import net.daum.android.cafe.util.ad.CafeAdManager
import net.daum.android.cafe.v5.presentation.base.cafeViewModels
import net.daum.android.cafe.extension.collectAsEventWithLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.daum.android.cafe.v5.presentation.event.ViewPagerEvent
import net.daum.android.cafe.v5.presentation.screen.composable.util.CafeScrollableState
import net.daum.android.cafe.v5.presentation.screen.composable.util.rememberCafeScrollableState
import net.daum.android.cafe.v5.presentation.screen.otable.OtableViewModel
import net.daum.android.cafe.v5.presentation.screen.otable.home.OtableHomeViewModel
import net.daum.android.cafe.v5.presentation.screen.otable.post.OtablePostFragment

class OtableLatestPostFragment :
    Hilt_OtableLatestPostFragment(),
    CafeHomeRefreshable,
    MyHomeTab {
    /**
     * The factory reads activityViewModel.tableId when this view model is first created, so the
     * activity-scoped model must already hold the id by then.
     */
    val viewModel: OtableLatestPostViewModel by cafeViewModels(
        creationCallback = { factory: OtableLatestPostViewModel.Factory -> factory.create(activityViewModel.tableId) },
    )
    private val activityViewModel by activityViewModels<OtableViewModel>()
    /**
     * Scoped to the parent fragment, so requireParentFragment throws if this fragment is ever
     * shown without a parent fragment.
     */
    private val homeViewModel by viewModels<OtableHomeViewModel>(
        ownerProducer = {
            requireParentFragment()
        },
    )

    @Inject
    lateinit var otableEventBus: OtableEventBus

    @Inject
    lateinit var postUpdateEventBus: PostUpdateEventBus

    /**
     * Null until the first composition. While it is null, stopScroll does nothing and scrollTop
     * still returns true, because null != true.
     */
    private var scrollableState: CafeScrollableState? = null
    override fun getTiaraPage(): TiaraParams? = TiaraParams(Section.table, Page.recent_post, Page.table_recent_post)

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun ComposeView() {
        val uiState by viewModel.stateFlow.collectAsStateWithLifecycle(initialValue = viewModel.currentState)
        val scrollState = rememberCafeScrollableState()
        // Reassigned on every recomposition. The remembered state is the same object across
        // recompositions, so the field keeps pointing at the list currently shown.
        scrollableState = scrollState

        // The ad loader is obtained here because AdUnitProvider.get needs this fragment. The
        // event's placeholder items tell the view model where the loaded ads go.
        viewModel.eventFlow.collectAsEventWithLifecycle { event ->
            when (event) {
                is OtableLatestPostEvent.LoadAd ->
                    viewModel.loadAd(
                        nativeAdLoader = AdUnitProvider.get(this@OtableLatestPostFragment, CafeAdManager.Type.OTABLE_HOME_LATEST),
                        placeholderList = event.adItems,
                    )
            }
        }

        OtableLatestPostScreen(
            uiState = uiState,
            listState = scrollState,
            readState =
                ReadState(
                    contain = viewModel::contains,
                    getLatestCommentId = viewModel::getPostLastCommentIdAsFlow,
                ),
            onRefresh = viewModel::fetchInit,
            onLoadMore = viewModel::fetchMoreLatestPosts,
            onLatestPostAction = ::onLatestPostAction,
        )
    }

    /**
     * Post click, enter, open-comments and comment click all open the post screen. Only author
     * click, recommend and write stay on this screen.
     */
    private fun onLatestPostAction(action: OtableLatestPostAction) {
        when (action) {
            is OtableLatestPostAction.LatestPostAuthorClick -> viewModel.requestUnblockProfile(action.authorId)
            is OtableLatestPostAction.LatestPostClick -> navigateToPost(action.post.postId)
            is OtableLatestPostAction.LatestPostEnterPost -> navigateToPost(action.post.postId)
            is OtableLatestPostAction.LatestPostOpenComments -> navigateToPost(action.post.postId)
            is OtableLatestPostAction.LatestPostRecommendClick -> viewModel.toggleRecommendPost(action.post)
            is OtableLatestPostAction.LatestPostCommentClick -> navigateToPost(action.comment.postId)
            OtableLatestPostAction.LatestPostWriteClick -> homeViewModel.requestWrite()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Subscribed in onAttach and bound to the fragment lifecycle, not the view's, so post
        // updates still reach the view model while the view is destroyed.
        postUpdateEventBus.events
            .launchWithLifecycle(lifecycle) { event ->
                viewModel.onPostUpdateEvent(event)
            }

        // Only updates for the table this screen shows trigger a reload.
        otableEventBus.events
            .launchWithLifecycle(lifecycle) { event ->
                if (event is TableEvent.TableUpdated && event.tableId == activityViewModel.tableId) refresh()
            }
    }

    override fun onResume() {
        super.onResume()
        // Re-reads blocked profile ids on every resume, so blocks changed while another screen was
        // on top are picked up.
        viewModel.updateProfileBlockedIds()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        homeViewModel.viewPagerEvent.launchWithLifecycle(this@OtableLatestPostFragment, Lifecycle.State.RESUMED) { event ->
            when (event) {
                ViewPagerEvent.RefreshCurrentTab -> refresh()
                // A reselected tab first scrolls to the top. A reload happens only if the list was
                // already at the top (scrollTop returned false) or the error layout is shown. For
                // example, a scrolled list only scrolls up, while a list already at the top
                // refreshes.
                ViewPagerEvent.TabReselected ->
                    viewModel.withState { state ->
                        if (!scrollTop() || state.isShowingErrorLayout) refresh()
                    }
            }
        }

        homeViewModel.refreshLatestPostsEvent.launchWithLifecycle(this) {
            refresh()
        }

        // Only the first view loads the first page; a recreated view keeps the posts already loaded.
        viewModel.withState { state ->
            if (state.posts.isInitial) refresh()
        }
    }

    override fun refresh() {
        viewModel.fetchInit()
    }

    /**
     * Returns true when it asked the list to scroll up. Returns false only when the state reports
     * it is already at the top.
     */
    override fun scrollTop(): Boolean {
        return if (scrollableState?.isScrollToTop != true) {
            scrollableState?.scrollTop()
            true
        } else {
            false
        }
    }

    override fun stopScroll() {
        scrollableState?.stopScroll()
    }

    /**
     * Opens the post screen through the nav controller, passing the post id packed by
     * OtablePostFragment.bundle.
     */
    fun navigateToPost(postId: String) {
        findNavController().navigateSafely(
            R.id.action_otableHomeFragment_to_otablePostFragment,
            OtablePostFragment.bundle(postId),
        )
    }
}
