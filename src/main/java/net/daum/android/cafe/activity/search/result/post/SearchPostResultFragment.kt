/*
 * Shows post search results as a paged list, together with the result count, the sort-order picker
 * and the error or empty views. The activity-scoped SearchActivityViewModel supplies the current
 * query and its change, page-switch and error events. The fragment's own SearchPostResultViewModel
 * loads pages and reports Loading, Success or Error through uiState. loadInit clears the adapter
 * before asking for the first page, and each Success adds the new list to the adapter. All view
 * work goes through the nullable binding, which exists only between onCreateView and
 * onDestroyView.
 */
package net.daum.android.cafe.activity.search.result.post

import android.content.Intent
import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import net.daum.android.cafe.activity.articleview.article.ArticleViewActivity
import net.daum.android.cafe.activity.cafe.CafeActivity
import net.daum.android.cafe.activity.cafe.CafeFragmentType
import net.daum.android.cafe.activity.comment.CommentsActivity
import net.daum.android.cafe.activity.search.SearchActivityViewModel
import net.daum.android.cafe.activity.search.event.SearchErrorEvent
import net.daum.android.cafe.activity.search.ScrollLockLayoutManager
import net.daum.android.cafe.activity.search.result.error.SearchResultErrorAcceptor
import net.daum.android.cafe.activity.search.result.post.adapter.SearchPostResultAdapter
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.extension.onClick
import net.daum.android.cafe.extension.setGone
import net.daum.android.cafe.extension.setVisible
import net.daum.android.cafe.extension.setVisibleOrGone
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.model.article.ArticleMeta
import net.daum.android.cafe.view.advertisement.AdvertisementResult
import net.daum.android.cafe.external.tiara.TiaraParams
import unnamed.ScrollableFragment
import unnamed.SearchPostResultViewModelAssistedFactory
import androidx.core.os.BundleCompat
import net.daum.android.cafe.activity.search.result.SearchTargetInitParam
import androidx.core.content.ContextCompat
import unnamed.FragmentSearchCafeArticleBinding
import net.daum.android.cafe.R
import unnamed.ScrollAutoHideHelper
import unnamed.SearchItemDecoration
import unnamed.SearchPostPagingListener
import unnamed.SearchPostResultBaseFragment
import unnamed.SearchPostResultErrorHandler
import androidx.activity.result.contract.ActivityResultContracts
import net.daum.android.cafe.extension.fromHtml
import net.daum.android.cafe.extension.getFormattedCount
import net.daum.android.cafe.extension.setFontColor
import net.daum.android.cafe.widget.CafeDialog
import unnamed.SelectableAdapter

@AndroidEntryPoint
class SearchPostResultFragment : SearchPostResultBaseFragment(), ScrollableFragment {

    /**
     * Null before onCreateView and after onDestroyView, so every access uses a safe call, and
     * callbacks that arrive without a view do nothing.
     */
    internal var binding: FragmentSearchCafeArticleBinding? = null

    private val tiaraPage: TiaraParams = TiaraParams(Section.top, Page.all_search_result)

    override fun getTiaraPage(): TiaraParams = tiaraPage

    /**
     * Item taps come back through the method references below, which decide whether to open an
     * article view or the comments screen.
     */
    private val resultAdapter = SearchPostResultAdapter(
        dataSource = SearchPostPagingListener(this),
        articleClickListener = ::onClickCafeArticle,
        commentClickListener = ::onClickCafeArticleComment
    )

    val activityViewModel: SearchActivityViewModel by activityViewModels()

