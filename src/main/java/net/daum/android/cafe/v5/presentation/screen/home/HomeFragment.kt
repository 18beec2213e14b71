/*
 * Shows the home tab as a Compose screen and turns its user actions into view-model calls or
 * activity launches. HomeViewModel supplies the UI state and one-off events, while the
 * activity-scoped HomeMainActivityViewModel carries tab reselection and tab moves. A star article
 * click goes to the view model, whose eventFlow answers with either opening the article or
 * starting a join. A join returns through JoinArticleContract to open the fan cafe. The comment
 * and search screens are launched for a result so that hot places and the search tooltip are read
 * again when they return.
 */
package net.daum.android.cafe.v5.presentation.screen.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import net.daum.android.cafe.activity.cafe.CafeActivity
import net.daum.android.cafe.activity.cafe.CafeFragmentType
import net.daum.android.cafe.activity.comment.CommentsActivity
import net.daum.android.cafe.activity.homemain.HomeMainActivityViewModel
import net.daum.android.cafe.activity.join.JoinActivity
import net.daum.android.cafe.activity.search.SearchActivity
import net.daum.android.cafe.extension.collectAsEventWithLifecycle
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.external.tiara.TiaraParams
import net.daum.android.cafe.util.ad.CafeAdManager
import unnamed.HiltHomeFragmentBase
import net.daum.android.cafe.v5.presentation.base.StatusBarType
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.v5.presentation.model.home.HomeRecommendFanCafeItem
import net.daum.android.cafe.v5.presentation.screen.composable.ad.LocalAdLoader
import net.daum.android.cafe.v5.presentation.screen.composable.ad.rememberCafeAdLoader
import net.daum.android.cafe.v5.presentation.screen.composable.util.rememberCafeScrollableState
import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTab
import unnamed.HomeScreen
import unnamed.HomeScreenActions
import unnamed.NavigationEvent
import unnamed.BaseActivity
import net.daum.android.cafe.activity.setting.SettingActivity
import net.daum.android.cafe.login.LoginFacade
import net.daum.android.cafe.v5.presentation.model.home.HomeTopItem
import net.daum.android.cafe.v5.presentation.model.home.HomeCategoryPopularArticleItem
import net.daum.android.cafe.util.scheme.CafeScheme

class HomeFragment : HiltHomeFragmentBase() {

    /**
     * Shared with the hosting activity. This fragment reads tab reselection from it and sends tab
     * moves to it.
     */
    private val mainViewModel: HomeMainActivityViewModel by activityViewModels()

    /**
     * Changed by updateStatusBarTheme whenever the screen reports a new top theme.
     */
    override var statusBarType: StatusBarType = StatusBarType.DEFAULT

