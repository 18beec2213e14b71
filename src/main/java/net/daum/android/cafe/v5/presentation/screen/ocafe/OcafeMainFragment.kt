/*
 * Hosts the open-cafe main screen inside HomeMainActivity: it renders OcafeMainScreen in Compose
 * from OcafeViewModel state and turns the screen's list and navigation callbacks into activity
 * launches, view-model calls and click tracking. Events from the post-update and favorite event
 * buses, the drawer view model, the favorite view model and the home main view model are forwarded
 * into OcafeViewModel. One-off UI events come back from it through onMainUiEvent. The fragment
 * also installs OcafeDrawerFragment into the activity's right drawer container and relays drawer
 * open and close state to it. Setup is spread over the lifecycle: bus subscriptions in onAttach,
 * view-model init in onCreate, drawer and flow wiring in onViewCreated, and tab-scroll, tooltip
 * and badge changes in onResume and onPause.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe

import adunit.AdUnitProvider
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import net.daum.android.cafe.widget.CafeDialog
import eventbus.FavoriteStateEventBus
import eventbus.PostUpdateEventBus
import javax.inject.Inject
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.homemain.HomeMainAction
import net.daum.android.cafe.activity.homemain.HomeMainActivity
import net.daum.android.cafe.activity.homemain.HomeMainActivityViewModel
import net.daum.android.cafe.activity.homemain.HomeMainTooltip
import net.daum.android.cafe.activity.homemain.OpenOcafeDrawerAction
import net.daum.android.cafe.activity.popular.read.ReadState
import net.daum.android.cafe.activity.search.SearchActivity
import net.daum.android.cafe.activity.search.SearchTarget
import net.daum.android.cafe.activity.search.result.SearchTargetInitParam
import net.daum.android.cafe.extension.collectAsEventWithLifecycle
import unnamed.doOnDrawerStateChanged
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.external.tiara.TiaraCustomProps
import net.daum.android.cafe.external.tiara.TiaraParams
import net.daum.android.cafe.util.ToastUtil
import net.daum.android.cafe.util.ad.CafeAdManager
import net.daum.android.cafe.v5.data.repository.OcafeUserStatusController
import net.daum.android.cafe.v5.data.repository.checkPublicProfile
import net.daum.android.cafe.v5.domain.model.LimitTypeOfUserModel
import net.daum.android.cafe.v5.presentation.base.StatusBarType
import net.daum.android.cafe.v5.presentation.base.cafeActivityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.daum.android.cafe.v5.presentation.screen.composable.util.rememberCafeScrollableState
import net.daum.android.cafe.v5.presentation.screen.drawer.OcafeDrawerFragment
import net.daum.android.cafe.v5.presentation.screen.drawer.OcafeDrawerViewModel
import net.daum.android.cafe.v5.presentation.screen.ocafe.create.OcafeCreateOtableActivity
import net.daum.android.cafe.v5.presentation.screen.ocafe.explore.OcafeTableExploreActivity
import net.daum.android.cafe.v5.presentation.screen.ocafe.main.composable.BannerClick
import net.daum.android.cafe.v5.presentation.screen.ocafe.main.composable.CommentViewClick
import net.daum.android.cafe.v5.presentation.screen.ocafe.main.composable.FavoriteFeedClick
import net.daum.android.cafe.v5.presentation.screen.ocafe.main.composable.FavoriteTableProfileClick
import net.daum.android.cafe.v5.presentation.screen.ocafe.main.composable.LabelClick
import net.daum.android.cafe.v5.presentation.screen.ocafe.main.composable.OcafeMainListAction
import net.daum.android.cafe.v5.presentation.screen.ocafe.main.composable.OcafeMainNavigationAction
import net.daum.android.cafe.v5.presentation.screen.ocafe.main.composable.RecommendClick
import net.daum.android.cafe.v5.presentation.screen.ocafe.main.composable.RecommendTablePostClick
import net.daum.android.cafe.v5.presentation.screen.ocafe.main.composable.RecommendTableTitleClick
import net.daum.android.cafe.v5.presentation.screen.ocafe.main.composable.TableFavoriteClick
import net.daum.android.cafe.v5.presentation.screen.ocafe.main.composable.TableNotiClick
import net.daum.android.cafe.v5.presentation.screen.ocafe.main.composable.TablePostClick
import net.daum.android.cafe.v5.presentation.screen.ocafe.main.composable.TableTitleClick
import net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot.OcafeSearchShotActivity
import net.daum.android.cafe.v5.presentation.screen.otable.OcafeFavoriteViewModel
import net.daum.android.cafe.v5.presentation.screen.otable.OtableActivity
import ocafemain.OcafeMainScreen
import unnamed.CafeSchemeLauncher

/**
 * Hilt entry point, so the lateinit fields marked with Inject are filled during super.onAttach and
 * must not be read before that.
 */
