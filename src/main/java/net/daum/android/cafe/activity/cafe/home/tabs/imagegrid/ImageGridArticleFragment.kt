/*
 * Shows a cafe's image articles as a two-column grid and wires it to three view models: the
 * fragment-scoped list model feeds articles and loading state, the parent home model delivers
 * tab-reselect and block events, and the activity model supplies article update history. Observers
 * are registered in onViewCreated, and each update is routed to the adapter, the pull-to-refresh
 * spinner or the error layout. The parent drives scrolling and reloading through the ScrollableTab
 * methods, which can be called before a view exists.
 */
package net.daum.android.cafe.activity.cafe.home.tabs.imagegrid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.daum.android.cafe.activity.cafe.CafeActivityViewModel
import net.daum.android.cafe.activity.cafe.articlelist.read.ReadStateManager
import net.daum.android.cafe.activity.cafe.home.base.BlockEvent
import net.daum.android.cafe.activity.cafe.home.base.CafeHomeViewModel
import net.daum.android.cafe.activity.cafe.home.tabs.imagegrid.adpater.ImageGridArticleListAdapter
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.model.block.entity.Unblock
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseFragment
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType
import unnamed.CafeTiaraLogger
import unnamed.FragmentImageGridArticleBinding
import unnamed.GridSpacingDecoration
import unnamed.ImageGridClickListener
import net.daum.android.cafe.activity.cafe.home.tabs.imagegrid.ImageGridArticleViewModel
import unnamed.ScrollableTab
import jp.wasabeef.recyclerview.animators.FadeInAnimator
import net.daum.android.cafe.activity.cafe.articlelist.InitLoadingStatus
import net.daum.android.cafe.activity.cafe.articlelist.MoreLoadingStatus

@AndroidEntryPoint
class ImageGridArticleFragment : Hilt_ImageGridArticleFragment(), ScrollableTab {
    /**
     * Assigned only in onCreateView, so scrollTop and stopScroll check isInitialized before
     * touching it.
     */
    internal lateinit var binding: FragmentImageGridArticleBinding

    @Inject
    lateinit var readStateManager: ReadStateManager

    // Public: ImageGridClickListener opens the article or its comments through it.
    val activityViewModel: CafeActivityViewModel by activityViewModels()