    // Created on first access; its events are registered with the base fragment at that point.
    private val viewModel: HomeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // viewModels() is called inside the lazy block, so registerEvent runs once, on the first
        // access. That first access is setup() in onCreate.
        val viewModelLazy: Lazy<HomeViewModel> = viewModels()
        viewModelLazy.value.also { registerEvent(it) }
    }

    // A join that went through opens the fan cafe that the star article belongs to (when this
    // fragment still knows the article).
    private val articleLauncher = registerForActivityResult(JoinArticleContract()) { (resultCode, article) ->
        if (resultCode == Activity.RESULT_OK && article != null) {
            CafeActivity.intent(requireContext()).grpCode(article.grpCode).navigationTitle(article.grpName).start()
        }
    }

    // Comments written on a hot place article change its counts, so the hot places are read again.
    private val commentsLauncher = CommentsActivity.newResultLauncher(this) {
        viewModel.updateHotPlaces()
    }

    /**
     * Only onSearchClick launches this, and the result code is ignored: any return from search
     * re-reads the tooltip state.
     */
    private val fragmentResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.updateShowSearchTooltip()
    }

    init {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.fetch()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setup runs once per fragment instance, before any view exists. The state refreshes that
        // must repeat on every return are in onResume.
        viewModel.setup()
    }

    override fun onResume() {
        super.onResume()
        // These three run each time the fragment resumes, so trend, hot places and tooltip stay
        // current after other screens or apps.
        viewModel.updateShowSearchTooltip()
        viewModel.updateTrend()
        viewModel.updateHotPlaces()
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun ComposeView() {
        val context = LocalContext.current
        val topAppBarState = rememberTopAppBarState()
        val scrollState = rememberCafeScrollableState(topAppBarState = topAppBarState)
        // currentState is the initial value, so the first frame already draws the latest state
        // instead of waiting for the flow.
        val uiState by viewModel.stateFlow.collectAsStateWithLifecycle(viewModel.currentState)

        // Ads are loaded for the HOME type with the ids the state currently carries.
        val loader = rememberCafeAdLoader(type = CafeAdManager.Type.HOME, ids = uiState.adIds)

        // Reselecting the home tab acts in two steps: when the list is scrolled down, the first
        // reselect scrolls to the top, and a reselect while already at the top reloads the home.
        mainViewModel.reselectMainTabEvent.collectAsEventWithLifecycle { tab ->
            if (tab == MainTab.HOME) {
                if (scrollState.isScrollToTop)
                    viewModel.fetch()
                else
                    scrollState.scrollTop()
            }
        }

        // The effect enters composition when loading starts and leaves when it ends. Every new
        // load therefore scrolls to the top once, not on each recomposition.
        if (uiState.homeItems.loadStates.isLoading) {
            LaunchedEffect(Unit) { scrollState.scrollTop() }
        }

        // HomeScreen's ad slots read the loader through LocalAdLoader rather than a parameter.
        CompositionLocalProvider(LocalAdLoader provides loader) {
            HomeScreen(
                uiState = uiState,
                topAppBarState = topAppBarState,
                listState = scrollState.lazyListState,
                onTopThemeChanged = ::updateStatusBarTheme,
                actions = screenActions,
            )
        }
    }

    /**
     * Built once with the fragment; each action reads viewModel or requireContext() only when
     * called.
     */
    private val screenActions = object : HomeScreenActions {
        override fun onRefresh() = viewModel.fetch()

        override fun onLoadMore() {
            viewModel.fetchMore()
        }

        override fun onArticleClick(grpCode: String, fldId: String, dataId: String) =
            navigateToArticle(grpCode, fldId, dataId)

        override fun onCommentClick(grpCode: String, fldId: String, dataId: String) =
            commentsLauncher.launch(CommentsActivity.newIntent(requireContext(), grpCode, fldId, dataId))

        override fun onCafeClick(grpCode: String) =
            CafeActivity.intent(requireContext()).grpCode(grpCode).start()

        override fun onBoardClick(grpCode: String, fldId: String) =
            CafeActivity.intent(requireContext()).startFragment(CafeFragmentType.BOARD).grpCode(grpCode).fldId(fldId).start()

        override fun onKeywordClick(keyword: String) =
            startActivity(SearchActivity.newIntent(requireContext(), keyword))

        override fun onStarArticleClick(article: HomeRecommendFanCafeItem.StarArticle) =
            viewModel.checkFanCafeMemberExist(article)

        // The guest top's button logs in; the login state change reloads the home.
        override fun onTopItemClick(item: HomeTopItem) {
            if (item is HomeTopItem.LoggedOut) LoginFacade.startLogin(activity as? BaseActivity)
        }

        // Search is opened for a result, so its return reads the tooltip's state again.
        override fun onSearchClick() {
            if (viewModel.currentState.isSearchTooltipVisible) viewModel.updateSearchTooltipClickedTimeUseCase()
            fragmentResultLauncher.launch(SearchActivity.newIntent(requireContext()))
        }

        override fun onSettingClick() {
            // The badge is turned off before settings opens, whatever the user does there.
            viewModel.updateSettingBadgeOff()
            SettingActivity.intent(requireContext()).start()
        }

        // Tab switching belongs to the activity, so the request is forwarded as a navigation
        // event.
        override fun onTabClick(tab: MainTab) = mainViewModel.event(NavigationEvent.MoveToTab(tab))

        override fun onCategoryRefreshClick(date: String, category: HomeCategoryPopularArticleItem.Category) {
            viewModel.refreshCategoryArticle(date, category)
        }

        // A link of the home's items (daumcafe://article?..., ...) opens as the app's schemes do.
        override fun onSchemeClick(schemeUrl: String) =
            CafeScheme.getCafeScheme(Uri.parse(schemeUrl)).startActivityByScheme(requireActivity())
    }

    /**
     * A dark top gets an opaque status bar with light icons; a light top gets a translucent one
     * with dark icons.
     */
    private fun updateStatusBarTheme(dark: Boolean) {
        if (dark) {
            setTranslucentStatusBar(false)
            statusBarType = StatusBarType.DARK_THEME_LIGHT_ICONS
        } else {
            setTranslucentStatusBar(true)
            statusBarType = StatusBarType.LIGHT_THEME_DARK_ICONS
        }
    }

    override fun getTiaraPage(): TiaraParams {
        // Reported as the top section's app_home page.
        return TiaraParams(Section.top, Page.app_home, null, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collected with the view's lifecycle, so events are handled only while the view exists.
        viewModel.eventFlow.launchWithLifecycle(viewLifecycleOwner) {
            when (it) {
                is RecommendFanCafeAction.GoFanCafeArticle -> {
                    with(it.article) {
                        navigateToArticle(grpCode, fldId, dataId)
                    }
                }

                is RecommendFanCafeAction.JoinFanCafe -> {
                    // The contract keeps this article so the join result can open its cafe.
                    articleLauncher.launch(it.article)
                }
            }
        }
    }

    /**
     * Shared by direct article clicks and GoFanCafeArticle events; opens CafeActivity on the
     * ARTICLE fragment for the given group, folder and data ids.
     */
    private fun navigateToArticle(grpCode: String, fldId: String, dataId: String) {
        CafeActivity.intent(requireContext())
            .startFragment(CafeFragmentType.ARTICLE)
            .grpCode(grpCode)
            .fldId(fldId)
            .dataId(dataId)
            .start()
    }

    /**
     * Takes a star article and returns the join's result code paired with that article.
     */
    class JoinArticleContract : ActivityResultContract<HomeRecommendFanCafeItem.StarArticle, Pair<Int, HomeRecommendFanCafeItem.StarArticle?>>() {

        /**
         * State kept between createIntent and parseResult of the same instance; each launch
         * overwrites it.
         */
        private var article: HomeRecommendFanCafeItem.StarArticle? = null

        override fun createIntent(context: Context, input: HomeRecommendFanCafeItem.StarArticle): Intent {
            article = input
            // JoinActivity receives only the group code; the rest of the article stays in this
            // contract.
            return JoinActivity.newIntent(context, input.grpCode)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Pair<Int, HomeRecommendFanCafeItem.StarArticle?> {
            // The article is the one captured by the last createIntent call on this contract
            // instance; if parseResult runs without a prior createIntent in this instance, such as
            // after the screen or the process is recreated, it is null.
            return Pair(resultCode, article)
        }

    }

}