@AndroidEntryPoint
class OcafeMainFragment : OcafeBaseFragment() {

    companion object {
        /**
         * Also used as the fragment tag for the drawer fragment, which lives in the activity's
         * fragment manager rather than this fragment's child manager.
         */
        val TAG: String = OcafeMainFragment::class.java.simpleName
    }

    /**
     * Activity-scoped through activityViewModels, so it is the instance HomeMainActivity holds; it
     * supplies tab reselect and main events and receives tab-scroll and drawer actions.
     */
    val homeMainViewModel: HomeMainActivityViewModel by activityViewModels()
    private val drawerActivityViewModel: OcafeDrawerViewModel by cafeActivityViewModels()
    private val ocafeFavoriteActivityViewModel: OcafeFavoriteViewModel by cafeActivityViewModels()
    /**
     * Central state holder: every external event handled below ends up in a call on this view
     * model.
     */
    val viewModel: OcafeViewModel by cafeActivityViewModels()

    /**
     * Gates favorite, recommend, notification and write-first actions through checkPublicProfile,
     * and receives the results delivered to activityResultLauncher.
     */
    @Inject
    lateinit var ocafeUserStatusController: OcafeUserStatusController

    @Inject
    lateinit var favoriteStateEventBus: FavoriteStateEventBus

    @Inject
    lateinit var postUpdateEventBus: PostUpdateEventBus

    @Inject
    lateinit var tooltip: HomeMainTooltip

    /**
     * Back presses are routed to a BackPressedCallback bound to this fragment, exposed to the base
     * class through the overridden dispatcher property.
     */
    private val backPressedCallback = BackPressedCallback(this)
    override val onBackPressedDispatcher
        get() = backPressedCallback

