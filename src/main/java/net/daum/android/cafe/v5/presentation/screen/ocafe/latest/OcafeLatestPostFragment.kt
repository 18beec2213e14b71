/*
 * Shows the latest-post feed of open tables as a Compose screen driven by
 * OcafeLatestPostListViewModel. The view model's state feeds OcafeLatestPostScreen, and its LoadAd
 * events are answered with an ad unit resolved for this fragment. Clicks open OtableActivity and
 * send click codes. Post updates from the shared event bus are forwarded to the view model from
 * attachment on, and the first page is requested once the view exists.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.latest

import android.content.Context
import android.os.Bundle
import android.view.View
import adunit.AdUnitProvider
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import eventbus.PostUpdateEventBus
import javax.inject.Inject
import net.daum.android.cafe.activity.popular.read.ReadState
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.external.tiara.TiaraParams
import net.daum.android.cafe.util.ad.CafeAdManager
import net.daum.android.cafe.v5.data.repository.OcafeUserStatusController
import net.daum.android.cafe.v5.presentation.base.cafeViewModels
import net.daum.android.cafe.extension.collectAsEventWithLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.daum.android.cafe.v5.presentation.model.LatestPost
import net.daum.android.cafe.v5.presentation.screen.drawer.TableDrawerMenuActivity
import net.daum.android.cafe.v5.presentation.screen.ocafe.OcafeUserStatusEventCollector
import net.daum.android.cafe.v5.presentation.screen.otable.OtableActivity
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationBarTemplate

class OcafeLatestPostFragment : Hilt_OcafeLatestPostFragment() {

    @Inject lateinit var ocafeUserStatusController: OcafeUserStatusController

    @Inject lateinit var otablePostUpdateEventBus: PostUpdateEventBus

    @Inject lateinit var userStatusEventCollector: OcafeUserStatusEventCollector

    private val viewModel: OcafeLatestPostListViewModel by cafeViewModels()

    /**
     * Identifies this screen to Tiara tracking under the top section and the recent-table pages.
     */
    override fun getTiaraPage(): TiaraParams =
        TiaraParams(
            Section.top,
            Page.table_recent,
            Page.all_table_recent_feed,
            true,
        )

    @Composable
    override fun ComposeView() {
        // Seeding with currentState lets the first composition draw the view model's present state
        // instead of waiting for the flow's first emission.
        val state = viewModel.stateFlow.collectAsStateWithLifecycle(initialValue = viewModel.currentState)
        // Ad load requests emitted by the view model
        viewModel.eventFlow.collectAsEventWithLifecycle { event ->
            when (event) {
                is OcafeLatestPostEvent.LoadAd ->
                    viewModel.loadAd(
                        AdUnitProvider.get(this@OcafeLatestPostFragment, CafeAdManager.Type.OCAFE_LATEST_LIST),
                        event.adItems,
                    )
            }
        }
        OcafeLatestPostScreen(
            state.value,
            ReadState(viewModel::contains, viewModel::getPostLastCommentIdAsFlow),
            onRetry = { viewModel.fetchInitLatestItems() },
            onLoadMore = { viewModel.fetchNextLatestItems() },
            onFetchLatestItems = { viewModel.fetchInitLatestItems() },
            onItemClick = { latestPost -> onClickPost(latestPost) },
            onItemTitleClick = { latestPost -> onClickCommentList(latestPost) },
            onItemRecommendClick = { clickCode(Layer.post_action_comment) },
            onItemCommentClick = { clickCode(Layer.combined_recent_comment) },
        )
    }

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment reaches the started state.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The drawer is launched through this launcher, so the user status is fetched again
            // whenever that drawer returns, whatever its result code (the collector keeps
            // collecting its events by itself).
            ocafeUserStatusController.requestPublicProfile(null)
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Subscribed in onAttach, before any view exists, so updates posted while the view is
        // being built still reach the view model; launchWithLifecycle ties the collection to the
        // fragment's lifecycle.
        otablePostUpdateEventBus.events
            .launchWithLifecycle(lifecycle) { postUpdateEvent ->
                viewModel.updatePost(postUpdateEvent)
            }
    }

    fun onClickCommentList(latestPost: LatestPost) {
        // The click code is sent only when startActivityByLatestPost returns true; a false result
        // sends nothing.
        if (OtableActivity.startActivityByLatestPost(requireContext(), latestPost)) {
            clickCode(Layer.comment_view_btn)
        }
    }

    fun onClickPost(latestPost: LatestPost) {
        startActivity(
            OtableActivity.newIntentForPost(
                requireContext(),
                latestPost.tableId,
                latestPost.postId,
            ),
        )
        // Unlike the comment-list click, this code is sent every time, right after the activity is
        // started.
        clickCode(Layer.recent_feed)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.navigationBar.apply {
            setTemplate(NavigationBarTemplate.OCAFE_LATEST_POST)
            setMenuClickListener { _, _ ->
                clickCode(Layer.top_menu_btn)
                // Launching through activityLauncher rather than startActivity is what makes the
                // profile refresh above run when the drawer closes.
                TableDrawerMenuActivity.newInstanceForOcafeRecentPost(requireContext())
                    .also(activityLauncher::launch)
            }
        }

        // Runs on every view creation, so a view rebuilt from the back stack reloads the first
        // page.
        viewModel.fetchInitLatestItems()
    }
}
