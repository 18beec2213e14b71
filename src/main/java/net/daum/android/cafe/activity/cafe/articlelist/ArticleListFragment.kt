/*
 * Shows one cafe board's articles in a RecyclerView whose ConcatAdapter stacks notices, a
 * separator, the articles and a load-more footer, with a board-specific header above the list. The
 * board value from ArticleListViewModel picks the header type and the layout manager; the articles
 * value then fills both row adapters with the same cafe, board and member info. View-model events
 * drive the refresh spinner, footer loading, the error view, dialogs and single-row updates, while
 * activity-wide events trigger reloads. Both lateinit collaborators must be assigned before
 * onViewCreated, which wires every listener and observer and ends by syncing with the activity's
 * article update history.
 */
package net.daum.android.cafe.activity.cafe.articlelist

import net.daum.android.cafe.activity.cafe.articlelist.ArticleListEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.cafe.activity.cafe.CafeActivityViewModel
import net.daum.android.cafe.activity.cafe.articlelist.adapter.BoardArticleListAdapter
import net.daum.android.cafe.activity.cafe.articlelist.adapter.BoardNoticeListAdapter
import net.daum.android.cafe.activity.cafe.articlelist.read.ReadStateManager
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.model.Board
import net.daum.android.cafe.model.block.entity.Unblock
import net.daum.android.cafe.util.setting.AppSettings
import net.daum.android.cafe.v5.domain.feature.MainTabBarController
import net.daum.android.cafe.widget.cafelayout.CafeLayout
import net.daum.android.cafe.widget.cafelayout.tabbar.CafeBottomTabBarComposeView
import net.daum.android.cafe.widget.errorlayout.ErrorLayout
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType
import net.daum.android.cafe.widget.placeholder.PlaceHolderDummyArticle
import unnamed.AlbumBoardHeader
import unnamed.ArticleClickListener2
import unnamed.ArticleListFragmentBase
import unnamed.ArticleLongPressListener
import unnamed.ArticleRemoveListener
import unnamed.BoardActionListener
import unnamed.CafeTextUtils
import net.daum.android.cafe.util.UIUtil
import unnamed.GeneralBoardHeaderView
import unnamed.HeaderView
import net.daum.android.cafe.R
import unnamed.DividerItemDecoration
import unnamed.LoadMoreHolders
import unnamed.MemoBoardHeader
import unnamed.TutorialDialogFragment
import net.daum.android.cafe.activity.cafe.home.composable.CafeHomeBottomTabBar
import net.daum.android.cafe.activity.cafe.home.composable.CafeHomeBottomTabBarButton
import unnamed.FragmentClickListener
import unnamed.CancelClickHandler
import net.daum.android.cafe.widget.CafeDialog
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType
import net.daum.android.cafe.activity.articleview.article.common.CafeArticleViewFragment
import net.daum.android.cafe.model.block.Block
import unnamed.OnArticleRemoveListener
import net.daum.android.cafe.widget.CafeSwipeRefreshLayout
import jp.wasabeef.recyclerview.animators.FadeInAnimator
import unnamed.SeparatorAdapter

class ArticleListFragment : ArticleListFragmentBase() {

    companion object {
        @JvmField
        val TAG: String = ArticleListFragment::class.java.name
    }

    // Public: the board list's listeners (unnamed.FragmentClickListener, ArticleRemoveListener,
    // BoardActionListener, ArticleLongPressListener) reach them.
    val cafeActivityViewModel: CafeActivityViewModel by activityViewModels()
    val articleListViewModel: ArticleListViewModel by viewModels()
    /**
     * Must be set before onViewCreated, which attaches both row adapters to it; nothing here
     * assigns it, so a missing value throws UninitializedPropertyAccessException there.
     */
    lateinit var readStateManager: ReadStateManager
    /**
     * Must be set before onViewCreated too, where the bottom tab bar's compose content is built
     * with it.
     */
    lateinit var mainTabBarController: MainTabBarController