    /**
     * Registered in a property initializer because registerForActivityResult must be called before
     * the fragment reaches the created state; the result code and data intent go straight to the
     * status controller.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            ocafeUserStatusController.onActivityResult(it.resultCode, it.data)
        }

    override val statusBarType = StatusBarType.DARK_THEME_LIGHT_ICONS

    override val trackingParams = TiaraParams(
        Section.top,
        Page.table,
        Page.favorite_table_feed,
        true
    )

    // The drawer fragment is registered under this fragment's tag
    private val drawerFragment: OcafeDrawerFragment?
        get() = activity?.supportFragmentManager?.findFragmentByTag(TAG) as? OcafeDrawerFragment

    /**
     * The list scroll state is built from the app bar state, so both are remembered together and
     * survive recomposition as a pair.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun ComposeView() {
        val appBarState = rememberTopAppBarState()
        val listState = rememberCafeScrollableState(appBarState = appBarState)
        val uiState by viewModel.collectAsStateWithLifecycle()

        // One-shot events are collected while the composition is active, and each one is handled
        // by onMainUiEvent.
        viewModel.collectAsEventWithLifecycle { event ->
            onMainUiEvent(event)
        }
        // Reselecting the already selected main tab jumps the list to its first item without
        // animation.
        homeMainViewModel.reselectMainTabEvent.collectAsEventWithLifecycle {
            listState.lazyListState.scrollToItem(0)
        }
        // Simple callbacks go straight to view-model method references, while list and navigation
        // actions come back to this fragment because they need a Context, activity launches or
        // click tracking.
        OcafeMainScreen(
            uiState,
            appBarState,
            listState.lazyListState,
            ReadState(
                viewModel::showMessage,
                viewModel::readPostItem
            ),
            viewModel::refresh,
            viewModel::loadMore,
            viewModel::hideWriteFirstTooltip,
            ::onMainListAction,
            ::onMainNavigationAction,
        )
    }

    /**
     * Subscriptions start here, after super.onAttach has injected the buses, and are bound to the
     * fragment lifecycle rather than the view lifecycle. Post edits and favorite changes made on
     * other screens therefore reach the view model even when this fragment's view is recreated.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        postUpdateEventBus.events.launchWithLifecycle(lifecycle) { postUpdateEvent ->
            viewModel.updatePost(postUpdateEvent)
        }

        favoriteStateEventBus.events.launchWithLifecycle(lifecycle) { favoriteStateEvent ->
            viewModel.onChangeFavoriteStateEvent(favoriteStateEvent)
        }
    }

    /**
     * The view model receives finishActivity as a callback, so it can close the host activity on
     * its own.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.init {
            finishActivity()
        }
    }

    /**
     * Assumes the host is HomeMainActivity; the casts below throw if it is not.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as HomeMainActivity).drawerLayout.doOnDrawerStateChanged { isOpened ->
            drawerFragment?.onDrawerStateChanged(isOpened)
        }
        // replace under TAG keeps at most one drawer fragment in the container when the view is
        // recreated; commitAllowingStateLoss does not throw if the activity has already saved its
        // state.
        activity?.supportFragmentManager?.beginTransaction()
            ?.replace(R.id.drawer_right_ocafe, OcafeDrawerFragment(), TAG)
            ?.commitAllowingStateLoss()

        drawerActivityViewModel.launchWithLifecycle(this) { event ->
            viewModel.onDrawerEvent(event)
        }
        // A profile guide request is shown as an activity-level tooltip, because the tooltip
        // anchors to the activity's views.
        viewModel.showProfileGuideEvent.launchWithLifecycle(this) {
            (requireActivity() as HomeMainActivity).showToolTip(tooltip)
        }
        ocafeFavoriteActivityViewModel.favoriteStateChangedEvent.launchWithLifecycle(this) {
            viewModel.onChangeFavoriteStateEvent(it)
        }
        // Main-activity events are forwarded for the view model to interpret.
        homeMainViewModel.eventFlow.launchWithLifecycle(this) {
            viewModel.onHomeMainEvent(it)
        }
    }

    /**
     * Resume sends TabLayoutScrollEvents(0). It sends TabLayoutScrollEvents(1) only when the
     * tooltip reports that the emphasized search icon is shown. onPause always sends 1, so leaving
     * the screen resets the tab layout regardless of what resume chose.
     */
    override fun onResume() {
        super.onResume()
        homeMainViewModel.event(HomeMainAction.TabLayoutScrollEvents(0))
        tooltip.showEmphasizedSearchIconIfNeeded {
            homeMainViewModel.event(HomeMainAction.TabLayoutScrollEvents(1))
        }
        viewModel.showWriteFirstTooltip()
    }

    override fun onPause() {
        super.onPause()
        homeMainViewModel.event(HomeMainAction.TabLayoutScrollEvents(1))
        // The badge is hidden whenever the screen leaves the foreground.
        viewModel.setBadgeVisible(false)
    }

