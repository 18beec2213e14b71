/*
 * Builds the home screen of a general cafe inside a host fragment: a collapsible app bar with a
 * foldable header, a pager of three article lists with tabs, and a Compose bottom tab bar.
 * onCreateView must run first, then onViewCreated assigns the lateinit views; most other overrides
 * read those views and throw if called earlier. The activity-scoped view model supplies cafe info
 * and favorite changes and takes button clicks. The fragment-scoped view model holds the bottom
 * tab bar state and refresh events. Each cafe info emission passes through bind into the title,
 * header, favorite button and tab bar type.
 */
package net.daum.android.cafe.activity.cafe.home

import android.view.LayoutInflater
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import net.daum.android.cafe.activity.cafe.home.base.CafeHomeEventType
import net.daum.android.cafe.activity.cafe.home.composable.CafeHomeBottomTabBar
import net.daum.android.cafe.activity.cafe.home.composable.CafeHomeBottomTabBarButton
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import net.daum.android.cafe.activity.cafe.CafeActivityViewModel
import net.daum.android.cafe.activity.cafe.home.base.CafeHomeTab
import net.daum.android.cafe.activity.cafe.home.base.CafeHomeViewModel
import net.daum.android.cafe.activity.cafe.home.tabs.best.BestArticleFragment
import net.daum.android.cafe.activity.cafe.home.tabs.imagegrid.ImageGridArticleFragment
import net.daum.android.cafe.activity.cafe.home.tabs.recent.RecentArticleFragment
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.extension.setVisibleOrGone
import net.daum.android.cafe.extension.setVisibleOrInVisible
import net.daum.android.cafe.favorite.FavoriteState
import net.daum.android.cafe.model.CafeDataModel
import net.daum.android.cafe.v5.domain.feature.MainTabBarController
import net.daum.android.cafe.widget.FavoriteButton
import net.daum.android.cafe.widget.cafelayout.CafeLayout
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType
import net.daum.android.cafe.widget.cafelayout.tabbar.CafeBottomTabBarComposeView
import net.daum.android.cafe.activity.cafe.CafeNavigationEvent
import unnamed.EditHomeClickListener
import unnamed.CafeHomeHeaderView
import net.daum.android.cafe.util.FragmentClassPagerAdapter
import unnamed.NavigationButtonListener
import unnamed.OnClickNavigationBarTitleListener
import unnamed.OnClickTabBarButtonListener
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.myhome.Refreshable
import unnamed.ScrollStoppable
import net.daum.android.cafe.util.UIUtil
import unnamed.RecyclerViewScrollUtils
import unnamed.ViewPagerUtils

/**
 * Both view models are resolved lazily from the host fragment, so they must not be read before
 * that fragment is attached.
 */