    private var cafeLayout: CafeLayout? = null
    private var contentLayout: LinearLayout? = null
    internal var refreshLayout: CafeSwipeRefreshLayout? = null
    @JvmField
    var recyclerView: RecyclerView? = null
    private var errorLayout: ErrorLayout? = null
    private var boardView: HeaderView? = null
    private var bottomTabBar: CafeBottomTabBarComposeView? = null

    /**
     * Besides notice clicks, it reports how many notices are visible, so the separator and the
     * divider decoration follow the notice section.
     */
    private val noticeListAdapter =
        BoardNoticeListAdapter(
            ArticleClickListener2(this),
            ::onUpdateVisibleNoticeCount,
        )

    private val separatorAdapter = SeparatorAdapter()
    private val articleListAdapter = BoardArticleListAdapter(
        ArticleClickListener2(this),
        ArticleLongPressListener(this),
        // Blocked rows report their unblock request here.
        { onUnblockClick(it as Unblock) },
    )

    /**
     * Asks the view model for the next page; its spinner is driven by moreLoadingEvent setting
     * isLoading.
     */
    private val footerAdapter = LoadMoreHolders(true) {
        articleListViewModel.loadMore()
    }

    /**
     * The order matters: isArticlePosition computes the article range from the notice and
     * separator counts in front of it, so reordering these adapters breaks the album grid's span
     * sizes.
     */
    private val concatAdapter =
        ConcatAdapter(
            noticeListAdapter,
            separatorAdapter,
            articleListAdapter,
            footerAdapter,
        )

    private val boardActionListener = BoardActionListener(this)

    private val onArticleRemoveListener: OnArticleRemoveListener = ArticleRemoveListener(this)

    /**
     * Rebuilds the divider whenever the visible notice count changes; with 3 notices, secondary
     * dividers go at positions 2 and 3, the last notice and the row after it, and album boards
     * stop drawing dividers after position 3.
     */
    private fun onUpdateVisibleNoticeCount(noticeCount: Int) {
        separatorAdapter.setSeparator(noticeCount > 0)
        // A decoration only exists after onViewCreated adds the default divider, so earlier calls
        // only toggle the separator.
        if (recyclerView?.itemDecorationCount == 0) return

        val divider = DividerItemDecoration(recyclerView!!.context).apply {
            setSecondaryDivider(R.drawable.line_divider_second)
            if (noticeCount > 0) {
                if (articleListViewModel.boardLiveData.value?.isAlbumBoard == true) {
                    setIgnorePositionAfter(noticeCount)
                }

                addSecondaryDividerPosition(noticeCount)
                addSecondaryDividerPosition(noticeCount - 1)
            }
        }
        // Removing index 0 before adding keeps exactly one divider decoration, so repeated notice
        // updates do not stack dividers.
        recyclerView?.run {
            removeItemDecorationAt(0)
            addItemDecoration(divider)
        }
    }

    private fun onUnblockClick(unblock: Unblock) {
        articleListViewModel.unblock(unblock)
        articleListViewModel.tiaraClick(Page.article_list, Layer.unblock_btn)
    }

    // True when the adapter position falls inside the article section of the concat adapter
    fun isArticlePosition(position: Int): Boolean {
        val noticeCount = noticeListAdapter.itemCount
        val separatorCount = separatorAdapter.itemCount
        val articleCount = articleListAdapter.itemCount
        val articleStart = noticeCount + separatorCount
        return position >= articleStart && position < articleStart + articleCount
    }

