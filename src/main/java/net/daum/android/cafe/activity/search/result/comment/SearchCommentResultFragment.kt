/*
 * Shows the comment search results for the activity's current query and keeps the list, the result
 * count, the progress bar and the empty/error layout in step with it. Activity-level flows (query
 * changes, tab reselection, login and verification events) and this fragment's view model flows
 * (loading, filter, results, API errors) are collected and turned into view updates. A fresh
 * search always goes through loadInit, which clears the adapter before asking the view model,
 * while loadNext asks for a following page without clearing. The binding exists only between
 * onCreateView and onDestroyView, so every view access is null-safe.
 */
package net.daum.android.cafe.activity.search.result.comment

import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import databinding.FragmentSearchCommentResultBinding
import decoration.DividerDecoration
import kotlinx.coroutines.runBlocking
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.cafe.home.CafeHomeRefreshable
import net.daum.android.cafe.activity.search.SearchActivityViewModel
import net.daum.android.cafe.activity.search.event.SearchErrorEvent
import net.daum.android.cafe.activity.search.ScrollLockLayoutManager
import net.daum.android.cafe.activity.search.result.comment.adapter.SearchCommentResultAdapter
import net.daum.android.cafe.activity.search.result.error.SearchResultErrorAcceptor
import net.daum.android.cafe.activity.search.result.post.SearchPostResultFragment
import net.daum.android.cafe.activity.search.result.post.SearchedComment
import net.daum.android.cafe.extension.fromHtml
import net.daum.android.cafe.extension.getFormattedCount
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.extension.onClick
import net.daum.android.cafe.extension.setFontColor
import net.daum.android.cafe.extension.setGone
import net.daum.android.cafe.extension.setVisible
import net.daum.android.cafe.extension.setVisibleOrGone
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.external.tiara.TiaraParams
import net.daum.android.cafe.v5.presentation.base.cafeViewModels
import net.daum.android.cafe.v5.presentation.screen.otable.OtableActivity
import scroll.ScrollHideAttacher

