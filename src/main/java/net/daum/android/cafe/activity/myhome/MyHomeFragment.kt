/*
 * Hosts a screen with a Compose navigation bar above a tab strip and a three-page pager. A paused
 * flag held in Compose state links the lifecycle callbacks to the bar, so writes in onResume and
 * onPause recompose it. Once the pager is laid out, the store's start tab picks the first page,
 * and the mediator keeps the tabs and pages in step. Tapping the main MY_CAFE tab again scrolls
 * the visible page to its top when that page implements ScrollTop.
 */
package net.daum.android.cafe.activity.myhome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.CafeBaseFragment
import net.daum.android.cafe.activity.homemain.HomeMainActivityViewModel
import net.daum.android.cafe.activity.homemain.HomeMainTooltip
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTab
import net.daum.android.cafe.external.tiara.TiaraParams
import unnamed.FollowingFragment
import unnamed.MyBoardController
import unnamed.FragmentMyHomeBinding
import net.daum.android.cafe.activity.myhome.MyCafeFragment
import unnamed.MyCafeTabStore
import net.daum.android.cafe.widget.cafelayout.ScrollTop
import net.daum.android.cafe.util.FragmentClassPagerAdapter

class MyHomeFragment : CafeBaseFragment() {

    // Nothing injects this fragment, so the tooltip helper is made for its activity on first use.
    val tooltip: HomeMainTooltip by lazy { HomeMainTooltip(requireActivity()) }

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentMyHomeBinding

    /**
     * Scoped to the host activity, so it is shared with the activity's other fragments, unlike the
     * fragment-scoped store below.
     */
    private val homeMainViewModel: HomeMainActivityViewModel by activityViewModels()
    private val viewModel: MyCafeTabStore by viewModels()

    private val tiaraPage: TiaraParams = TiaraParams(Section.top, Page.my_cafe, isEnabledPV = true)

    override fun getTiaraPage(): TiaraParams = tiaraPage

    /**
     * Compose state, so each write here recomposes the navigation bar that reads it in
     * onViewCreated.
     */
    private val pausedState = mutableStateOf(false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentMyHomeBinding.inflate(inflater)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        pausedState.value = false
    }

    override fun onResume() {
        super.onResume()
        // As on the feed tab: the navigation bar reads this flag to show the search tooltip.
        tooltip.showEmphasizedSearchIconIfNeeded { pausedState.value = true }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.navigationBar.setContent {
            // Reading through the delegate inside the composition subscribes the bar to later
            // writes of pausedState.
            val isPaused by pausedState
            MeRootNavigationBar(
                paused = isPaused,
                onPausedChange = { pausedState.value = it },
            )
        }
        val tabLayout = binding.activityMyHomeTabwidget
        val adapter = FragmentClassPagerAdapter(this, listOf(MyCafeFragment::class.java, MyBoardController::class.java, FollowingFragment::class.java))
        val viewPager2 = binding.activityMyHomeViewpager
        // With three pages, a limit of 2 keeps every page alive; from page 0, pages 1 and 2 both
        // stay created.
        viewPager2.offscreenPageLimit = 2
        viewPager2.adapter = adapter
        // Select the start tab once the pager has been laid out
        binding.activityMyHomeViewpager.post {
            runSafely {
                // The enum ordinal is used directly as the page index, so the order of the
                // start-tab values must match the order of the adapter's fragment classes; false
                // jumps there without a smooth scroll.
                viewPager2.setCurrentItem(viewModel.startTab.ordinal, false)
            }
        }
        // The mediator makes the tabs anew, so the strategy gives each its page's name, in the
        // order of the fragment classes given to the adapter.
        val tabNames = listOf(R.string.MyHomeView_tab_my_cafe, R.string.MyHomeView_tab_my_board, R.string.MyHomeView_tab_my_friend)
        val configurationStrategy = TabLayoutMediator.TabConfigurationStrategy { tab, position -> tab.setText(tabNames[position]) }
        val tabLayoutMediator = TabLayoutMediator(
            tabLayout,
            viewPager2,
            configurationStrategy,
        )
        tabLayoutMediator.attach()
        homeMainViewModel
            .reselectMainTabEvent
            .launchWithLifecycle(this) { mainTab: MainTab ->
                if (mainTab == MainTab.MY_CAFE) {
                    // Finds the visible page by the tag "f" followed by the current page index; a
                    // missing page gives null.
                    val fragment: Fragment? = childFragmentManager.findFragmentByTag("f" + binding.activityMyHomeViewpager.currentItem)
                    // The is-check also fails on null, so a missing page or one without ScrollTop
                    // is left alone.
                    if (fragment is ScrollTop) {
                        fragment.scrollTop()
                    }
                }
            }
    }
}
