/*
 * Builds and runs the fan cafe home screen inside a host fragment. It inflates a layout and wires
 * a foldable header, the navigation bar buttons, a three-page ViewPager2 with tabs and a Compose
 * bottom tab bar. onCreateView and then onViewCreated must run first, because onViewCreated fills
 * the lateinit views that every other method reads. Cafe data flows from
 * activityViewModel.cafeInfoFlow into bind, which updates the title, favorite button, bottom bar
 * type and header. Clicks go back to the two view models, and refresh reloads the header banner
 * and each refreshable child fragment.
 */
package net.daum.android.cafe.activity.cafe.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import net.daum.android.cafe.activity.cafe.home.base.CafeHomeEventType
import net.daum.android.cafe.activity.cafe.home.composable.CafeHomeBottomTabBar
import net.daum.android.cafe.activity.cafe.home.composable.CafeHomeBottomTabBarButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import net.daum.android.cafe.activity.cafe.home.base.CafeHomeTab
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.cafe.CafeActivityViewModel
import net.daum.android.cafe.activity.cafe.home.base.CafeHomeViewModel
import net.daum.android.cafe.activity.cafe.home.tabs.best.BestArticleFragment
import net.daum.android.cafe.activity.cafe.home.tabs.gallery.PhotoGalleryFragment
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
import unnamed.CafeHomeView
import net.daum.android.cafe.util.UIUtil
import unnamed.HeaderCallback
import unnamed.NavigationButtonListener
import unnamed.OnClickNavigationBarTitleListener
import unnamed.OnClickTabBarButtonListener
import net.daum.android.cafe.activity.myhome.Refreshable
import unnamed.RecyclerViewScrollUtils
import unnamed.ScrollStoppable
import net.daum.android.cafe.util.FragmentClassPagerAdapter
import unnamed.ViewPagerUtils

/**
 * The host fragment supplies the context, both view models, the child fragments reached by refresh
 * and the lifecycle that all observers are tied to.
 */