    // Created on first use with a Hilt creation callback; its events are registered with the base fragment.
    internal val viewModel: SearchPostResultViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The factory gets the SearchTargetInitParam.Post stored under "SEARCH_TARGET" in the
        // arguments, or a default Post() when there are no arguments or no such entry.
        val viewModelLazy = viewModels<SearchPostResultViewModel>(
            ownerProducer = { this },
            extrasProducer = {
                defaultViewModelCreationExtras.withCreationCallback<SearchPostResultViewModelAssistedFactory> { factory ->
                    factory.create(
                        arguments?.let { BundleCompat.getParcelable(it, "SEARCH_TARGET", SearchTargetInitParam.Post::class.java) }
                            ?: SearchTargetInitParam.Post()
                    )
                }
            }
        )
        viewModelLazy.value.also { registerEvent(it) }
    }

    /**
     * Read fresh from the activity view model on every access, so the results and error views
     * always show the query that is active at that moment.
     */
    private val query: String
        get() = activityViewModel.currentQuery

    /**
     * Registered as a property initializer, because the Activity Result API needs the launcher in
     * place before the fragment is created; the comments screen is launched through it.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleWriteResult(result.data)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSearchCafeArticleBinding.inflate(inflater)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collected only while RESUMED, so only the page that is showing scrolls to the top when
        // the pager sends its event.
        activityViewModel.viewPagerEventFlow.launchWithLifecycle(
            this,
            Lifecycle.State.RESUMED
        ) {
            scrollTop()
        }

        // Each new query drops the old rows and loads the first page again.
        activityViewModel.searchQueryFlow.launchWithLifecycle(this) {
            loadInit()
        }

        viewModel.requestRefreshEvent.launchWithLifecycle(this) {
            loadInit()
        }

        // Every state first settles the progress bar, then either fills the list or routes the
        // error by page.
        viewModel.uiState.launchWithLifecycle(this) { uiState ->
            when (uiState) {
                is PostSearchState.Loading -> onLoadStart()

                is PostSearchState.Success -> {
                    onLoadEnd()
                    renderData(uiState.adState, uiState.searchResult, query)
                }

                is PostSearchState.Error -> {
                    onLoadEnd()
                    onLoadError(uiState.errorType)
                }
            }
        }

        // Keeps the sort-option label in step with the filter, including after a choice in
        // showSortOptions.
        viewModel.filterFlow.launchWithLifecycle(this) { filter ->
            binding?.tvSearchOptionName?.setText(filter.sortOrder.descRes)
        }

        // A successful login or a DismisssVerifiaction event reloads from the first page; other
        // error types are ignored here.
        activityViewModel.errorEventFlow.launchWithLifecycle(this) { errorEvent ->
            if (errorEvent.type == SearchErrorEvent.ErrorEventType.LoginSuccess || errorEvent.type == SearchErrorEvent.ErrorEventType.DismisssVerifiaction) {
                loadInit()
            }
        }

        binding?.run {
            searchAdvertisement.setGone()
            rvResult.addItemDecoration(
                SearchItemDecoration(
                    rvResult.context
                )
            )
            rvResult.layoutManager = ScrollLockLayoutManager(rvResult.context, RecyclerView.VERTICAL, false)

            binding?.rlOptionBar?.setVisibleOrGone(true)

            binding?.run {
                rvResult.adapter = resultAdapter
                rvResult.layoutManager = ScrollLockLayoutManager(rvResult.context, RecyclerView.VERTICAL, false)
                // Shows a count of 0 until the first Success replaces it.
                tvResultCount.text = formatResultCount("0")
            }

            binding?.tvSearchOptionName?.onClick {
                showSortOptions()
            }
            // Ties the auto-hide behaviour to the root layout and the result list's scrolling.
            ScrollAutoHideHelper.newInstance(flRoot, rvResult).attach()
            searchErrorLayout.setListener(SearchPostResultErrorHandler(this@SearchPostResultFragment))
        }
    }

    /**
     * Always reports true once the jump to position 0 is requested, even when there is no view.
     */
    override fun scrollTop(): Boolean {
        binding?.rvResult?.scrollToPosition(0)
        return true
    }

    override fun stopScroll() {
        binding?.rvResult?.stopScroll()
    }

    /**
     * The count string is coloured inside the formatted text, which is then parsed as HTML. For
     * example, count "1,234" is inserted into Search_result_cnt, that occurrence is given
     * type_red, and the Spanned result is returned.
     */
    private fun formatResultCount(count: String): Spanned {
        var result = getString(R.string.Search_result_cnt, count)
        @ColorInt val color = ContextCompat.getColor(requireContext(), R.color.type_red)
        result = result.setFontColor(count, color)
        return result.fromHtml()
    }

    /**
     * The fallback path for results whose isSearchOpen is false; it opens the ARTICLE fragment
     * inside CafeActivity.
     */
    fun openArticle(grpCode: String?, fldId: String?, dataId: String?) {
        startActivity(
            CafeActivity.intent(requireContext()).startFragment(CafeFragmentType.ARTICLE)
                .grpCode(grpCode).fldId(fldId).dataId(dataId).get()
        )
    }

    /**
     * Clearing first keeps the rows of an old query or sort order from staying on screen while the
     * first page loads.
     */
    fun loadInit() {
        resultAdapter.clear()
        viewModel.loadInit(activityViewModel.currentQuery)
    }

    /**
     * Uses the same current query as loadInit, so the next page belongs to the result set already
     * shown.
     */
    fun loadNext() {
        viewModel.loadNext(activityViewModel.currentQuery)
    }

    /** A picker of the target's sort orders preset to the active one, as the name results' (NameSearchFilterDialog). */
    private fun showSortOptions() {
        clickCode(Layer.post_cafe_title)
        val filter = viewModel.filterFlow.value
        val orders = filter.searchTarget.usedSortOrders
        CafeDialog.Builder(requireContext())
            .setTitle(R.string.Search_option)
            .setAdapter(SelectableAdapter.create(requireContext(), orders.map { getString(it.descRes) }.toTypedArray(), orders.indexOf(filter.sortOrder))) { _, which ->
                viewModel.setSearchSortOrder(orders[which])
            }.show()
    }

    /**
     * The tap is logged, then isSearchOpen picks the screen: ArticleViewActivity carrying the view
     * model's search context at index 0, or openArticle.
     */
    private fun onClickCafeArticle(article: SearchPostItem.CafeArticle) {
        clickCode(Layer.post_cafe_title)
        val grpCode = article.grpCode
        val fldId = article.fldId
        val dataId = article.dataId.toString()

        if (article.isSearchOpen) {
            val articleMeta =
                ArticleMeta(grpCode, fldId, dataId).setSearchCtx(0, viewModel.getSearchCtx())
            startActivity(ArticleViewActivity.newIntentForSearch(requireContext(), articleMeta))
        } else {
            openArticle(grpCode, fldId, dataId)
        }
    }

    /**
     * A missing grpCode or fldId ends the call quietly, with nothing launched and no click code
     * sent; otherwise the click is logged after the launch.
     */
    private fun onClickCafeArticleComment(article: SearchPostItem.CafeArticle) {
        val grpCode = article.grpCode ?: return
        val fldId = article.fldId ?: return
        val dataId = article.dataId.toString()

        val intent = CommentsActivity.newIntent(requireContext(), grpCode, fldId, dataId, null)
        activityLauncher.launch(intent)
        clickCode(Layer.post_cafe_comment)
    }

    private fun handleWriteResult(intent: Intent?) {

    }

    private fun onLoadEnd() {
        binding?.progressBar?.hide()
    }

    /**
     * Hides the list and the error view; only renderData shows the list again, and only for a
     * non-empty result.
     */
    private fun onLoadStart() {
        binding?.progressBar?.show()
        binding?.rvResult?.setGone()
        binding?.searchErrorLayout?.hide()
    }

    private fun onLoadError(type: SearchResultErrorAcceptor.ErrorType) {
        // A page above 1 means a next-page load failed, so the rows already loaded stay, and the
        // last row switches to retry mode.
        if (viewModel.currentPage > 1) {
            // With 21 adapter items, position 20 is redrawn and then scrolled to the top.
            val currentItemPosition = resultAdapter.itemCount - 1
            resultAdapter.isMoreItemRetryMode = true
            resultAdapter.notifyItemChanged(currentItemPosition)
            val layoutManager =
                binding?.rvResult?.layoutManager as LinearLayoutManager?
            binding?.rvResult?.post {
                layoutManager!!.scrollToPositionWithOffset(
                    currentItemPosition,
                    0
                )
            }
        } else {
            // A failure on the first page hides the option bar and the list and shows the full
            // error view with the query and error type.
            binding?.rlOptionBar?.setVisibleOrGone(false)
            binding?.rvResult.setGone()
            binding?.searchErrorLayout?.show(query, type)
        }
    }

    private fun renderData(
        adState: AdvertisementResult,
        result: SearchPostResult,
        query: String?
    ) {
        var totalCount: Int
        binding?.rlOptionBar?.setVisibleOrGone(true)
        // An empty list shows the empty view and a count of 0, and returns before the adapter is
        // touched.
        if (result.list.isEmpty()) {
            binding?.tvResultCount?.text = formatResultCount("0")
            binding?.rvResult?.setGone()
            binding?.searchErrorLayout?.showEmpty(query)
            return
        } else {
            binding?.searchErrorLayout?.hide()
            binding?.rvResult?.setVisible()
        }
        // Only the first page (page 0 or 1) sets the header count; later pages only append rows.
        if (viewModel.currentPage < 2) {
            binding?.rvResult?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            totalCount = result.totalCount
            // If the server reports totalCount 0 but returns 15 items, the header shows 15.
            if (totalCount == 0 && result.list.isNotEmpty()) {
                totalCount = result.list.size
            }
            binding?.tvResultCount?.text = formatResultCount(totalCount.getFormattedCount())
        }
        // A null query reaches the adapter as an empty string.
        resultAdapter.setData(adState, result.list, query.orEmpty())
        // Tells the adapter whether more pages exist; the request for the next page goes through
        // SearchPostPagingListener.
        resultAdapter.hasMore = result.isMore
    }

    companion object {
        var TAG: String = SearchPostResultFragment::class.java.simpleName
    }
}