class GeneralCafeHomeDelegate(
    internal val fragment: Fragment,
    private val mainTabBarController: MainTabBarController,
) : CafeHomeDelegate {

    private lateinit var cafeLayout: CafeLayout
    private lateinit var viewPager: ViewPager2
    private lateinit var customHeaderView: CafeHomeHeaderView
    private lateinit var bottomTabBar: CafeBottomTabBarComposeView
    private var tabBarButtonListener: OnClickTabBarButtonListener? = null

    /**
     * Scoped to the activity, so this instance is shared with the activity and any other fragment
     * that asks for the same type.
     */
    val activityViewModel by fragment.activityViewModels<CafeActivityViewModel>()
    /**
     * Scoped to the host fragment itself, so it lives as long as that fragment and not just its
     * current view.
     */
    val cafeHomeViewModel by fragment.viewModels<CafeHomeViewModel>(
        ownerProducer = { fragment },
    )

    /**
     * Unlike the one-argument overload, this lets callers pick whether the app bar animates.
     */
    override fun setExpand(isExpand: Boolean, isAnimation: Boolean) {
        cafeLayout.setExpandAppBar(isExpand, isAnimation)
    }

    // Applies loaded cafe data to the navigation bar, header and bottom tab bar.
    private fun bind(cafeDataModel: CafeDataModel?) {
        // Null data leaves every view as it was.
        if (cafeDataModel == null) {
            return
        }
        setNavigationBarTitle(cafeDataModel.cafeInfo.name)
        customHeaderView.onUpdateData(cafeDataModel)
        updateFavoriteState(cafeDataModel.isFavorite)
        // The guest flag picks the tab bar type, which the Compose content collects through
        // bottomTabBarState.
        cafeHomeViewModel.setBottomTabBarType(cafeDataModel.isGuest)
    }

    private fun setNavigationBarTitleVisible(visible: Boolean) {
        cafeLayout.getNavigationBarTitleTextView()?.setVisibleOrGone(visible)
    }

    private fun setSubButtonsVisible(visible: Boolean) {
        val navigationBar = cafeLayout.getNavigationBar()
        navigationBar?.getSubButtons()?.forEach {
            it.setVisibleOrInVisible(visible)
        }
    }

    private fun updateFavoriteState(favoriteResult: Boolean) {
        // Maps true to Favorite.UnSubscribed and false to None.
        val favoriteState = if (favoriteResult) FavoriteState.Favorite.UnSubscribed else FavoriteState.None
        // If the bar, the button or the cast to FavoriteButton is missing, nothing is set.
        cafeLayout.getNavigationBar()
            ?.findButtonByType(NavigationButtonType.FAVORITE)
            ?.let { it as? FavoriteButton }
            ?.state = favoriteState
    }

    override fun isCollapsed(): Boolean {
        return cafeLayout.isCollapsed()
    }

    override fun onCreateView(inflater: LayoutInflater): View {
        // With a null root, the layout's root layout params are not applied at inflation; the
        // fragment attaches the returned view.
        return inflater.inflate(R.layout.view_general_cafe_home, null)
    }

    override fun onViewCreated(view: View) {
        // These lookups throw if the layout lacks the id.
        cafeLayout = view.findViewById<CafeLayout>(R.id.cafe_layout)!!
        viewPager = view.findViewById<ViewPager2>(R.id.activity_cafe_home_viewpager)!!
        // The header's edit button opens the cafe home editor.
        customHeaderView = CafeHomeHeaderView(
            context = fragment.requireContext(),
            listener = EditHomeClickListener {
                activityViewModel.cafeGoAction(CafeNavigationEvent.GoHomeEdit())
            },
        )

        bottomTabBar = view.findViewById<CafeBottomTabBarComposeView>(R.id.bottom_tab_bar)!!

        // The header is installed before the offset listeners that read it are added.
        cafeLayout.setFoldableHeader(customHeaderView, true)
        // Header offset changes drive the navigation bar: the sub buttons switch between visible and
        // invisible through the two callbacks, keeping their space in the bar, and the title shows
        // only while the header is collapsed (read after that listener has kept the state). The
        // header fades from 1 (unfolded) to 0 (folded under the bar).
        cafeLayout.addFoldableHeaderOffsetChangedListener(
            { setSubButtonsVisible(true) },
            { setSubButtonsVisible(false) },
        )
        cafeLayout.addFoldableHeaderOffsetChangedListener { appBar, offset ->
            setNavigationBarTitleVisible(isCollapsed())
            // Example: offset -150 with totalScrollRange 300 gives 1 + (-0.5) = 0.5.
            customHeaderView.onChangedOffset(1f + offset.toFloat() / appBar.totalScrollRange)
        }
        // Starts hidden until the first offset callback sets the real state.
        setNavigationBarTitleVisible(false)
        setSubButtonsVisible(false)

        initTabs(view)

        // Adds the status bar height so the app bar content sits below the status bar.
        cafeLayout.addAppbarTopPadding(UIUtil.getStatusBarHeight(), false)
        // The click only asks the view model to toggle; the new state comes back through
        // favoriteChangedEvent to updateFavoriteState.
        cafeLayout.getNavigationBar()
            ?.findButtonByType(NavigationButtonType.FAVORITE)
            ?.setOnClickListener {
                activityViewModel.toggleFavorite()
            }

        cafeLayout.getNavigationBar()?.findButtonByType(NavigationButtonType.NOTICE)?.setOnClickListener {
            activityViewModel.onClickNoticeButton()
        }

        cafeLayout.getNavigationBar()?.findButtonByType(NavigationButtonType.INFO)?.setOnClickListener {
            activityViewModel.onClickInfoButton()
        }

        initObserveViewModel()
        // The composable recomposes on each bottomTabBarState emission and routes presses to
        // onClickBottomTabBarButton.
        bottomTabBar.setContent(mainTabBarController) { scope ->
            val tabBarState by cafeHomeViewModel.bottomTabBarState.collectAsState()
            CafeHomeBottomTabBar(tabBarState, scope) { onClickBottomTabBarButton(it) }
        }

        val lifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                // The callbacks fire for every fragment in the parent manager, including nested
                // ones because of the true flag, so only the host fragment resuming expands the
                // bar, without animation.
                if (f === fragment) {
                    setExpand(true, false)
                }
            }
        }
        // They go with the view: each new view registers them again.
        fragment.parentFragmentManager.registerFragmentLifecycleCallbacks(lifecycleCallbacks, true)
        fragment.viewLifecycleOwner.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    // Unregistering when the view lifecycle ends stops a later view from adding a
                    // second copy of the callbacks.
                    fragment.parentFragmentManager.unregisterFragmentLifecycleCallbacks(lifecycleCallbacks)
                }
            },
        )
    }

    private fun initObserveViewModel() {
        // Each emission carries possibly null data, which bind ignores.
        activityViewModel.cafeInfoFlow.launchWithLifecycle(fragment) {
            bind(it.data)
        }

        // Bound to the view lifecycle, so updates stop when the view is destroyed.
        activityViewModel.favoriteChangedEvent.observe(fragment.viewLifecycleOwner) {
            updateFavoriteState(it)
        }
    }

    private fun initTabs(view: View) {
        val tabLayout = view.findViewById<TabLayout>(R.id.activity_cafe_home_tabwidget)!!

        // This order fixes the page positions 0, 1 and 2. Tab titles come from CafeHomeTab by
        // position, and the start tab uses its ordinal as a page index, so both must follow the
        // same order.
        val fragments = listOf(
            RecentArticleFragment::class.java,
            BestArticleFragment::class.java,
            ImageGridArticleFragment::class.java,
        )
        // Every page receives the same GRPCODE argument.
        val arguments = arrayOf("GRPCODE" to activityViewModel.grpCode)
        val adapter = FragmentClassPagerAdapter(fragment, fragments, arguments)

        viewPager.adapter = adapter
        RecyclerViewScrollUtils.enforceSingleScrollDirection(ViewPagerUtils.getRecyclerView(viewPager))
        // With three pages, a limit of 2 keeps every other page within range of the current one,
        // so all three stay created once built.
        viewPager.offscreenPageLimit = 2

        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.setText(CafeHomeTab.getTabNameRes(position))
        }.attach()

        // Set after attach without smooth scrolling; when no start tab is given, the pager stays
        // on page 0.
        activityViewModel.cafeHomeStartTab?.let { viewPager.setCurrentItem(it.ordinal, false) }

        tabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    // no-op
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    // no-op
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Switching tabs expands the app bar with animation; reselecting does nothing.
                    setExpand(true)
                }
            },
        )
    }

    /**
     * Expands at once, reloads the header banner, then refreshes each Refreshable child fragment
     * in the child manager, stopping its scroll first when it is ScrollStoppable.
     */
    override fun refresh() {
        setExpand(true, false)
        refreshBannerAd()

        fragment.childFragmentManager.fragments
            .filterIsInstance<Refreshable>()
            .forEach { if (it is ScrollStoppable) it.stopScroll(); it.refresh() }
    }

    override fun refreshBannerAd() {
        customHeaderView.refreshBannerAd()
    }

    override fun setExpand(isExpand: Boolean) {
        // The animation choice is left to CafeLayout's default.
        cafeLayout.setExpandAppBar(isExpand)
    }

    override fun setNavigationBarTitle(title: String) {
        cafeLayout.getNavigationBar()?.titleTextView?.text = title
    }

    override fun setOnClickNavigationBarMenuListener(listener: NavigationButtonListener) {
        cafeLayout.setOnClickNavigationBarMenuListener(listener)
    }

    override fun setOnClickNavigationBarTitleListener(listener: OnClickNavigationBarTitleListener) {
        cafeLayout.setOnClickNavigationBarTitleListener(listener)
    }

    /**
     * The when covers every button. Search, Join and Write go to the activity view model, while
     * Refresh becomes an event on the home view model rather than a direct call to refresh.
     */
    internal fun onClickBottomTabBarButton(button: CafeHomeBottomTabBarButton) {
        when (button) {
            CafeHomeBottomTabBarButton.Search -> activityViewModel.onClickSearch()
            CafeHomeBottomTabBarButton.Join -> activityViewModel.onClickJoin()
            CafeHomeBottomTabBarButton.Write -> activityViewModel.onClickWrite()
            CafeHomeBottomTabBarButton.Refresh -> cafeHomeViewModel.setEvent(CafeHomeEventType.Refresh)
        }
    }

    override fun setOnClickTabBarButtonListener(listener: OnClickTabBarButtonListener) {
        // Replaces any listener stored before.
        this.tabBarButtonListener = listener
    }
}