class FanCafeHomeDelegate(
    internal val fragment: Fragment,
    private val mainTabBarController: MainTabBarController,
) : CafeHomeDelegate {

    /**
     * requireContext throws when the fragment is not attached, so this only works between attach
     * and detach.
     */
    private val context: Context
        get() = fragment.requireContext()

    /**
     * This is scoped to the host activity, so its state and events are shared with the activity
     * and its other fragments, while homeViewModel lives only as long as this fragment.
     */
    val activityViewModel: CafeActivityViewModel by fragment.activityViewModels()

    // Public: the header's HeaderCallback reports the cheer-up limit through it.
    val homeViewModel: CafeHomeViewModel by fragment.viewModels()

    /**
     * These four are assigned only in onViewCreated; any method that reads one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cafeLayout: CafeLayout
    private lateinit var viewPager: ViewPager2
    private lateinit var customHeaderView: CafeHomeView
    private lateinit var bottomTabBar: CafeBottomTabBarComposeView

    private var tabBarButtonListener: OnClickTabBarButtonListener? = null

    override fun setExpand(expand: Boolean, animate: Boolean) {
        cafeLayout.setExpandAppBar(expand, animate)
    }

    /**
     * A null model, such as before cafe info has loaded, leaves the screen as it is.
     */
    private fun bind(model: CafeDataModel?) {
        if (model == null) {
            return
        }
        setNavigationBarTitle(model.cafeInfo.name)
        setFavoriteButtonState(model.isFavorite)
        // isGuest picks the bottom bar type, which returns through bottomTabBarState to the
        // Compose bar set up in onViewCreated.
        homeViewModel.setBottomTabBarType(model.isGuest)
        customHeaderView.onUpdateData(model)
    }

    /**
     * Gone removes the title's space, unlike the sub buttons, which go invisible and keep theirs.
     */
    fun setNavigationBarTitleVisible(visible: Boolean) {
        cafeLayout.getNavigationBarTitleTextView()?.setVisibleOrGone(visible)
    }

    fun setNavigationBarSubButtonsVisible(visible: Boolean) {
        cafeLayout.getNavigationBar()?.getSubButtons()?.forEach {
            it.setVisibleOrInVisible(visible)
        }
    }

    /**
     * true maps to Favorite.UnSubscribed and false to None; if the bar has no FAVORITE button or
     * it is not a FavoriteButton, nothing changes.
     */
    fun setFavoriteButtonState(isFavorite: Boolean) {
        val button = cafeLayout.getNavigationBar()?.findButtonByType(NavigationButtonType.FAVORITE) as? FavoriteButton
        button?.state = if (isFavorite) FavoriteState.Favorite.UnSubscribed else FavoriteState.None
    }

    override fun isCollapsed(): Boolean = cafeLayout.isCollapsed()

    /**
     * With a null root, the layout is inflated without a parent, and the caller attaches the
     * returned view.
     */
    override fun onCreateView(inflater: LayoutInflater): View {
        return inflater.inflate(R.layout.view_fan_cafe_home, null)
    }

    override fun onViewCreated(view: View) {
        with(view) {
            // The !! makes a missing id in view_fan_cafe_home fail at once with a
            // NullPointerException.
            cafeLayout = findViewById<CafeLayout>(R.id.cafe_layout)!!
            viewPager = findViewById<ViewPager2>(R.id.activity_cafe_home_viewpager)!!
            bottomTabBar = findViewById<CafeBottomTabBarComposeView>(R.id.bottom_tab_bar)!!
        }

        // The header gets this delegate through HeaderCallback, so it can reach homeViewModel.
        customHeaderView = CafeHomeView(context, HeaderCallback(this))

        with(cafeLayout) {
            setFoldableHeader(customHeaderView, true)
            // The two callbacks show and hide the sub buttons as the header folds and opens, as
            // on the general cafe home; hidden buttons keep their space in the bar.
            addFoldableHeaderOffsetChangedListener(
                { setNavigationBarSubButtonsVisible(true) },
                { setNavigationBarSubButtonsVisible(false) },
            )
            // The title starts hidden; the offset listener below shows it only once the layout
            // reports itself collapsed.
            setNavigationBarTitleVisible(false)
            // The header fades from 1 (unfolded) to 0 (folded under the bar), as on the general cafe home.
            addFoldableHeaderOffsetChangedListener { appBar, offset ->
                setNavigationBarTitleVisible(this@FanCafeHomeDelegate.isCollapsed())
                // The offset runs from 0 down to minus totalScrollRange, so with a range of 300,
                // an offset of -150 gives 1 - 0.5 = 0.5.
                customHeaderView.onChangedOffset(1f + offset.toFloat() / appBar.totalScrollRange)
            }
            (getNavigationBar()?.findButtonByType(NavigationButtonType.INFO))?.setOnClickListener {
                activityViewModel.onClickInfoButton()
            }
            (getNavigationBar()?.findButtonByType(NavigationButtonType.FAVORITE))?.setOnClickListener {
                activityViewModel.toggleFavorite()
            }
            (getNavigationBar()?.findButtonByType(NavigationButtonType.NOTICE))?.setOnClickListener {
                activityViewModel.onClickNoticeButton()
            }
            addAppbarTopPadding(UIUtil.getStatusBarHeight(), false)
        }

        // List order fixes the page positions 0 to 2, which must match the positions CafeHomeTab
        // uses for tab names and the ordinals used for the start tab.
        val tabs = listOf(
            RecentArticleFragment::class.java,
            BestArticleFragment::class.java,
            PhotoGalleryFragment::class.java
        )
        // Each page is built from its class and receives the cafe's grpCode under the key GRPCODE.
        viewPager.adapter = FragmentClassPagerAdapter(
            fragment,
            tabs,
            arrayOf("GRPCODE" to activityViewModel.grpCode)
        )
        RecyclerViewScrollUtils.enforceSingleScrollDirection(ViewPagerUtils.getRecyclerView(viewPager))
        // With three pages, a limit of 2 keeps every page alive from any position, so switching
        // tabs does not rebuild them.
        viewPager.offscreenPageLimit = 2
        val tabWidget = view.findViewById<TabLayout>(R.id.activity_cafe_home_tabwidget)!!
        // The mediator is attached after the adapter is set, and it takes each tab title from the
        // page position.
        TabLayoutMediator(tabWidget, viewPager) { tab, position ->
            tab.setText(CafeHomeTab.getTabNameRes(position))
        }.attach()
        // The start tab's ordinal is used as the page index and set without animation; when it is
        // null, the pager stays on page 0.
        activityViewModel.cafeHomeStartTab?.let {
            viewPager.setCurrentItem(it.ordinal, false)
        }
        tabWidget.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                // Changing tabs expands the header, so the new page is shown with the header open.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    setExpand(true)
                }
            },
        )

        // bind runs on every emission while the fragment's lifecycle allows it, so later cafe info
        // replaces earlier data.
        activityViewModel.cafeInfoFlow.launchWithLifecycle(fragment) { bind(it.data) }

        // Favorite toggles update the button directly, without waiting for the cafe info to be
        // reloaded.
        activityViewModel.favoriteChangedEvent.observe(fragment.viewLifecycleOwner) {
            setFavoriteButtonState(it)
        }

        // The Compose bar redraws whenever bottomTabBarState changes, and its clicks are routed to
        // onClickBottomTabBarButton.
        bottomTabBar.setContent(mainTabBarController) { scope ->
            val tabBarState by homeViewModel.bottomTabBarState.collectAsState()
            CafeHomeBottomTabBar(tabBarState, scope) { onClickBottomTabBarButton(it) }
        }

        val lifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
            // The home fragment always reopens with the app bar fully expanded and no
            // animation; other fragments' resumes are ignored.
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                if (f === fragment) {
                    setExpand(true, false)
                }
            }
        }
        // The second argument is true, so the callbacks also fire for fragments nested below the
        // parent's manager, not only its direct children. They go with the view: each new view
        // registers them again.
        fragment.parentFragmentManager.registerFragmentLifecycleCallbacks(
            lifecycleCallbacks,
            true
        )
        fragment.viewLifecycleOwner.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                // Without this, each recreated view would add another set of callbacks to the same
                // manager.
                override fun onDestroy(owner: LifecycleOwner) {
                    fragment.parentFragmentManager.unregisterFragmentLifecycleCallbacks(lifecycleCallbacks)
                }
            },
        )
    }

    /**
     * The app bar is expanded without animation first. Each Refreshable child that can scroll is
     * stopped before its refresh, so a running fling does not carry on over the new content.
     */
    override fun refresh() {
        this.setExpand(true, false)
        refreshBannerAd()

        // These are the fragments the pager keeps alive; with the offscreen limit above, that can
        // include all three pages.
        val fragments = fragment.childFragmentManager.fragments

        fragments.filterIsInstance<Refreshable>().forEach {
            if (it is ScrollStoppable) {
                it.stopScroll()
            }
            it.refresh()
        }
    }

    override fun refreshBannerAd() {
        customHeaderView.refreshBannerAd()
    }

    override fun setExpand(expand: Boolean) {
        cafeLayout.setExpandAppBar(expand)
    }

    /**
     * If the bar has no title view, the title is silently dropped.
     */
    override fun setNavigationBarTitle(title: String) {
        cafeLayout.apply {
            getNavigationBarTitleTextView()?.text = title
        }
    }

    override fun setOnClickNavigationBarMenuListener(listener: NavigationButtonListener) {
        cafeLayout.setOnClickNavigationBarMenuListener(listener)
    }

    override fun setOnClickNavigationBarTitleListener(listener: OnClickNavigationBarTitleListener) {
        cafeLayout.setOnClickNavigationBarTitleListener(listener)
    }

    /**
     * Refresh is sent as an event through homeViewModel instead of calling refresh here; the other
     * buttons go to the activity view model.
     */
    internal fun onClickBottomTabBarButton(button: CafeHomeBottomTabBarButton) {
        when (button) {
            CafeHomeBottomTabBarButton.Search -> activityViewModel.onClickSearch()
            CafeHomeBottomTabBarButton.Join -> activityViewModel.onClickJoin()
            CafeHomeBottomTabBarButton.Write -> activityViewModel.onClickWrite()
            CafeHomeBottomTabBarButton.Refresh -> homeViewModel.setEvent(CafeHomeEventType.Refresh)
        }
    }

    /**
     * The listener is only stored here; this method does not attach it to any view.
     */
    override fun setOnClickTabBarButtonListener(listener: OnClickTabBarButtonListener) {
        tabBarButtonListener = listener
    }
}
