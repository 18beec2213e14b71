/*
 * Shows cafe name search results in a paged list, reloading the first page whenever the pager, the
 * shared query, a refresh request, a filter change or a login event says so. Each load goes
 * through the view model with the activity's current query. The fragment then reacts to the view
 * model's flows: results fill the adapter, the end of loading hides the progress bar, and errors
 * either turn the last item into a retry item or replace the list with an error layout. The view
 * model's currentPage decides whether a result or error counts as the first page or a later one.
 */
package net.daum.android.cafe.activity.search.result.name

import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import net.daum.android.cafe.activity.search.SearchActivityViewModel
import net.daum.android.cafe.activity.search.event.SearchErrorEvent
import net.daum.android.cafe.activity.search.ScrollLockLayoutManager
import net.daum.android.cafe.activity.search.result.error.SearchResultErrorAcceptor
import net.daum.android.cafe.activity.search.result.name.adapter.SearchNameResultAdapter
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.extension.onClick
import net.daum.android.cafe.extension.setGone
import net.daum.android.cafe.extension.setVisible
import net.daum.android.cafe.extension.setVisibleOrGone
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import unnamed.HiltCafeFragment
import net.daum.android.cafe.external.tiara.TiaraParams
import androidx.core.content.ContextCompat
import unnamed.FragmentSearchCafeNameBinding
import unnamed.NameSearchFilterDialog
import net.daum.android.cafe.R
import unnamed.ScrollAutoHideHelper
import unnamed.ScrollableFragment
import unnamed.SearchItemDecoration
import unnamed.SearchLoginListener
import unnamed.SearchSelectionListener
import unnamed.SearchNameResultViewModelFactory
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import dagger.hilt.android.lifecycle.withCreationCallback
import net.daum.android.cafe.activity.search.result.SearchTargetInitParam
import unnamed.SearchNextPageListener
import net.daum.android.cafe.extension.applyAccessibilityInfo
import net.daum.android.cafe.extension.fromHtml
import net.daum.android.cafe.extension.getFormattedCount
import net.daum.android.cafe.extension.setFontColor

@AndroidEntryPoint
class SearchNameResultFragment : HiltCafeFragment(), ScrollableFragment {
    /**
     * Shared with the host activity, which holds the current query and sends the pager, query and
     * error events.
     */
    val activityViewModel: SearchActivityViewModel by activityViewModels()
    // Built on first use by the Hilt factory from this page's search target; its events are
    // registered with the base fragment.
    val viewModel: SearchNameResultViewModel by lazy(LazyThreadSafetyMode.NONE) {
        viewModels<SearchNameResultViewModel>(
            extrasProducer = {
                defaultViewModelCreationExtras.withCreationCallback<SearchNameResultViewModelFactory> { factory ->
                    factory.create(
                        arguments?.let { BundleCompat.getParcelable(it, "SEARCH_TARGET", SearchTargetInitParam::class.java) }
                            ?: SearchTargetInitParam.Post()
                    )
                }
            }
        ).value.also { registerEvent(it) }
    }
    /**
     * Holds a value only between onCreateView and onDestroyView, which is why views are reached
     * through safe calls.
     */
    internal var binding: FragmentSearchCafeNameBinding? = null
    private val pageInfo: TiaraParams = TiaraParams(Section.top, Page.all_search_result)

    override fun getTiaraPage(): TiaraParams = pageInfo

    /**
     * Created once with the fragment, so it outlives the view and is attached again to each new
     * RecyclerView.
     */
    private val resultAdapter: SearchNameResultAdapter = SearchNameResultAdapter(SearchNextPageListener(this))

