/*
 * Shows search results as a tabbed pager of two result fragments. The search target is read from
 * the view model shared with the host activity, is passed to both pages as an argument, and picks
 * the page shown first. A TabLayoutMediator labels the tabs, and reselecting a tab is reported
 * back to that shared view model.
 */
package unnamed

import net.daum.android.cafe.external.tiara.TiaraParams

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import net.daum.android.cafe.activity.search.SearchActivityViewModel
import net.daum.android.cafe.activity.search.result.SearchTargetInitParam
import net.daum.android.cafe.activity.search.result.SearchTab
import net.daum.android.cafe.activity.CafeBaseFragment
import net.daum.android.cafe.util.FragmentClassPagerAdapter
import net.daum.android.cafe.activity.search.result.name.SearchNameResultFragment
import net.daum.android.cafe.activity.search.result.post.SearchPostResultFragment
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section

class SearchResultTabFragment : CafeBaseFragment() {

    lateinit var handler: Handler

    /**
     * Constant page parameters; getTiaraPage returns this same instance on every call.
     */
    private val pageParam: TiaraParams = TiaraParams(
        section = Section.top,
        page = Page.all_search_result,
        isEnabledPV = true,
    )

    override fun getTiaraPage(): TiaraParams = pageParam

    /**
     * Scoped to the host activity, so this fragment sees the same instance as the activity and its
     * other fragments.
     */
    internal val activityViewModel: SearchActivityViewModel by activityViewModels()

    /**
     * Read once, on first use in onViewCreated; a later change to the view model's value is not
     * seen by this fragment instance.
     */
    private val searchTargetParam: SearchTargetInitParam by lazy {
        activityViewModel.searchTargetInitParam
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without a parent; the binding is dropped here, and onViewCreated binds again to
        // the returned root.
        return FragmentSearchResultBinding.inflate(inflater).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentSearchResultBinding.bind(view)

        val tabLayout = binding.tabLayout
        val viewPager = binding.viewPager

        // The list order fixes the page positions: name results at 0, post results at 1.
        val fragments = listOf(
            SearchNameResultFragment::class.java,
            SearchPostResultFragment::class.java,
        )
        // This one key-value pair is handed to the adapter together with both page classes.
        val pairs = arrayOf("SEARCH_TARGET" to searchTargetParam)

        viewPager.adapter = FragmentClassPagerAdapter(this, fragments, pairs)
        viewPager.offscreenPageLimit = 1
        // Jumps without animation to the page whose position equals searchTab.index, and does so
        // before the mediator is attached, so the mediator starts with that tab selected.
        viewPager.setCurrentItem(searchTargetParam.searchTab.index, false)

        // Tab titles come from SearchTab by position, so its entries must stay in the same order
        // as the fragments list.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = getString(SearchTab.entries[position].resName)
        }.attach()

        val listener = object : TabLayout.OnTabSelectedListener {
            // The pager follows the selected tab by itself.
            override fun onTabSelected(tab: TabLayout.Tab) = Unit

            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

            // A reselected tab is told to the result pages through the activity view model.
            override fun onTabReselected(tab: TabLayout.Tab) {
                activityViewModel.onTabReselected()
            }
        }
        tabLayout.addOnTabSelectedListener(listener)
    }

    companion object {
        var TAG: String = SearchResultTabFragment::class.java.simpleName
    }
}
