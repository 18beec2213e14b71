package net.daum.android.cafe.activity.cafe.home.tabs.recent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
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
import unnamed.ArticleListViewModel3
import net.daum.android.cafe.activity.CafeBaseFragment
import net.daum.android.cafe.R
import unnamed.FragmentRecentArticleBinding
import unnamed.FragmentTab
import unnamed.LoadMoreHolders
import unnamed.RecentAdapterListener
import unnamed.RecentArticleClickListener
import unnamed.RecentItemAnimator
import unnamed.ScrollPosition
import unnamed.ScrollableTab
import unnamed.SecondaryDividerDecoration
import unnamed.SeparatorAdapter
import net.daum.android.cafe.external.tiara.TiaraTracker2

class RecentArticleFragment :
    CafeBaseFragment(),
    ScrollableTab,
    FragmentTab {
    private lateinit var binding: FragmentRecentArticleBinding

    private val cafeActivityViewModel: CafeActivityViewModel by activityViewModels()
    /**
     * Scoped to the parent fragment so all home tabs share one view-model and its pager and block
     * events.
     */
    private val cafeHomeViewModel: CafeHomeViewModel by viewModels(ownerProducer = ::requireParentFragment)
    val recentArticleViewModel: ArticleListViewModel3 by viewModels()

    private val noticeListAdapter =
        RecentNoticeListAdapter(
            adapterListener = RecentAdapterListener(this),
            onUpdateNoticeRowHeightListener = ::onUpdateVisibleNoticeCount,
        )

    private val spacerAdapter = SeparatorAdapter()

    private val recentArticleListAdapter =
        CafeHomeArticleListAdapter(
            sort = "M",
            adapterListener = RecentAdapterListener(this),
            unblockClick = ::onUnblockClick,
        )

    private val footerAdapter =
        LoadMoreHolders(
            barOnly = true,
        ) {
            recentArticleViewModel.loadMore()
        }

    /**
     * Order fixes adapter positions: notices first, then the separator, articles, and the
     * load-more footer last, which the divider positions below rely on.
     */
    private val concatAdapter =
        ConcatAdapter(
            noticeListAdapter,
            spacerAdapter,
            recentArticleListAdapter,
            footerAdapter,
        )

    lateinit var readStateManager: ReadStateManager

    /**
     * Called by the notice adapter whenever its visible row count changes, so divider positions
     * are rebuilt from scratch each time rather than patched.
     */
    private fun onUpdateVisibleNoticeCount(count: Int) {
        // A separator is shown only when more than one notice row is visible; with zero or one it
        // collapses.
        spacerAdapter.setSeparator(count > 1)

        val decoration =
            SecondaryDividerDecoration(context).apply {
                setSecondaryDivider(R.drawable.line_divider_second)
            }

        with(recentArticleViewModel) {
            // Position 0 is the notice block, so it gets no divider; when expanded, the rows at
            // count - 1 and count (last notice and the row after it) get the secondary divider
            // instead.
            if (noticeArticlesLiveData.value?.article?.isNotEmpty() == true) {
                decoration.addIgnorePosition(0)
                if (noticeListAdapter.isNoticeExpanded) {
                    decoration.addSecondaryDividerPosition(count - 1)
                    decoration.addSecondaryDividerPosition(count)
                }
            }
        }

        binding.fragmentRecentArticleList.apply {
            // Swaps the decoration installed in onViewCreated, which is the only one on this list;
            // index 0 assumes no other decoration was added before it.
            removeItemDecorationAt(0)
            addItemDecoration(decoration)
        }
    }

    private fun onUnblockClick(unblock: Unblock) {
        cafeHomeViewModel.unblock(unblock)

        TiaraTracker2.click(Section.cafe, Page.all_article, Layer.unblock_btn)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentRecentArticleBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reapplies article changes recorded by the activity while this tab was not in the
        // foreground.
        recentArticleViewModel.sync(cafeActivityViewModel.articleUpdateHistory)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Collected only while RESUMED, so only the visible tab reacts; a repeat tap on a tab
        // already at the top refreshes instead of scrolling.
        cafeHomeViewModel.viewPagerEvent.launchWithLifecycle(this, Lifecycle.State.RESUMED) { fragmentName ->
            if (!scrollTop()) {
                refresh()
            }
        }

        cafeHomeViewModel.blockMemberEvent.launchWithLifecycle(this) { blockMemberEvent ->
            with(recentArticleViewModel) {
                when (blockMemberEvent) {
                    is BlockEvent.UnblockSuccess -> {
                        removeBlockMapThenUpdate(blockMemberEvent.userId)
                    }
                    is BlockEvent.UpdateBlockMap -> {
                        updateBlockMapThenUpdate(
                            blockMemberEvent.blockMap,
                            blockMemberEvent.unblockSet,
                        )
                    }
                }
            }
        }

        with(recentArticleViewModel) {
            noticeArticlesLiveData.observe(viewLifecycleOwner) { articles ->
                noticeListAdapter.setData(articles)
            }
            articlesLiveData.observe(viewLifecycleOwner) { articles ->
                recentArticleListAdapter.setData(articles)
            }
            initLoadingEvent.observe(viewLifecycleOwner) { isLoading ->
                binding.fragmentRecentArticleLayoutRefreshList.isRefreshing = isLoading
            }
            moreLoadingEvent.observe(viewLifecycleOwner) { isLoading ->
                footerAdapter.isLoading = isLoading
            }
            scrollTopEvent.observe(viewLifecycleOwner) {
                binding.fragmentRecentArticleList.scrollToPosition(0)
            }
            errorLayoutTypeEvent.observe(viewLifecycleOwner) { type ->
                showErrorLayout(type)
            }
        }

        // Must run after injection of readStateManager and before the list shows, since lateinit
        // throws if it is still unset.
        readStateManager.attachReadStateExecutor(noticeListAdapter)
        readStateManager.attachReadStateExecutor(recentArticleListAdapter)

        binding.fragmentRecentArticleList.apply {
            adapter = concatAdapter
            layoutManager = LinearLayoutManager(context)
            itemAnimator = RecentItemAnimator()

            // Placeholder decoration so removeItemDecorationAt(0) in onUpdateVisibleNoticeCount
            // always has something to replace.
            addItemDecoration(SecondaryDividerDecoration(context))
        }

        binding.fragmentRecentArticleLayoutRefreshList.setOnRefreshListener {
            recentArticleViewModel.reloadData()
        }

        binding.fragmentRecentArticleErrorLayout.setOnButtonClickListener(RecentArticleClickListener(this))
    }

    override fun refresh() {
        recentArticleViewModel.reloadData()
    }

    override fun scrollTop(): Boolean {
        // Before the view exists there is nothing to scroll; returning true keeps the caller from
        // triggering a refresh.
        if (!::binding.isInitialized) return true
        // Already at the top: let the caller refresh instead.
        if (ScrollPosition.invoke(binding.fragmentRecentArticleList) == 0) return false

        binding.fragmentRecentArticleList.scrollToPosition(0)

        return true
    }

    override fun stopScroll() {
        if (!::binding.isInitialized) return

        binding.fragmentRecentArticleList.stopScroll()
    }

    fun showErrorLayout(type: ErrorLayoutType) {
        when (type) {
            // NONE restores the list; any other type hides the list and shows that error.
            ErrorLayoutType.NONE -> {
                binding.fragmentRecentArticleLayoutRefreshList.visibility = View.VISIBLE
                binding.fragmentRecentArticleErrorLayoutWrapper.visibility = View.GONE
                binding.fragmentRecentArticleErrorLayout.hide()
            }
            else -> {
                binding.fragmentRecentArticleLayoutRefreshList.visibility = View.GONE
                binding.fragmentRecentArticleErrorLayoutWrapper.visibility = View.VISIBLE
                binding.fragmentRecentArticleErrorLayout.show(type)
            }
        }
    }
}