    /**
     * Read again on every access, so it always reflects the activity's latest query.
     */
    private val query: String
        get() = activityViewModel.currentQuery

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSearchCafeNameBinding.inflate(inflater)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets collectors that fire after the view is gone do nothing to
        // views.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            rvResult.apply {
                addItemDecoration(SearchItemDecoration(this@SearchNameResultFragment.context))
                rlOptionBar.setVisibleOrGone(true)
                adapter = resultAdapter
                layoutManager =
                    ScrollLockLayoutManager(context, RecyclerView.VERTICAL, false)
            }
            // The count reads zero until the first page arrives.
            tvResultCount.text = formatResultCount("0")
            tvSearchOptionName.onClick {
                NameSearchFilterDialog(this@SearchNameResultFragment, 0).invoke()
            }
            tvSearchTargetName.onClick {
                NameSearchFilterDialog(this@SearchNameResultFragment, 1).invoke()
            }
            ScrollAutoHideHelper.newInstance(flRoot, rvResult).attach()
            searchErrorLayout.setListener(SearchLoginListener(this@SearchNameResultFragment))
        }

        binding?.tvSearchTargetName?.applyAccessibilityInfo(
            Button::class,
            explanation = context?.getString(R.string.acc_explanation_tap_twice_to_select_sort_range),
        )
        binding?.tvSearchOptionName?.applyAccessibilityInfo(
            Button::class,
            explanation = context?.getString(R.string.acc_explanation_tap_twice_to_select_sort_criteria),
        )

        // Unlike the other collectors, this one is given the RESUMED state.
        activityViewModel.viewPagerEventFlow.launchWithLifecycle(this, Lifecycle.State.RESUMED) {
            loadInit()
        }

        activityViewModel.searchQueryFlow.launchWithLifecycle(this) {
            loadInit()
        }

        viewModel.requestRefreshEvent.launchWithLifecycle(this) {
            loadInit()
        }

        // Only the end of loading is handled here; loadInit and loadNext show the bar themselves
        // before each request.
        viewModel.isLoadingFlow.launchWithLifecycle(this) { isLoading ->
            if (!isLoading) {
                onLoadEnd()
            }
        }

        viewModel.filterFlow.launchWithLifecycle(this) {
            loadInit()
        }

        viewModel.searchedResultEvent.launchWithLifecycle(this) {
            // Highlights with the query current at render time, not the one passed to the load.
            renderData(it, query)
        }

        viewModel.apiErrorEvent.launchWithLifecycle(this) {
            onLoadError(it)
        }

        // A successful login or a dismissed verification repeats the first-page load.
        activityViewModel.errorEventFlow.launchWithLifecycle(this) { errorEvent ->
            if (errorEvent.type == SearchErrorEvent.ErrorEventType.LoginSuccess || errorEvent.type == SearchErrorEvent.ErrorEventType.DismisssVerifiaction) {
                loadInit()
            }
        }
    }

    /**
     * Several triggers can call this in a row; each one shows the bar and asks the view model for
     * page one again.
     */
    fun loadInit() {
        binding?.progressBar?.show()
        viewModel.loadInit(activityViewModel.currentQuery)
    }

    fun loadNext() {
        binding?.progressBar?.show()
        viewModel.loadNext(activityViewModel.currentQuery)
    }

    private fun onLoadEnd() {
        binding?.progressBar?.hide()
    }

    private fun onLoadError(type: SearchResultErrorAcceptor.ErrorType) {
        // Any page after the first keeps the list on screen. For example, if page 3 fails with 21
        // items, item 20 is redrawn as a retry item.
        if (viewModel.currentPage > 1) {
            // A failed next page turns the last item into a retry item and keeps it in view.
            val position = resultAdapter.itemCount - 1
            resultAdapter.isMoreItemRetryMode = true
            resultAdapter.notifyItemChanged(position)
            val layoutManager = binding?.rvResult?.layoutManager as LinearLayoutManager?
            binding?.rvResult?.post {
                layoutManager?.scrollToPosition(position)
            }
        } else {
            // A failed first page hides the option bar and the list and shows the error layout for
            // the query.
            binding?.rlOptionBar?.setVisibleOrGone(false)
            binding?.rvResult.setGone()
            binding?.searchErrorLayout?.show(activityViewModel.currentQuery, type)
        }
    }

    private fun renderData(result: SearchNameResult, searchQuery: String) {
        binding?.rlOptionBar?.setVisibleOrGone(true)
        // An empty first page resets the count to zero and shows the empty state, leaving the adapter
        // and the hasMore flag as they were.
        if (result.list.isEmpty() && viewModel.currentPage < 2) {
            binding?.tvResultCount?.text = formatResultCount("0")
            binding?.rvResult?.setGone()
            binding?.searchErrorLayout?.showEmpty(searchQuery)
            return
        }
        binding?.searchErrorLayout?.hide()
        binding?.rvResult?.setVisible()
        // Pages 0 and 1 replace the list contents; later pages are appended.
        if (viewModel.currentPage < 2) {
            // A plain LinearLayoutManager replaces the ScrollLockLayoutManager set in
            // onViewCreated.
            binding?.rvResult?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            resultAdapter.setData(result.list, searchQuery) { grpCode, cafeName ->
                (activity as? SearchSelectionListener)?.onSelectCafe(grpCode, cafeName)
            }
            // Falls back to the list size when the server reports no total count.
            val count = if (result.totalCount == 0 && result.list.isNotEmpty()) result.list.size else result.totalCount
            binding?.tvResultCount?.text = formatResultCount(count.getFormattedCount())
        } else {
            resultAdapter.addData(result.list)
        }
        // Runs for first and later pages alike, so the adapter's more-items state follows each
        // response.
        resultAdapter.setHasMore(result.hasMore)
    }

    override fun scrollTop(): Boolean {
        // Always reports success, even when there is no view to scroll.
        binding?.rvResult?.scrollToPosition(0)
        return true
    }

    override fun stopScroll() {
        binding?.rvResult?.stopScroll()
    }

    /**
     * Fills the count into the result string, colours that part with type_red through
     * setFontColor, and parses the result as HTML. It needs an attached context because
     * requireContext throws without one.
     */
    fun formatResultCount(count: String): Spanned? {
        val totalCountStr = getString(R.string.Search_result_cnt, count)
        val formatValueStr = totalCountStr.setFontColor(count, ContextCompat.getColor(requireContext(), R.color.type_red))
        return formatValueStr.fromHtml()
    }

    companion object {
        var TAG: String = SearchNameResultFragment::class.java.simpleName
    }
}