    /**
     * Handles the view model's one-off events that need the fragment's context, the drawer
     * fragment or the home activity.
     */
    private fun onMainUiEvent(event: OcafeMainUiEvent) {
        when (event) {
            is OcafeMainUiEvent.FetchProfile -> {
                // If the drawer fragment is not attached yet, the lookup yields null and the fetch
                // is skipped.
                drawerFragment?.fetchProfileData(event.profileId)
            }

            OpenOcafeDrawerEvent -> {
                // The drawer layout belongs to the activity, so opening it is requested through
                // the home main view model.
                homeMainViewModel.event(OpenOcafeDrawerAction)
            }

            is OcafeMainUiEvent.ShowCreateTable -> {
                startActivity(OcafeCreateOtableActivity.newIntent(requireContext(), event.policy))
            }

            ClearOcafeDataStoreEvent -> {
                ToastUtil.showToast(requireContext(), R.string.OcafeMainFragment_clear_ocafe_data_store_toast)
            }

            LimitTypeChangedEvent -> {
                ToastUtil.showToast(requireContext(), R.string.OcafeMainFragment_limit_type_changed_toast)
            }

            is OcafeMainUiEvent.LoadAd -> {
                // The ad unit is resolved for this fragment with the OCAFE_MAIN_LATEST type and
                // handed back together with the items that the event carried.
                viewModel.loadAd(
                    AdUnitProvider.get(this, CafeAdManager.Type.OCAFE_MAIN_LATEST),
                    event.items
                )
            }
        }
    }

    /**
     * Most branches navigate first and then log a click under a tracking layer; LabelClick logs
     * nothing here.
     */
    private fun onMainListAction(action: OcafeMainListAction) {
        when (action) {
            is BannerClick -> {
                CafeSchemeLauncher.openCafeSchemeOrWebBrowserActivity(requireContext(), action.url)
                clickCode(Layer.banner)
            }

            is CommentViewClick -> {
                // The click is tracked only when startActivityByLatestPost reports that it started
                // an activity.
                if (OtableActivity.startActivityByLatestPost(requireContext(), action.latestPost)) {
                    clickCode(Layer.comment_view_btn)
                }
            }

            is TableFavoriteClick -> {
                // The toggle runs only once checkPublicProfile lets it through, but the click is
                // logged immediately whether or not the toggle happens.
                ocafeUserStatusController.checkPublicProfile {
                    viewModel.toggleFavorite(action)
                }
                clickCode(Layer.category_table_favorite_btn)
            }

            is LabelClick -> {
                // The label carries its own click behavior, which this branch only runs with the
                // context.
                action.action.click(requireContext())
            }

            is TableTitleClick -> {
                startActivity(OtableActivity.newIntentForHome(requireContext(), action.tableId))
                clickCode(Layer.category_table_title)
            }

            is TablePostClick -> {
                startActivity(
                    OtableActivity.newIntentForPost(requireContext(), action.post.tableId, action.post.postId)
                )
                clickCode(Layer.category_table_post)
            }

            is FavoriteFeedClick -> {
                startActivity(
                    OtableActivity.newIntentForPost(
                        requireContext(),
                        action.latestPost.tableId,
                        action.latestPost.postId
                    )
                )
                clickCode(Layer.favorite_feed)
            }

            is RecommendTablePostClick -> {
                startActivity(
                    OtableActivity.newIntentForPost(requireContext(), action.post.tableId, action.post.postId)
                )
                // Recommended posts add custom props to the click, with the table id converted to
                // a string and the post id.
                clickCode(
                    Layer.recommend_table_post,
                    customProps = TiaraCustomProps.Builder()
                        .tableId(action.post.tableId.toString())
                        .postId(action.post.postId)
                        .build()
                )
            }

            is FavoriteTableProfileClick -> {
                startActivity(OtableActivity.newIntentForHome(requireContext(), action.latestPost.tableId))
                clickCode(Layer.favorite_table_profile)
            }

            is RecommendClick -> {
                // Same gating as favorites: recommend waits on the profile check, while tracking
                // does not.
                ocafeUserStatusController.checkPublicProfile {
                    viewModel.recommend(action)
                }
                clickCode(Layer.recommend_btn)
            }

            is TableNotiClick -> {
                ocafeUserStatusController.checkPublicProfile {
                    viewModel.toggleNotification(action)
                }
                clickCode(Layer.category_table_noti_btn)
            }

            is RecommendTableTitleClick -> {
                startActivity(OtableActivity.newIntentForHome(requireContext(), action.table.tableId))
                // Recommended tables are tracked with their table id as a custom prop, without a
                // post id.
                clickCode(
                    Layer.recommend_table_title,
                    customProps = TiaraCustomProps.Builder()
                        .tableId(action.table.tableId.toString())
                        .build()
                )
            }
        }
    }

