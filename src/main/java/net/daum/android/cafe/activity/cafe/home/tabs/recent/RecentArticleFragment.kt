/*
 * Shows one cafe home tab as a single RecyclerView that chains notices, a separator, recent
 * articles and a load-more footer through a ConcatAdapter. ArticleListViewModel3 pushes LiveData
 * into the adapters, and its loading, scroll and error events drive the swipe-refresh spinner, the
 * footer and the error layout. Block and unblock events from the parent fragment's
 * CafeHomeViewModel are passed on to that list view model. readStateManager must be assigned
 * before onViewCreated, which uses it.
 */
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
import unnamed.LoadMoreHolders
import unnamed.RecentAdapterListener
import unnamed.RecentArticleClickListener
import jp.wasabeef.recyclerview.animators.FadeInDownAnimator
import unnamed.ScrollableTab
import unnamed.DividerItemDecoration
import unnamed.CafeTiaraLogger
import net.daum.android.cafe.activity.cafe.articlelist.InitLoadingStatus
import net.daum.android.cafe.activity.cafe.articlelist.MoreLoadingStatus
import net.daum.android.cafe.model.Articles
import unnamed.SeparatorAdapter
import net.daum.android.cafe.external.tiara.TiaraTracker2

class RecentArticleFragment :
    unnamed.InjectableFragmentBase(),
    ScrollableTab {
    internal lateinit var binding: FragmentRecentArticleBinding

    val cafeActivityViewModel: CafeActivityViewModel by activityViewModels()
    /**
     * Scoped to the parent fragment, so this tab shares one CafeHomeViewModel instance with the
     * parent and with any other child that scopes to it the same way.
     */
    internal val cafeHomeViewModel: CafeHomeViewModel by viewModels(ownerProducer = ::requireParentFragment)
    val recentArticleViewModel: ArticleListViewModel3 by viewModels()

    /**
     * The callback casts its argument to Int and reports how many notice rows are visible, which
     * drives the separator and the divider layout.
     */
    private val noticeListAdapter =
        RecentNoticeListAdapter(
            RecentAdapterListener(this),
            { onUpdateVisibleNoticeCount(it as Int) },
        )

    private val spacerAdapter = SeparatorAdapter()

    private val recentArticleListAdapter =
        CafeHomeArticleListAdapter(
            "M",
            RecentAdapterListener(this),
            ::onUnblockClick,
        )

    /**
     * The footer's callback asks the view model for the next page of articles.
     */
    private val footerAdapter =
        LoadMoreHolders(
            barOnly = true,
        ) {
            recentArticleViewModel.loadNextPage()
        }

    /**
     * Adapter order fixes positions in the list: notice rows come first, so the divider positions
     * used in onUpdateVisibleNoticeCount refer to notice rows and the rows right after them.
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
     * Rebuilds the divider decoration each time. Example: count 3, notices present and expanded
     * gives a separator, position 0 ignored, and secondary dividers at 2 and 3. With count 1 the
     * separator is turned off.
     */
    private fun onUpdateVisibleNoticeCount(count: Int) {
        spacerAdapter.setSeparator(count > 1)

        val decoration =
            DividerItemDecoration(requireContext()).apply {
                setSecondaryDivider(R.drawable.line_divider_second)
            }

        with(recentArticleViewModel) {
            // The decoration is only customised when the notice LiveData holds a non-empty article
            // list; otherwise a plain divider is used.
            if ((noticeArticlesLiveData.value as? Articles)?.article?.isNotEmpty() == true) {
                decoration.addIgnorePosition(0)
                if (noticeListAdapter.isNoticeExpanded()) {
                    decoration.addSecondaryDividerPosition(count - 1)
                    decoration.addSecondaryDividerPosition(count)
                }
            }
        }

        binding.fragmentRecentArticleList.apply {
            // Swaps out the decoration at index 0, which is the one added in onViewCreated, so the
            // list keeps a single divider decoration instead of adding more on each call.
            removeItemDecorationAt(0)
            addItemDecoration(decoration)
        }
    }

    private fun onUnblockClick(unblock: Unblock) {
        cafeHomeViewModel.unblock(unblock)

        CafeTiaraLogger.click(Section.cafe, Page.all_article, Layer.unblock_btn)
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
        // Runs on every resume, so article changes recorded in the activity's articleUpdateHistory
        // while this tab was hidden are applied to the list.
        recentArticleViewModel.sync(cafeActivityViewModel.articleUpdateHistory)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Collected only while RESUMED, so only the visible tab reacts. The first event scrolls to
        // the top, and an event that arrives when the list is already at the top reloads it.
        cafeHomeViewModel.viewPagerEvent.launchWithLifecycle(this, Lifecycle.State.RESUMED) { fragmentName ->
            if (!scrollTop()) {
                refresh()
            }
        }

        // UnblockSuccess removes the user from the block map, and UpdateBlockMap replaces the
        // block data. Both then update the list.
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
            noticeArticlesLiveData.observe(viewLifecycleOwner) { value ->
                val articles = value as Articles
                noticeListAdapter.setCafeInfo(articles.cafeInfo)
                noticeListAdapter.setNotice(articles.article)
            }
            articlesLiveData.observe(viewLifecycleOwner) { value ->
                val articles = value as Articles
                recentArticleListAdapter.cafeInfo = articles.cafeInfo
                recentArticleListAdapter.setArticles(articles.article)
            }
            // The spinner shows only for the FirstPage status; every other status hides it.
            initLoadingEvent.observe(viewLifecycleOwner) { status ->
                binding.fragmentRecentArticleLayoutRefreshList.isRefreshing = status == InitLoadingStatus.FirstPage
            }
            moreLoadingEvent.observe(viewLifecycleOwner) { status ->
                footerAdapter.isLoading = status as MoreLoadingStatus
            }
            scrollTopEvent.observe(viewLifecycleOwner) {
                binding.fragmentRecentArticleList.scrollToPosition(0)
            }
            errorLayoutTypeEvent.observe(viewLifecycleOwner) { type ->
                showErrorLayout(type as ErrorLayoutType)
            }
        }

        // Both article adapters get read-state updates, so read marks apply to notices and recent
        // articles alike.
        readStateManager.attachReadStateExecutor(noticeListAdapter)
        readStateManager.attachReadStateExecutor(recentArticleListAdapter)

        binding.fragmentRecentArticleList.apply {
            adapter = concatAdapter
            layoutManager = LinearLayoutManager(context)
            itemAnimator = FadeInDownAnimator()

            // This is the default decoration that onUpdateVisibleNoticeCount later replaces at
            // index 0.
            addItemDecoration(DividerItemDecoration(requireContext()))
        }

        // Pull-to-refresh and refresh() both call reloadData, so the two paths behave the same.
        binding.fragmentRecentArticleLayoutRefreshList.setOnRefreshListener {
            recentArticleViewModel.reloadData()
        }

        binding.fragmentRecentArticleErrorLayout.setOnButtonClickListener(RecentArticleClickListener(this))
    }

    override fun refresh() {
        recentArticleViewModel.reloadData()
    }

    /**
     * Returns true when it scrolled or the view isn't ready yet, and false only when the first
     * visible item is already position 0.
     */
    override fun scrollTop(): Boolean {
        // If the view isn't created yet, it reports true so the caller does not try to refresh.
        if (!::binding.isInitialized) return true
        // Already at the top: let the caller refresh instead.
        if ((binding.fragmentRecentArticleList.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() == 0) return false

        binding.fragmentRecentArticleList.scrollToPosition(0)

        return true
    }

    override fun stopScroll() {
        // Does nothing before the view exists, since binding is lateinit.
        if (!::binding.isInitialized) return

        binding.fragmentRecentArticleList.stopScroll()
    }

    /**
     * NONE shows the refreshable list and hides the error wrapper. Any other type hides the list
     * and shows the error layout for that type.
     */
    fun showErrorLayout(type: ErrorLayoutType) {
        when (type) {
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
