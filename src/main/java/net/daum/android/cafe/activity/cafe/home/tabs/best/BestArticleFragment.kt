/*
 * Shows a best-article list in a RecyclerView backed by a ConcatAdapter of the article adapter and
 * a load-more footer, with pull-to-refresh and an error view that swaps in for the list. Articles
 * and loading states flow from BestArticleViewModel LiveData into the adapters, and user actions
 * (refresh, retry, unblock) go back to that model. Block and pager events come from the parent
 * fragment's CafeHomeViewModel, and article edits are synced from the activity-scoped model on
 * each resume. onViewCreated wires everything using the binding set in onCreateView.
 */
package net.daum.android.cafe.activity.cafe.home.tabs.best

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import net.daum.android.cafe.activity.cafe.CafeActivityViewModel
import net.daum.android.cafe.activity.cafe.articlelist.read.ReadStateManager
import net.daum.android.cafe.activity.cafe.home.adapter.CafeHomeArticleListAdapter
import net.daum.android.cafe.activity.cafe.home.base.BlockEvent
import net.daum.android.cafe.activity.cafe.home.base.CafeHomeViewModel
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.model.block.entity.Unblock
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType
import jp.wasabeef.recyclerview.animators.FadeInAnimator
import net.daum.android.cafe.activity.cafe.articlelist.InitLoadingStatus
import unnamed.BestArticleClickListener
import unnamed.DividerItemDecoration
import net.daum.android.cafe.activity.CafeBaseFragment
import net.daum.android.cafe.activity.cafe.home.tabs.best.BestArticleViewModel
import unnamed.CafeTiaraLogger
import unnamed.FragmentBestArticleBinding
import unnamed.LoadMoreHolders
import unnamed.ScrollableTab

class BestArticleFragment : unnamed.InjectableFragment(), ScrollableTab {
    internal lateinit var binding: FragmentBestArticleBinding

    val activityViewModel: CafeActivityViewModel by activityViewModels()

    @Inject
    lateinit var readStateManager: ReadStateManager

    /**
     * Scoped to the parent fragment, so tabs under the same parent share this model;
     * requireParentFragment throws if the fragment is not nested in one.
     */
    internal val homeViewModel: CafeHomeViewModel by viewModels(ownerProducer = { requireParentFragment() })

    val articleViewModel: BestArticleViewModel by viewModels()

    /**
     * Built once per fragment instance, so the adapter keeps its items across view recreation and
     * is reattached to the new RecyclerView in onViewCreated.
     */
    private val articleListAdapter = CafeHomeArticleListAdapter(
        "N",
        BestArticleClickListener(this),
        ::onUnblockClick,
    )

    /**
     * The footer's callback is refresh, which reloads the whole list rather than fetching one more
     * page.
     */
    private val footerAdapter = LoadMoreHolders(true, ::refresh)

    /**
     * The footer comes after the articles, and the combined itemCount includes the footer's rows,
     * which scrollTop reads.
     */
    private val concatAdapter = ConcatAdapter(articleListAdapter, footerAdapter)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentBestArticleBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume so article changes recorded in the activity-wide update history are
        // applied to the list.
        articleViewModel.sync(activityViewModel.articleUpdateHistory)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read-state tracking is attached to the adapter before any articles are observed.
        readStateManager.attachReadStateExecutor(articleListAdapter)

        binding.fragmentBestArticleList.apply {
            adapter = concatAdapter
            layoutManager = LinearLayoutManager(context)
            itemAnimator = FadeInAnimator()
            addItemDecoration(DividerItemDecoration(context))
        }

        binding.fragmentBestArticleLayoutRefreshList.setOnRefreshListener(::refresh)
        binding.fragmentBestArticleErrorLayout.setOnButtonClickListener { onErrorLayoutRetryButtonClick() }

        // Collected only while RESUMED, so only the visible tab reacts; when scrollTop reports an
        // empty list, the tab reloads instead of scrolling.
        homeViewModel.viewPagerEvent.launchWithLifecycle(this, Lifecycle.State.RESUMED) {
            if (scrollTop().not()) refresh()
        }

        // UnblockSuccess drops one user from the block map, while UpdateBlockMap applies a new map
        // plus unblock set; both re-render the list.
        homeViewModel.blockMemberEvent.launchWithLifecycle(this) { event ->
            when (event) {
                is BlockEvent.UnblockSuccess -> articleViewModel.removeBlockMapThenUpdate(event.userId)
                is BlockEvent.UpdateBlockMap -> articleViewModel.updateBlockMapThenUpdate(event.blockMap, event.unblockSet)
            }
        }

        articleViewModel.articlesLiveData.observe(viewLifecycleOwner, {
            // cafeInfo is set before setArticles so rows bound for the new list see the matching
            // cafe.
            articleListAdapter.cafeInfo = it.cafeInfo
            articleListAdapter.setArticles(it.article)
        })
        // The refresh spinner shows only for the FirstPage status; any other status hides it.
        articleViewModel.initLoadingEvent.observe(viewLifecycleOwner, { binding.fragmentBestArticleLayoutRefreshList.isRefreshing = it == InitLoadingStatus.FirstPage })
        articleViewModel.moreLoadingEvent.observe(viewLifecycleOwner, { footerAdapter.isLoading = it })
        // The Boolean result is ignored here, so an empty list is not reloaded on this path.
        articleViewModel.scrollTopEvent.observe(viewLifecycleOwner, { scrollTop() })
        // The error view's retry button reloads the list (onErrorLayoutRetryButtonClick).
        articleViewModel.errorLayoutTypeEvent.observe(viewLifecycleOwner, ::updateErrorLayout)
    }

    private fun onErrorLayoutRetryButtonClick() {
        articleViewModel.reloadData()
    }

    private fun onUnblockClick(unblock: Unblock) {
        homeViewModel.unblock(unblock)
        CafeTiaraLogger.click(
            Section.cafe,
            Page.hot_article_2,
            Layer.unblock_btn,
        )
    }

    override fun refresh() {
        articleViewModel.reloadData()
    }

    // Returns false when the list is empty, so the caller can reload instead of scrolling.
    override fun scrollTop(): Boolean {
        // Returns true before the view exists, so callers do not trigger a reload without a list
        // to fill.
        if (::binding.isInitialized.not()) return true
        // A missing adapter counts as zero items.
        if ((binding.fragmentBestArticleList.adapter?.itemCount ?: 0) == 0) {
            return false
        } else {
            binding.fragmentBestArticleList.scrollToPosition(0)
            return true
        }
    }

    override fun stopScroll() {
        // Without this guard the lateinit binding would throw if called before onCreateView.
        if (::binding.isInitialized.not()) return
        binding.fragmentBestArticleList.stopScroll()
    }

    private fun updateErrorLayout(type: ErrorLayoutType) {
        // NONE shows the list; any other type hides it and shows the wrapper with that type, so
        // only one of the two is visible.
        if (type == ErrorLayoutType.NONE) {
            binding.fragmentBestArticleLayoutRefreshList.visibility = View.VISIBLE
            binding.fragmentBestArticleErrorLayoutWrapper.visibility = View.GONE
            binding.fragmentBestArticleErrorLayout.hide()
        } else {
            binding.fragmentBestArticleLayoutRefreshList.visibility = View.GONE
            binding.fragmentBestArticleErrorLayoutWrapper.visibility = View.VISIBLE
            binding.fragmentBestArticleErrorLayout.show(type)
        }
    }
}