    /**
     * Runs on each boardLiveData emission; the title is kept when the board name is empty.
     */
    fun initViewBy(board: Board) {
        if (CafeTextUtils.isNotEmpty(board.name)) {
            cafeLayout?.setNavigationBarTitle(board.name)
        }

        boardView =
            when {
                board.isAlbumBoard -> AlbumBoardHeader(requireContext(), boardActionListener)
                board.isMemoBoard -> MemoBoardHeader(requireContext(), boardActionListener)
                else -> GeneralBoardHeaderView(requireContext(), boardActionListener)
            }.also {
                // Index 0 places the header above the list inside the content layout.
                contentLayout?.addView(it, 0)
            }

        // Ten placeholder rows stand in for the articles until articlesLiveData delivers real
        // data.
        articleListAdapter.initBoardWithPlaceholders(
            board,
            PlaceHolderDummyArticle.makePlaceHolders(10),
        )

        if (board.isAlbumBoard) {
            // Album boards use two columns: article rows take one span, so two sit per row, while
            // notices, separator and footer take both spans and fill the width.
            GridLayoutManager(context, 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int =
                        if (isArticlePosition(position)) 1 else 2
                }
            }.let {
                // With clipToPadding off, the 6dp top padding only offsets the first row and
                // content still scrolls through the padded area.
                recyclerView?.clipToPadding = false
                recyclerView?.setPadding(0, UIUtil.dp2px(6), 0, 0)
                recyclerView?.layoutManager = it
            }
        } else {
            recyclerView?.layoutManager = LinearLayoutManager(context)
        }