class SearchCommentResultFragment :
    SearchResultBaseFragment(),
    CafeHomeRefreshable {
    companion object {
        var TAG: String = SearchPostResultFragment::class.java.simpleName
    }

    private val activityViewModel by activityViewModels<SearchActivityViewModel>()
    private val viewModel by cafeViewModels<SearchCommentResultViewModel>()
    /**
     * Set in onCreateView and cleared in onDestroyView; because every use goes through ?., flow
     * callbacks that arrive without a view do nothing.
     */
    private var binding: FragmentSearchCommentResultBinding? = null
    override val tiaraPage = TiaraParams(Section.top, Page.all_search_result)

    /**
     * Created with the fragment, not the view, so its rows survive view recreation until loadInit
     * clears them.
     */
    private val resultAdapter: SearchCommentResultAdapter =
        SearchCommentResultAdapter(PagingListener(this), ::onClickComment)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentSearchCommentResultBinding.inflate(inflater)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collected only while RESUMED, so only the visible page reacts to a pager event by
        // scrolling to the top.
        activityViewModel.viewPagerEventFlow.launchWithLifecycle(this, Lifecycle.State.RESUMED) {
            scrollTop()
        }

        // Every emitted query restarts the search from the first page.
        activityViewModel.searchQueryFlow.launchWithLifecycle(this) {
            loadInit()
        }

        viewModel.requestRefreshEvent.launchWithLifecycle(this) {
            loadInit()
        }

        viewModel.isLoadingFlow.launchWithLifecycle(this) { isLoading ->
            if (isLoading) {
                binding?.progressBar?.show()
            } else {
                binding?.progressBar?.hide()
            }
        }

        viewModel.filterFlow.launchWithLifecycle(this) { searchFilter ->
            binding?.tvSearchOptionName?.setText(searchFilter.sortOrder.descRes)
        }

        // The progress bar is hidden for every result, but only results with isInit set are
        // rendered here; others stop after onLoadEnd.
        viewModel.searchedResultEvent.launchWithLifecycle(this) { commentResultData ->
            onLoadEnd()
            if (!commentResultData.isInit) {
                return@launchWithLifecycle
            }
            renderData(commentResultData, query)
        }

        // Errors also hide the progress bar first; onLoadError then picks between a retry row and
        // the full error layout by page number.
        viewModel.apiErrorEvent.launchWithLifecycle(this) { errorType ->
            onLoadEnd()
            onLoadError(errorType)
        }

        // A successful login or a dismissed verification reloads from scratch; every other error
        // type is ignored here.
        activityViewModel.errorEventFlow.launchWithLifecycle(this) {
            when (it.type) {
                SearchErrorEvent.ErrorEventType.LoginSuccess,
                SearchErrorEvent.ErrorEventType.DismisssVerifiaction,
                -> {
                    loadInit()
                }
                else -> Unit
            }
        }

        binding?.run {
            rvResult.addItemDecoration(DividerDecoration(rvResult.context))
            rvResult.layoutManager = ScrollLockLayoutManager(rvResult.context, RecyclerView.VERTICAL, false)
            binding?.rlOptionBar?.setVisibleOrGone(true)
            binding?.let {
                it.rvResult.adapter = resultAdapter
                it.rvResult.layoutManager = ScrollLockLayoutManager(it.rvResult.context, RecyclerView.VERTICAL, false)
                // The header shows a count of "0" until the first result arrives.
                it.tvResultCount.text = formatResultCount("0")
            }

            binding?.tvSearchOptionName?.onClick {
                runBlocking {
                    // With an empty keyword the current sort order is reused; otherwise the parent
                    // sort order is taken, e.g. a filter with keyword "abc" opens the dialog with
                    // parentSortOrder. The dialog always gets an empty keyword.
                    val sortOrder =
                        viewModel.currentFilter
                            .takeIf { it.keyword.isEmpty() }
                            ?.sortOrder
                            ?: viewModel.currentFilter.parentSortOrder
                    val searchFilter = SearchFilter(keyword = "", sortOrder = sortOrder)
                    SearchFilterDialogFragment
                        .newInstance(searchFilter, SearchResultType.COMMENT)
                        .showCafe(parentFragmentManager, SearchFilterDialogFragment.tag)
                }
            }

            ScrollHideAttacher.newInstance(flRoot, rvResult).attach()
            searchErrorLayout.setListener(SearchErrorListener(this@SearchCommentResultFragment))
        }
    }

    /**
     * Always reports true to the caller.
     */
    override fun scrollTop(): Boolean {
        binding?.rvResult?.scrollToPosition(0)
        return true
    }

    private fun renderData(
        commentResult: SearchCommentResultData,
        query: String,
    ) {
        binding?.rlOptionBar?.setVisibleOrGone(true)

        // A pageable count of 0 (or less) hides the list and shows the empty layout for the query,
        // with the count reset to "0".
        if (commentResult.pageableCount < 1) {
            binding?.tvResultCount?.text = formatResultCount("0")
            binding?.rvResult?.setGone()
            binding?.searchErrorLayout?.showEmpty(query)
        } else {
            binding?.searchErrorLayout?.hide()
            binding?.rvResult?.setVisible()
            // Pages 0 and 1 count as the first page: the layout manager is replaced, the total
            // count is shown and setData replaces the rows; later pages only append with addData.
            if (viewModel.currentPage < 2) {
                binding?.rvResult?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                binding?.tvResultCount?.text = formatResultCount(commentResult.totalCount.getFormattedCount())
                resultAdapter.setData(commentResult.list, query)
            } else {
                resultAdapter.addData(commentResult.list)
            }
            // Tells the adapter whether another page exists, taken from isMore on each rendered
            // result.
            resultAdapter.setHasMore(commentResult.isMore)
        }
    }

    /**
     * Fills the count into the result string, colours that count text red, then parses the whole
     * string as HTML.
     */
    fun formatResultCount(resultCount: String): Spanned =
        getString(R.string.Search_result_cnt, resultCount)
            .setFontColor(resultCount, ContextCompat.getColor(requireContext(), R.color.type_red))
            .fromHtml()

    override fun stopScroll() {
        binding?.rvResult?.stopScroll()
    }

    /**
     * Read at call time, so it always reflects the activity's latest query.
     */
    private val query get() = activityViewModel.currentQuery

    private fun loadInit() {
        binding?.progressBar?.show()
        binding?.searchErrorLayout?.hide()
        // Clearing before the request keeps rows of the previous query from mixing with the new
        // results.
        resultAdapter.clear()
        viewModel.loadInit(activityViewModel.currentQuery)
    }

    private fun loadNext() {
        binding?.progressBar?.show()
        viewModel.loadNext(activityViewModel.currentQuery)
    }

    /**
     * Opens the comment screen for the table, post and comment ids, then logs the click under the
     * comment table list layer.
     */
    private fun onClickComment(escapedSearchCommentItem: SearchedComment) {
        startActivity(
            OtableActivity.newIntentForComments(
                requireContext(),
                escapedSearchCommentItem.tableId,
                escapedSearchCommentItem.postId,
                escapedSearchCommentItem.commentId,
            ),
        )
        clickCode(Layer.comment_table_list)
    }

    private fun onLoadEnd() = binding?.progressBar?.hide()

    private fun onLoadError(type: SearchResultErrorAcceptor.ErrorType) {
        val pageNumber = viewModel.currentPage
        // Page numbers above 1 mean rows are already on screen, so the list is kept.
        if (pageNumber > 1) {
            // A failed follow-up page keeps the list and turns the last item into a retry item
            val lastItemPosition = resultAdapter.itemCount - 1
            resultAdapter.setMoreItemRetryMode(true)
            resultAdapter.notifyItemChanged(lastItemPosition)
            (binding?.rvResult?.layoutManager as LinearLayoutManager?)
                .apply {
                    // Posting defers the scroll until the pending change from notifyItemChanged
                    // has been laid out.
                    binding?.rvResult?.post {
                        this?.scrollToPositionWithOffset(lastItemPosition, 0)
                    }
                }
        } else {
            // A failed first page hides the option bar and the list and shows the error layout for
            // the query and error type.
            binding?.rlOptionBar?.setVisibleOrGone(false)
            binding?.rvResult.setGone()
            binding?.searchErrorLayout?.show(activityViewModel.currentQuery, type)
        }
    }
}
