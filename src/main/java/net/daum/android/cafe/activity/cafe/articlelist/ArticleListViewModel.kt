/*
 * Loads one cafe board's article list and turns the results into live data and events for the
 * screen. Construction reads the group and folder codes from the saved state. The init block then
 * does one of three things: it reports an invalid board, uses a board that was handed in, or
 * fetches the cafe's boards first, and only after that calls loadInit. loadInit and loadMore each
 * pick one of three repository calls (memo list, head-content list or plain list), and each list
 * load's success goes through onArticlesLoaded. That method checks read permission, splits the
 * leading notices from the rest, seeds the block map and sets the bottom tab bar. Block changes,
 * removals and sync then edit the current list in place and publish it again.
 */
package net.daum.android.cafe.activity.cafe.articlelist

import net.daum.android.cafe.activity.cafe.articlelist.ArticleListEvent
import androidx.lifecycle.SavedStateHandle
import net.daum.android.cafe.activity.cafe.ArticleUpdateEventType
import net.daum.android.cafe.db.RecentBoardRepository
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section
import net.daum.android.cafe.model.Article
import net.daum.android.cafe.model.Articles
import net.daum.android.cafe.model.Board
import net.daum.android.cafe.model.Member
import net.daum.android.cafe.model.block.Block
import net.daum.android.cafe.model.block.entity.Unblock
import net.daum.android.cafe.model.legacy.SavedBoard
import net.daum.android.cafe.util.CafePageInfoUtils
import net.daum.android.cafe.v5.presentation.base.CafeFlow
import net.daum.android.cafe.v5.presentation.base.CafeStateViewModel
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType
import unnamed.ArticleEquality
import unnamed.BlockManager
import unnamed.BlockMapUpdatable
import unnamed.BlockRepository
import unnamed.BoardArticleListItem
import unnamed.CacheEntryFilter
import unnamed.CacheItem
import unnamed.CafeTiaraLogger
import unnamed.CustomProps
import unnamed.EventLiveData
import unnamed.FolderRequest
import unnamed.MemberPermissionChecker
import androidx.lifecycle.MutableLiveData
import net.daum.android.cafe.R
import unnamed.VisitLogRecorder
import net.daum.android.cafe.util.RoleHelper
import unnamed.CafeHomeBottomTabBarState