        // The memo tutorial appears once: the flag is stored right after showing, so later memo
        // boards skip it.
        if (!AppSettings.isMemoLongPressTutorialClosed() && board.isMemoBoard) {
            TutorialDialogFragment.newInstance().show(parentFragmentManager, TutorialDialogFragment.TAG)
            AppSettings.setMemoLongPressTutorialClosed(true)
        }
    }

    /**
     * Hands the board's group code and folder id to the view model; called after each successful
     * first-page load and after vote events.
     */
    fun onBoardContentChanged(
        grpCode: String,
        fldId: String,
    ) {
        articleListViewModel.onContentChanged(
            grpCode = grpCode,
            fldId = fldId,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, not again when only the view is recreated.
        articleListViewModel.visitCafeFolder()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The base class's view is discarded; this fragment always inflates its own layout.
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_article_list, container, false)
    }

    @Suppress("LongMethod")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        contentLayout = view.findViewById(R.id.fragment_board_layout_content)
        refreshLayout = view.findViewById(R.id.fragment_board_layout_refresh_list)
        recyclerView = view.findViewById(R.id.fragment_board_list)
        errorLayout = view.findViewById(R.id.fragment_board_error_layout)
        cafeLayout = view.findViewById(R.id.cafe_layout)
        bottomTabBar = view.findViewById(R.id.bottom_tab_bar)

        cafeLayout?.setOnClickNavigationBarMenuListener { type, _ ->
            when (type) {
                NavigationButtonType.BACK -> requireActivity().onBackPressedDispatcher.onBackPressed()
                NavigationButtonType.MENU -> cafeActivityViewModel.onClickMenu()
                NavigationButtonType.NOTICE -> articleListViewModel.onClickBellButton()
                else -> {}
            }
        }

        // Clearing the error type first lets the errorLayoutTypeEvent observer hide the error view
        // and restore header and list before the reload starts.
        errorLayout?.setOnButtonClickListener {
            articleListViewModel.errorLayoutTypeEvent.value = null
            articleListViewModel.loadInit()
        }

        // Both row adapters share the same read-state manager, so notices and articles mark read
        // items the same way.
        readStateManager.attachReadStateExecutor(noticeListAdapter)
        readStateManager.attachReadStateExecutor(articleListAdapter)

        recyclerView?.adapter = concatAdapter
        // This default divider sits at decoration index 0, the slot onUpdateVisibleNoticeCount
        // later replaces.
        recyclerView?.addItemDecoration(DividerItemDecoration(requireContext()))
        recyclerView?.itemAnimator = FadeInAnimator()

        // Pull-to-refresh reloads from the first page; the spinner itself is switched by
        // initLoadingEvent.
        refreshLayout?.setOnRefreshListener {
            articleListViewModel.loadInit()
        }

        // The article screen hands back the block map it changed (CafeArticleViewFragment.setResult).
        setFragmentResultListener(CafeArticleViewFragment.REQUEST_KEY) { _, bundle ->
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            (bundle.getSerializable(CafeArticleViewFragment.BLOCK_MAP) as? HashMap<String, Block?>)?.let {
                articleListViewModel.updateBlockMap(it)
            }
        }

        cafeActivityViewModel.articleListBoardChangedEvent.observe(viewLifecycleOwner) { changed ->
            // The list is scrolled to the top and emptied before the board loads again, so stale
            // rows are not shown; the view model reloads only when the change is about its board.
            recyclerView?.scrollToPosition(0)
            articleListAdapter.clear()
            articleListViewModel.onContentChanged(changed.grpCode, changed.fldId)
        }

        cafeActivityViewModel.requestRefreshListEvent.observe(viewLifecycleOwner) {
            articleListViewModel.loadInit()
        }

        articleListViewModel.run {
            // Each board emission rebuilds the header and layout manager through initViewBy.
            boardLiveData.observe(viewLifecycleOwner) { initViewBy(it) }
            // A null article payload leaves the current rows and header untouched.
            articlesLiveData.observe(viewLifecycleOwner) { item ->
                item ?: return@observe
                // The header gets the view model's current head content and sort type along with
                // the data, so its selection stays in step with the list.
                boardView?.onUpdateData(item, headContentSortType, headContent)
                noticeListAdapter.setDefaultInfo(item.cafeInfo, item.board, item.currentMember)
                noticeListAdapter.setData(item.notices)
                articleListAdapter.setDefaultInfo(item.cafeInfo, item.board, item.currentMember)
                articleListAdapter.setData(item.articles)
            }
            // After a successful first-page load, the view model's own group code and folder id
            // are reported back as changed content.
            articlesLoadInitSuccessEvent.observe(viewLifecycleOwner) {
                onBoardContentChanged(grpCode, fldId)
            }
            initLoadingEvent.observe(viewLifecycleOwner) {
                // The swipe spinner shows only for FirstPage loading; every other status turns it
                // off.
                refreshLayout?.isRefreshing = it == InitLoadingStatus.FirstPage
            }
            moreLoadingEvent.observe(viewLifecycleOwner) {
                footerAdapter.isLoading = it
            }
            // Read once outside the composable, so the effect below only applies a pixel value.
            val tabBarHeight = resources.getDimensionPixelSize(R.dimen.tab_bar_height_default)
            bottomTabBar?.setContent(mainTabBarController) { scope ->
                val state by bottomTabBarState.collectAsState()
                CafeHomeBottomTabBar(state, scope) { onClickBottomTabBarButton(it) }
                // Keep the list content clear of the bottom tab bar while it is shown
                LaunchedEffect(state) {
                    // Runs again whenever the tab bar state changes, switching the bottom padding
                    // between the tab bar height and 0.
                    contentLayout?.run {
                        val bottomPadding = if (state.isVisible) tabBarHeight else 0
                        setPadding(paddingLeft, paddingTop, paddingRight, bottomPadding)
                    }
                }
            }
            // Smooth scroll targets concat position 0, the top of the notice section.
            scrollTopEvent.observe(viewLifecycleOwner) { recyclerView?.smoothScrollToPosition(0) }
            // null means the list loaded: the error view goes away again.
            errorLayoutTypeEvent.observe(viewLifecycleOwner) { type ->
                if (type != null) {
                    showError(type)
                } else {
                    errorLayout?.hide()
                    boardView?.toggleDisplay(View.VISIBLE)
                    refreshLayout?.visibility = View.VISIBLE
                }
            }
            // Only the bell button's dialogs arrive here; showDialog picks one per event.
            showDialogEvent.observe(viewLifecycleOwner) { showDialog(it) }
            articleListEvent.observe(viewLifecycleOwner) {
                when (it) {
                    is ArticleListEvent.FailToMoveFolder -> {
                        // A failed folder move closes the whole activity, not just this list.
                        requireActivity().finish()
                    }

                    is ArticleListEvent.NotifyItemChanged -> {
                        // The position belongs to the article adapter alone; ConcatAdapter shifts
                        // it past the notices and separator itself.
                        articleListAdapter.notifyItemChanged(it.position)
                    }

                    is ArticleListEvent.NotifyItemRemoved -> {
                        articleListAdapter.notifyItemRemoved(it.position)
                    }

                    is ArticleListEvent.VoteEvent -> {
                        // A vote reports its own group code and folder id rather than the view
                        // model's current ones.
                        onBoardContentChanged(it.grpCode, it.fldId)
                    }

                    // After an unblock the board reloads from the first page, so unblocked rows
                    // appear with their content.
                    ArticleListEvent.Unblock -> {
                        articleListViewModel.loadInit()
                    }
                }
            }
        }

        // Runs last, after every observer above has been registered on the view lifecycle.
        articleListViewModel.sync(
            cafeActivityViewModel.articleUpdateHistory,
        )
    }

    /**
     * Search passes the current head content and sort type, so the search starts from the same
     * filter as the list.
     */
    private fun onClickBottomTabBarButton(button: CafeHomeBottomTabBarButton) {
        // Read once, so Search and Write both receive the board value held at the moment of the
        // click.
        val board = articleListViewModel.boardLiveDataValue
        when (button) {
            CafeHomeBottomTabBarButton.Search -> cafeActivityViewModel.onClickSearch(
                board,
                articleListViewModel.headContent,
                articleListViewModel.headContentSortType,
            )
            CafeHomeBottomTabBarButton.Join -> cafeActivityViewModel.onClickJoin()
            CafeHomeBottomTabBarButton.Write -> cafeActivityViewModel.onClickWrite(board)
            CafeHomeBottomTabBarButton.Refresh -> articleListViewModel.loadInit()
        }
    }

    /** The bell button's dialogs (ArticleListViewModel.onClickBellButton). */
    private fun showDialog(event: ShowDialogEvent) {
        when (event) {
            // Shown when the member must join before setting up alarms; the positive button hands
            // control back to this fragment through FragmentClickListener.
            ShowDialogEvent.NeedJoin ->
                CafeDialog.Builder(requireContext())
                    .setMessage(R.string.alert_need_join_for_keyword)
                    .setPositiveButton(R.string.join, FragmentClickListener(this, 1))
                    .setNegativeButton(R.string.AlertDialog_select_button_cancel, CancelClickHandler(5))
                    .show()

            // FragmentClickListener kind 0: item 0 adds a keyword alarm, item 1 a hot-post alarm.
            ShowDialogEvent.SelectHotplyOrKeyWord ->
                CafeDialog.Builder(requireContext())
                    .setItems(
                        arrayOf(getString(R.string.keyword_alim_setup), getString(R.string.hotply_alim_setup)),
                        FragmentClickListener(this, 0),
                    )
                    .setCancelable(true)
                    .show()

            // No dialog: the keyword alarm is added straight away for the current board.
            ShowDialogEvent.KeywordNotiWithoutDialog ->
                cafeActivityViewModel.onClickAddKeyword(articleListViewModel.boardLiveDataValue)
        }
    }

    /** The header's notice toggle: kept as the app-wide setting, applied to the notice rows and the header. */
    fun setNoticeHidden(hidden: Boolean) {
        // Stored in app settings first, so the choice also holds for later boards, then applied to
        // the notice rows and header at once.
        AppSettings.setHideNoticeSetting(hidden)
        noticeListAdapter.setNoticeHidden(hidden)
        boardView?.setNoticeHidden(hidden)
    }

    /** The header asked for another head content or sort: the list reloads and the header keeps the choice. */
    fun onRequestArticlesWith(headCont: String?, sortType: String?) {
        // The view model reloads with the new head content and sort, and the header restores the
        // same pair so its controls match the request.
        articleListViewModel.onChangedHeadContent(headCont, sortType)
        boardView?.restoreHeadContentState(headCont, sortType)
    }

    /**
     * The null branch of the errorLayoutTypeEvent observer undoes these three steps in reverse.
     */
    private fun showError(type: ErrorLayoutType) {
        boardView?.toggleDisplay(View.GONE)
        refreshLayout?.visibility = View.GONE
        errorLayout?.show(type)
    }
}
