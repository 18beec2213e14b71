/*
 * Shows search results for one keyword in two swipeable tabs, posts first and comments second, fed
 * by a shared view model. The search bar and every return from verification or login call
 * searchCurrentTab, which picks the request from the pager's current page. Edits to the keyword
 * are sent back to the screen behind this one as a fragment result. Verification and login
 * requests come from the view model as events, and this fragment turns them into a browser or
 * login flow.
 */
package net.daum.android.cafe.v5.presentation.screen.otable.search

import databinding.FragmentOtableSearchResultBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.NavController
import com.google.android.material.tabs.TabLayoutMediator
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.webbrowser.WebBrowserLauncher
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.external.tiara.TiaraParams
import net.daum.android.cafe.extension.launchWithLifecycle
import unnamed.navigateSafely
import unnamed.BaseActivity
import net.daum.android.cafe.login.LoginFacade
import net.daum.android.cafe.util.FragmentClassPagerAdapter
import net.daum.android.cafe.util.autoCleared
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseFragment
import net.daum.android.cafe.v5.presentation.base.cafeViewModels
import net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot.OcafeSearchShotActivity
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationBarTemplate
import unnamed.RecyclerViewScrollUtils
import unnamed.ViewPagerUtils

class OtableSearchResultFragment : CafeNewBaseFragment() {

    val viewModel: OtableSearchResultViewModel by cafeViewModels()
    override fun getTiaraPage() = TiaraParams(Section.table, Page.table_search)

    /**
     * Assigned in onCreateView, so initView, observeViewModel and onViewCreated may only run after
     * that assignment.
     */
    private var binding: FragmentOtableSearchResultBinding by autoCleared()

    /**
     * When the verification browser returns a result, the search on the current tab is run again.
     */
    private val resultLauncher = WebBrowserLauncher.createResultLauncher(this) {
        searchCurrentTab()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewSearchBar.keyword = viewModel.keyword
        // Each keyword edit is published under EXTRA_RESULT_CHANGED_KEYWORD with the bundle key
        // "keyword", so a listener registered for that request key gets the new text.
        binding.viewSearchBar.setOnChangedKeyword { keyword -> setFragmentResult(EXTRA_RESULT_CHANGED_KEYWORD, bundleOf("keyword" to keyword)) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOtableSearchResultBinding.inflate(inflater, container, false)

        binding.naviBar.setTemplate(NavigationBarTemplate.CAFE_SEARCH_CONTENTS)
        // The binding must already be assigned here, because initView and observeViewModel both
        // read it.
        initView()
        observeViewModel()

        return binding.root
    }

    fun initView() {
        binding.naviBar.setMenuClickListener { _, _ -> startActivity(OcafeSearchShotActivity.newIntent(requireContext(), "")) }
        binding.viewSearchBar.onSearch {
            searchCurrentTab()
            return@onSearch
        }

        binding.vpSearchResult.apply {
            // Page order matters: index 0 is posts and index 1 is comments, which searchCurrentTab
            // relies on. Each page gets the keyword under EXTRA_SEARCH_KEYWORD.
            adapter = FragmentClassPagerAdapter(
                this@OtableSearchResultFragment,
                listOf(
                    OtableSearchPostsResultFragment::class.java,
                    OtableSearchCommentsResultFragment::class.java,
                ),
                EXTRA_SEARCH_KEYWORD to viewModel.keyword
            )
            RecyclerViewScrollUtils.enforceSingleScrollDirection(ViewPagerUtils.getRecyclerView(this))
        }

        // Attached after the adapter is set, so the mediator can create one tab for each page.
        TabLayoutMediator(binding.tlSearchResult, binding.vpSearchResult, OtableSearchResultTabConfigurator()).attach()
        binding.tlSearchResult.addOnTabSelectedListener(OtableSearchResultTabSelectedListener(this))
    }

    private fun searchCurrentTab() {
        // Any page other than 0 runs the comment search, so adding a third page would also send it
        // to requestCommentSearch.
        if (binding.vpSearchResult.currentItem == 0) viewModel.requestPostSearch()
        else viewModel.requestCommentSearch()
    }

    fun observeViewModel() {
        // When the browser returns a result, resultLauncher runs the current tab's search again.
        viewModel.requestVerificationEvent.launchWithLifecycle(this) {
            resultLauncher.launch(WebBrowserLauncher.newIntent(requireContext()))
        }
        viewModel.requestLoginEvent.launchWithLifecycle(this) {
            // Repeat the search on the current tab once login completes
            LoginFacade.startLogin(activity as? BaseActivity, { searchCurrentTab() })
        }
    }

    companion object {
        const val EXTRA_KEY_KEYWORD = "EXTRA_KEY_KEYWORD"
        const val EXTRA_RESULT_CHANGED_KEYWORD = "EXTRA_RESULT_CHANGED_KEYWORD"
        const val EXTRA_SEARCH_KEYWORD = "EXTRA_SEARCH_KEYWORD"

        /**
         * Uses the same EXTRA_SEARCH_KEYWORD key that initView later hands to each result page.
         */
        fun navigateToSearchResult(navController: NavController, keyword: String) {
            navController.navigateSafely(
                R.id.action_otableSearchFragment_to_otableSearchResultFragment,
                bundleOf(EXTRA_SEARCH_KEYWORD to keyword),
            )
        }
    }
}