    /**
     * Handles top-bar and menu actions; tracking is logged only for the branches that call
     * clickCode.
     */
    private fun onMainNavigationAction(action: OcafeMainNavigationAction) {
        when (action) {
            OcafeMainNavigationAction.CreateTable -> {
                // Creation is requested through the view model, which answers with a
                // ShowCreateTable event carrying the policy.
                viewModel.requestCreateTable()
                clickCode(Layer.create_btn_2)
            }

            OcafeMainNavigationAction.OpenOcafeDrawer -> {
                // Opening goes through the view model, which emits OpenOcafeDrawerEvent back to
                // onMainUiEvent.
                viewModel.requestOpenOcafeDrawer()
                clickCode(Layer.profile_slide_menu)
            }

            OcafeMainNavigationAction.GoSearch -> {
                startActivity(
                    SearchActivity.newIntentForOcafe(
                        requireContext(),
                        SearchTargetInitParam.Post(SearchTarget.Table)
                    )
                )
                clickCode(Layer.search_btn_2)
            }

            OcafeMainNavigationAction.ClearDataStore -> {
                // No click tracking for this branch or for the limit-setting branches below.
                viewModel.clearOcafeDataStore()
            }

            OcafeMainNavigationAction.GoToTableNumber -> {
                // The typed text is parsed with toLongOrNull, so empty or non-numeric input makes
                // the OK button do nothing, while a value such as 123 opens that table's home.
                val editText = EditText(requireContext())
                CafeDialog.Builder(requireContext())
                    .setTitle("\ud14c\uc774\ube14 ID")
                    .setView(editText)
                    .setPositiveButton(R.string.ok) { _, _ ->
                        editText.text.toString().toLongOrNull()?.let { tableId ->
                            startActivity(OtableActivity.newIntentForHome(requireContext(), tableId))
                        }
                    }
                    .show()
            }

            OcafeMainNavigationAction.GoShotSearch -> {
                startActivity(OcafeSearchShotActivity.newIntent(requireContext(), ""))
            }

            OcafeMainNavigationAction.SetCreateTableLimitTotal -> {
                // Each of the three limit branches passes a single LimitTypeOfUserModel value to
                // the same view-model call.
                viewModel.setCreateTableLimitForThisUser(LimitTypeOfUserModel.TOTAL)
            }

            OcafeMainNavigationAction.SetCreateTableLimitDaily -> {
                viewModel.setCreateTableLimitForThisUser(LimitTypeOfUserModel.DAILY)
            }

            OcafeMainNavigationAction.SetCreateTableLimitUnlimited -> {
                viewModel.setCreateTableLimitForThisUser(LimitTypeOfUserModel.UNLIMITED)
            }

            OcafeMainNavigationAction.GoTableExplore -> {
                // Here the click is logged before the activity starts.
                clickCode(Layer.table_explore_top_btn)
                startActivity(OcafeTableExploreActivity.newIntent(requireContext()))
            }

            OcafeMainNavigationAction.WriteFirst -> {
                // The click is logged before the profile check, so it is counted even when the
                // check stops the write-first request.
                clickCode(Layer.write_btn)
                ocafeUserStatusController.checkPublicProfile {
                    viewModel.requestWriteFirst()
                }
            }
        }
    }
}