class ArticleListViewModel(
    handle: SavedStateHandle,
    val visitLogRepository: VisitLogRecorder,
) : CafeStateViewModel(), BlockMapUpdatable {
    /**
     * A missing key becomes an empty string, which the init block treats as an invalid board
     * before any request is made.
     */
    val grpCode: String = handle["GRPCODE"] ?: ""
    val fldId: String = handle["FLDID"] ?: ""

    /**
     * The board is taken once from the saved state and then removed, so a recreated handle no
     * longer carries it and the init block fetches it again. Without one the live data starts
     * unset, so its observers first hear of the fetched board.
     */
    val boardLiveData = handle.get<Board>("BOARD").apply { handle.remove<Board>("BOARD") }
        .let { board -> if (board != null) MutableLiveData<Board>(board) else MutableLiveData<Board>() }
    /**
     * Null until a board is handed in or fetched; loadInit, loadMore, tiaraClick and
     * updateRecentBoard all read it to decide what to do.
     */
    val boardLiveDataValue: Board?
        get() = boardLiveData.value
    /**
     * Stays null until the first load that passes the read check, and block updates and removeItem
     * do nothing while it is null.
     */
    val articlesLiveData = MutableLiveData<BoardArticleListItem?>()
    /**
     * The bar starts hidden and becomes visible only after a load whose board and member pass
     * canRead.
     */
    val bottomTabBarState = CafeFlow.stateFlow(CafeHomeBottomTabBarState(isVisible = false))
    val initLoadingEvent = EventLiveData<InitLoadingStatus>()
    val moreLoadingEvent = EventLiveData<MoreLoadingStatus>()
    val scrollTopEvent = EventLiveData<Any?>()
    val showDialogEvent = EventLiveData<ShowDialogEvent>()
    val articlesLoadInitSuccessEvent = EventLiveData<Any?>()
    val errorLayoutTypeEvent = MutableLiveData<ErrorLayoutType?>()
    private val articleListEventSource = EventLiveData<ArticleListEvent>()
    val articleListEvent: EventLiveData<ArticleListEvent> = articleListEventSource
    /**
     * A non-empty value routes loads through getArticlesFromBoard together with
     * headContentSortType; null or empty means the plain article list.
     */
    var headContent: String? = null
        private set
    var headContentSortType: String? = null
        private set
    /**
     * Filled by BlockManager from each loaded page and then edited by the block update calls
     * below.
     */
    private val blockMap = HashMap<String?, Block>()
    private val articleRepository = FolderRequest(grpCode, fldId)
    private val recentBoardRepository = RecentBoardRepository()
    private val blockRepository = BlockRepository()
    /**
     * Cut-off time passed to CacheEntryFilter in sync, and moved to the current time after each
     * sync.
     */
    var syncTime = System.currentTimeMillis()

    /**
     * The code check comes first, so a handed-in board with empty codes still shows the
     * invalid-board layout.
     */
    init {
        val board = boardLiveDataValue
        when {
            grpCode.isEmpty() || fldId.isEmpty() -> {
                errorLayoutTypeEvent.postValue(ErrorLayoutType.BOARD_NOT_VALID)
            }
            board != null -> {
                sendPageView(board)
                CafePageInfoUtils.updateCafePageInfo(grpCode, fldId)
                loadInit()
            }
            else -> {
                // Asynchronous branch: the page view, page info and first load wait until the
                // board list returns.
                articleRepository.getBoard(
                    { boards ->
                        // The cafe's board list is loaded; this view model's board is picked from it.
                        val board = boards.getBoard(fldId)
                        // A folder id that is not in the cafe's board list ends here, with no load
                        // started.
                        if (board == null) {
                            errorLayoutTypeEvent.postValue(ErrorLayoutType.BOARD_NOT_VALID)
                            return@getBoard
                        }
                        // The board is stored before loadInit, because loadInit reads it to choose
                        // the memo-board request.
                        boardLiveData.value = board
                        sendPageView(board)
                        CafePageInfoUtils.updateCafePageInfo(grpCode, fldId)
                        loadInit()
                    }, { ArticleListErrorConsumer(this, 1).accept(it) }
                )
            }
        }
    }

    /**
     * The value indexOfFirst returns when no element matches.
     */
    private val notFoundIndex = -1

    /**
     * The scroll-to-top event fires even when no board is known yet; in that case the init path
     * calls loadInit later.
     */
    private fun loadArticlesByHeadContent() {
        scrollTopEvent.call()
        if (boardLiveDataValue == null) {
            return
        }
        articleRepository.getArticlesFromBoard(
            initLoad = true,
            headContent ?: "",
            headContentSortType ?: "",
            { articles -> onArticlesLoaded(articles) },
            { error -> ArticleListErrorConsumer(this, 0).accept(error) }
        )
    }

    /**
     * Shared success path for every list request: it clears the error layout, ends the loading
     * state and then either publishes the list or shows a no-permission layout.
     */
    private fun onArticlesLoaded(articles: Articles) {
        errorLayoutTypeEvent.postValue(null)
        initLoadingEvent.postValue(InitLoadingStatus.Done)

        if (canRead(articles.board, articles.member)) {
            setBottomTabBarVisible(true)
            // 앞쪽에 연속된 공지글 개수 (공지가 아닌 글이 없으면 0)
            val noticeSize = articles.article.indexOfFirst { !it.notice }.coerceAtLeast(0)
            // For notice flags [true, true, false, true], noticeSize is 2, so the first two
            // articles are notices and the last two, including the later notice, go to the normal
            // list.
            val noticeList = articles.article.slice(0 until noticeSize)
            val normalList = articles.article.slice(noticeSize until articles.article.size)

            // canRead has already checked that board is non-null; cafeInfo is asserted non-null
            // here.
            val boardArticleListItem = BoardArticleListItem(
                articles.totalSize,
                articles.totalNewSize,
                noticeList,
                normalList.toMutableList(),
                articles.cafeInfo!!,
                articles.board!!,
                articles.member
            )
            // The block map is rebuilt from this page's articles before the list is posted.
            initBlockMap(boardArticleListItem.articles)
            articlesLiveData.postValue(boardArticleListItem)
            boardArticleListItem.run {
                val writeEnabled = canWrite()
                val isMemoWrite = board.isMemoBoard && writeEnabled
                // A guest who may write on a memo board keeps the write button: isGuest is false
                // and writeEnabled is true. A guest elsewhere gets isGuest true and writeEnabled
                // false.
                if (currentMember?.isGuest == true && !isMemoWrite) {
                    setBottomTabBarState(isGuest = true, writeEnabled = false)
                } else {
                    setBottomTabBarState(isGuest = false, writeEnabled = writeEnabled)
                }
            }
        } else {
            // Without read permission the bar is hidden and the error layout is chosen from the
            // cafe, board and member.
            setBottomTabBarVisible(false)
            errorLayoutTypeEvent.postValue(
                ErrorLayoutType.getNoPermLayout(
                    articles.cafeInfo,
                    articles.board,
                    articles.member,
                    R.string.MCAFE_NOT_AUTHENTICATED
                )
            )
        }
    }

    /**
     * Only visibility changes; the guest and write fields are copied from the current state.
     */
    fun setBottomTabBarVisible(isVisible: Boolean) {
        launch {
            emit(bottomTabBarState, bottomTabBarState.value.copy(isVisible = isVisible))
        }
    }

    private fun setBottomTabBarState(isGuest: Boolean, writeEnabled: Boolean) {
        launch {
            emit(bottomTabBarState, bottomTabBarState.value.copy(isGuest = isGuest, writeEnabled = writeEnabled))
        }
    }

    /**
     * Logs the article-list page view, tagged with the group and folder codes as custom
     * properties.
     */
    fun sendPageView(board: Board) {
        val property = CustomProps(grpCode = grpCode, fldId = fldId)
            .toMap()

        CafeTiaraLogger.pageViewWithQuery(
            Section.getSectionByBoard(board),
            Page.article_list,
            property
        )
    }

    override fun initBlockMap(initList: List<Article>) {
        BlockManager.INSTANCE.init(blockMap, initList)
    }

    /**
     * Starts the list from its first page; the branch order gives the memo board priority over
     * head content.
     */
    fun loadInit() {
        scrollTopEvent.call()

        val board = boardLiveDataValue
        val repository = articleRepository

        if (board?.isMemoBoard == true) {
            initLoadingEvent.postValue(InitLoadingStatus.FirstPage)

            repository.getMemoList(
                isRefresh = true,
                { articles -> onArticlesLoaded(articles) },
                { error -> ArticleListErrorConsumer(this, 0).accept(error) }
            )
        } else if (headContent != null && headContent!!.isNotEmpty()) {
            // A non-empty head content means a filtered first load.
            loadArticlesByHeadContent()
        } else {
            // Only the first component of the result pair is used.
            repository.getArticleList(
                isRefresh = true,
                { (articles, _) -> onArticlesLoaded(articles) },
                { error -> ArticleListErrorConsumer(this, 0).accept(error) }
            )
        }
    }

    /**
     * Follows the same branches as loadInit with refresh and initLoad set to false, and each
     * result still passes through onArticlesLoaded.
     */
    fun loadMore() {
        val board = boardLiveDataValue
        val hasHeadContent = headContent != null && headContent!!.isNotEmpty()
        val repository = articleRepository

        if (board?.isMemoBoard == true) {
            initLoadingEvent.postValue(InitLoadingStatus.FirstPage)

            repository.getMemoList(
                isRefresh = false,
                { articles -> onArticlesLoaded(articles) },
                { error -> ArticleListErrorConsumer(this, 0).accept(error) }
            )
        } else if (hasHeadContent) {
            repository.getArticlesFromBoard(
                initLoad = false,
                headContent ?: "",
                headContentSortType ?: "",
                { articles -> onArticlesLoaded(articles) },
                { error -> ArticleListErrorConsumer(this, 0).accept(error) }
            )
        } else {
            repository.getArticleList(
                isRefresh = false,
                { (articles, _) -> onArticlesLoaded(articles) },
                { error -> ArticleListErrorConsumer(this, 0).accept(error) }
            )
        }
    }

    /**
     * BlockManager extends the block map with the newly loaded articles and updates the given
     * list.
     */
    override fun moreBlockMapThenUpdate(moreList: List<Article>, articleListForUpdate: List<Article>) {
        BlockManager.INSTANCE.moreThenUpdate(blockMap, moreList, articleListForUpdate)
    }

    /**
     * Both values are stored before the reload, because loadArticlesByHeadContent reads them.
     */
    fun onChangedHeadContent(headContent: String?, sortType: String?) {
        this.headContent = headContent
        headContentSortType = sortType

        loadArticlesByHeadContent()
    }

    /**
     * Does not reload; the next loadInit or loadMore uses the plain list.
     */
    fun onClearHeadContent() {
        headContent = null
        headContentSortType = null
    }

    /**
     * Chooses which dialog to show for the notification button, based on membership and board
     * type.
     */
    fun onClickBellButton() {
        val articleListData = articlesLiveData.value
        val event = showDialogEvent

        if (articleListData != null) {
            val member = articleListData.currentMember
            // A missing member or a guest must join first.
            if (member == null || member.isGuest) {
                event.postValue(ShowDialogEvent.NeedJoin)
            } else if (articleListData.board.run { isMemoBoard }) {
                // 메모(방명록) 게시판 - 키워드 알림 바로 설정
                event.postValue(ShowDialogEvent.KeywordNotiWithoutDialog)
            } else {
                event.postValue(ShowDialogEvent.SelectHotplyOrKeyWord)
            }
            return
        }

        // 글목록이 없어도 소식받기 버튼 클릭을 허용함
        val board: Board? = boardLiveData.value
        // Without a loaded list the member is unknown, so the join prompt is never chosen here.
        when {
            board?.isMemoBoard == true -> event.postValue(ShowDialogEvent.KeywordNotiWithoutDialog)
            else -> event.postValue(ShowDialogEvent.SelectHotplyOrKeyWord)
        }
    }

    /**
     * Reloads only for this same board, and only once a board is known.
     */
    fun onContentChanged(grpCode: String, fldId: String) {
        if (grpCode == this.grpCode && fldId == this.fldId && boardLiveDataValue != null) {
            loadInit()
        }
    }

    /**
     * Assigning the same value again makes observers see the articles that BlockManager just
     * edited.
     */
    override fun removeBlockMapThenUpdate(userId: String) {
        articlesLiveData.value?.let {
            BlockManager.INSTANCE.removeThenUpdate(blockMap, userId, it.articles)
        }
        articlesLiveData.value = articlesLiveData.value
    }

    /**
     * Removes the first article that ArticleEquality matches; when there is no match, nothing is
     * posted.
     */
    fun removeItem(removeArticle: Article) {
        val item = articlesLiveData.value ?: return
        val articles = item.articles.toMutableList()
        val position = articles.indexOfFirst { ArticleEquality.equals(it, removeArticle) }
        if (position == notFoundIndex) return
        articles.removeAt(position)
        item.articles = articles
        articlesLiveData.postValue(item)
    }

    /**
     * Update and Remove events both take the original article out of the list; other event types
     * are ignored.
     */
    fun sync(articleUpdateEventHistory: LinkedHashMap<Long, CacheItem>) {
        CacheEntryFilter.filterAfter(articleUpdateEventHistory, syncTime).forEach {
            when (it.type) {
                ArticleUpdateEventType.Update, ArticleUpdateEventType.Remove -> {
                    removeItem(it.originArticle)
                }
            }
        }
        syncTime = System.currentTimeMillis()
    }

    /**
     * Does nothing while the board is still unknown, because the section is taken from the board.
     */
    fun tiaraClick(page: Page, layer: Layer) {
        boardLiveDataValue?.let {
            CafeTiaraLogger.click(
                Section.getSectionByBoard(it),
                page,
                layer
            )
        }
    }

    /**
     * On failure, a toast shows the message resource id that BlockManager picks for the error.
     */
    fun unblock(unblock: Unblock) {
        blockRepository.remove(
            unblock.grpId, unblock.blockId,
            { saveUnblockRequest(unblock) },
            { error -> showToastMessageIdEvent.tryEmit(BlockManager.getBlockRequestFailureResId(error)) }
        )
    }

    /**
     * Non-null values are blocks and null values are unblocks: {"a" to block, "b" to null} gives
     * block {a} and unblock {b}.
     */
    fun updateBlockMap(blockMapForUpdate: HashMap<String, Block?>) {
        val block: Map<String, Block> = blockMapForUpdate.filterValues { it != null }.mapValues { it.value!! }
        val unblock: Set<String> = blockMapForUpdate.filterValues { null == it }.keys

        updateBlockMapThenUpdate(block, unblock)
    }

    override fun updateBlockMapThenUpdate(blockMap: Map<String, Block>, unblockSet: Set<String>) {
        articlesLiveData.value?.let {
            BlockManager.INSTANCE.updateThenUpdate(this.blockMap, blockMap, unblockSet, it.articles)
        }
        articlesLiveData.value = articlesLiveData.value
    }

    /**
     * Returns without calling success when no board is known.
     */
    fun updateRecentBoard(articles: Articles, success: () -> Unit) {
        val recentBoard: SavedBoard = SavedBoard()

        val board: Board? = boardLiveDataValue

        if (board == null) {
            return
        }
        val member: Member = articles.member
        recentBoard.userid = member.userid
        recentBoard.grpcode = this.grpCode
        recentBoard.fldid = this.fldId
        recentBoard.fldname = board.name
        recentBoard.fldtype = board.boardType

        recentBoardRepository.addRecentBoard(
            recentBoard, { success() }
        )
    }

    /**
     * Records the folder visit in a coroutine and returns the launched job.
     */
    fun visitCafeFolder() = launch {
        visitLogRepository.visitCafeFolder(grpCode, fldId)
    }

    private fun saveUnblockRequest(unblock: Unblock) {
    }

    companion object {
        /**
         * Both board and member must be present; then any one of the role check, admin status or
         * the permission checker grants reading.
         */
        fun canRead(board: Board?, member: Member?): Boolean =
            board != null && member != null && (RoleHelper.hasReadRole(
                board.readPerm,
                member.rolecode
            ) || member.isAdmin || MemberPermissionChecker.INSTANCE.hasReadPerm(member))
    }
}
