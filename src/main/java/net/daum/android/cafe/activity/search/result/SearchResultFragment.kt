/*
 * Shows the search results screen as three swipeable tabs (names, posts and comments), all built
 * from the search target passed in the fragment's arguments. When the view is created, the pager
 * gets the three page classes along with that same target. It opens on the tab the target names,
 * and the tab strip is then linked to the pager. The fragment reports one fixed set of tracking
 * parameters to its base class.
 */
package net.daum.android.cafe.activity.search.result

import databinding.SearchResultBinding
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.material.tabs.TabLayoutMediator
import net.daum.android.cafe.activity.search.SearchActivityViewModel
import net.daum.android.cafe.activity.search.result.comment.SearchCommentResultFragment
import net.daum.android.cafe.activity.search.result.name.SearchNameResultFragment
import net.daum.android.cafe.activity.search.result.post.SearchPostResultFragment
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.external.tiara.TiaraParams
import net.daum.android.cafe.util.FragmentClassPagerAdapter

class SearchResultFragment : OcafeProfilePost() {
    lateinit var handler: Handler

    private val activityViewModel by activityViewModels<SearchActivityViewModel>()

    /**
     * Built once per instance with page-view tracking enabled; getTrackingParams hands back this
     * same object on every call.
     */
    private val trackingParams = TiaraParams(Section.top, Page.all_search_result, isEnabledPV = true)

    /**
     * Read lazily because arguments are only reachable once the fragment exists with them set; the
     * first access throws if there are no arguments, and the cast fails if the value under this
     * key is absent or of another type.
     */
    private val searchTargetParam by lazy {
        requireArguments().getSerializable("SEARCH_TARGET") as SearchTargetInitParam
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return SearchResultBinding.inflate(inflater).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = SearchResultBinding.bind(view)

        val tabLayout = binding.tabLayout
        val viewPager = binding.viewPager

        // Page position follows this list order (0 names, 1 posts, 2 comments), so the SearchTab
        // index used below must follow the same order.
        viewPager.adapter = FragmentClassPagerAdapter(
            this,
            listOf<Class<out Fragment>>(
                SearchNameResultFragment::class.java,
                SearchPostResultFragment::class.java,
                SearchCommentResultFragment::class.java,
            ),
            "SEARCH_TARGET" to searchTargetParam
        )
        // Keeps one page on each side of the current one alive.
        viewPager.offscreenPageLimit = 1
        // Passing false jumps straight to the starting tab without animating through the pages
        // before it; a target whose tab index is 2 opens directly on comments.
        viewPager.setCurrentItem(searchTargetParam.searchTab.index, false)

        // Titles are looked up in SearchTab.entries by pager position, so the enum order must
        // match the adapter list above.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.setText(SearchTab.entries[position].titleRes)
        }.attach()
        tabLayout.addOnTabSelectedListener(TabSelectedListener(this))
    }

    override fun getTrackingParams(): TiaraParams {
        return trackingParams
    }

    companion object {
        var TAG: String = SearchResultFragment::class.java.simpleName
    }
}