    // Shared with the parent home fragment
    internal val homeViewModel: CafeHomeViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )
    /**
     * Scoped to the fragment so list state survives view recreation.
     */
    internal val viewModel: ImageGridArticleViewModel by viewModels()
    /**
     * Built once per fragment instance rather than per view, so the same adapter is reattached
     * after view recreation; the third callback asks the view model for the next page.
     */
    private val listAdapter = ImageGridArticleListAdapter(
        ImageGridClickListener(this),
        // Blocked cells report their Unblock request.
        { onUnblockClick(it as Unblock) },
        { viewModel.loadNextPage() },
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without a parent, so the root's layout params come from whichever container the
        // fragment manager attaches it to.
        binding = FragmentImageGridArticleBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so article changes recorded at activity level while another screen
        // was shown reach this list.
        viewModel.sync(activityViewModel.articleUpdateHistory)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registers the adapter with the read-state manager so rows can reflect which articles
        // were read.
        readStateManager.attachReadStateExecutor(listAdapter)
        val layoutManager = object : GridLayoutManager(context, SPAN_COUNT) {
            override fun supportsPredictiveItemAnimations(): Boolean = false
        }
        // Span sizes vary per item across the two columns; full-width rows such as the loading
        // footer depend on this lookup: the first (header) article, blocked or not, and the
        // footer take the whole row, every other article and the filler cell one column.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int =
                when (ImageGridArticleListAdapter.ItemType.getType(listAdapter.getItemViewType(position))) {
                    ImageGridArticleListAdapter.ItemType.Header,
                    ImageGridArticleListAdapter.ItemType.HeaderBlock,
                    ImageGridArticleListAdapter.ItemType.MoreLoading -> SPAN_COUNT
                    else -> 1
                }
        }

        with(binding.fragmentFanmagazineList) {
            adapter = listAdapter
            this.layoutManager = layoutManager
            itemAnimator = FadeInAnimator()
            addItemDecoration(GridSpacingDecoration(context))
        }

        binding.fragmentFanmagazineLayoutRefresh.setOnRefreshListener { refresh() }
        binding.fragmentFanmagazineErrorLayout.setOnButtonClickListener { refresh() }

        // Collected only while RESUMED; the first event scrolls to the top, and a later one with
        // the list already at position 0 reloads instead, since scrollTop then returns false.
        homeViewModel.viewPagerEvent.launchWithLifecycle(this, Lifecycle.State.RESUMED) {
            if (!scrollTop()) refresh()
        }

        homeViewModel.blockMemberEvent.launchWithLifecycle(this) {
            when (it) {
                is BlockEvent.UnblockSuccess -> viewModel.removeBlockMapThenUpdate(it.userId)
                is BlockEvent.UpdateBlockMap -> viewModel.updateBlockMapThenUpdate(it.blockMap, it.unblockSet)
            }
        }

        with(viewModel) {
            articlesLiveData.observe(viewLifecycleOwner) { listAdapter.setData(it) }
            // The spinner reflects only first-page loads; later pages show progress in the footer
            // row.
            initLoadingEvent.observe(viewLifecycleOwner) { binding.fragmentFanmagazineLayoutRefresh.isRefreshing = it == InitLoadingStatus.FirstPage }
            // The footer row stays while more pages exist; Retry turns it into a retry row.
            moreLoadingEvent.observe(viewLifecycleOwner) {
                // Retry mode is set before the footer is shown or hidden; for example, Retry gives
                // retry mode true and footer shown, while Hide gives retry mode false and footer
                // removed.
                listAdapter.setMoreItemRetryMode(it == MoreLoadingStatus.Retry)
                listAdapter.setMoreItems(it != MoreLoadingStatus.Hide)
            }
            scrollTopEvent.observe(viewLifecycleOwner) { scrollTop() }
            // Any type other than NONE replaces the list with the error layout.
            errorLayoutTypeEvent.observe(viewLifecycleOwner) { updateErrorLayout(it) }
        }
    }

    private fun onUnblockClick(unblock: Unblock) {
        // The home model performs the unblock; this grid updates only when the resulting
        // BlockEvent arrives through blockMemberEvent.
        homeViewModel.unblock(unblock)
        CafeTiaraLogger.click(Section.cafe, Page.img_article, Layer.unblock_btn)
    }

    /**
     * Both pull-to-refresh and the error button end here, so they load the same way.
     */
    override fun refresh() {
        viewModel.reloadData()
    }

    /**
     * Returns true when the call was handled, meaning no view yet or a jump to the top; it returns
     * false only when the first visible item is already 0, which the reselect handler treats as a
     * request to refresh.
     */
    override fun scrollTop(): Boolean {
        if (!this@ImageGridArticleFragment::binding.isInitialized) return true
        // If the layout manager is not a GridLayoutManager the comparison is false, so the list
        // still scrolls to 0.
        if ((binding.fragmentFanmagazineList.layoutManager as? GridLayoutManager)?.findFirstVisibleItemPosition() == 0) return false
        binding.fragmentFanmagazineList.scrollToPosition(0)

        return true
    }

    override fun stopScroll() {
        // Does nothing before the view is inflated.
        if (!this@ImageGridArticleFragment::binding.isInitialized) return
        binding.fragmentFanmagazineList.stopScroll()
    }

    private fun updateErrorLayout(errorLayoutType: ErrorLayoutType) {
        // NONE restores the refresh container and hides the error wrapper; every other type swaps
        // the two and passes the type to the error view.
        if (errorLayoutType == ErrorLayoutType.NONE) {
            binding.fragmentFanmagazineLayoutRefresh.visibility = View.VISIBLE
            binding.fragmentFanmagazineErrorLayoutWrapper.visibility = View.GONE
            binding.fragmentFanmagazineErrorLayout.hide()
        } else {
            binding.fragmentFanmagazineLayoutRefresh.visibility = View.GONE
            binding.fragmentFanmagazineErrorLayoutWrapper.visibility = View.VISIBLE
            binding.fragmentFanmagazineErrorLayout.show(errorLayoutType)
        }
    }

    companion object {
        /**
         * Header, blocked-header and loading rows use both spans; every other cell uses one.
         */
        private const val SPAN_COUNT = 2
    }
}
