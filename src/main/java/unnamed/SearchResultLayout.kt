/*
 * Shows one page-able list of cafe search results, as articles or as comments depending on
 * `resultType`, with a result count, filter buttons, ads and an empty-result message. The host
 * drives it through the `SearchResultView` overrides. `setDefaultParamsWith` fixes the search type
 * and board and resets paging. `getSearchArticleEntity` turns the selected head content, search
 * area and sort into request fields. `updateData` and `updateMoreData` fill the adapter and move
 * the paging cursor forward. The selected search area and sort indices live in the `tag` of their
 * buttons, which the second `init` sets to 0 so the later `as Int` casts succeed.
 */
package unnamed

import net.daum.android.cafe.R

import android.content.Context
import android.content.DialogInterface
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.cafe.activity.cafe.search.SelectedBoardState
import net.daum.android.cafe.activity.cafe.search.content.list.ArticleListAdapter
import net.daum.android.cafe.activity.cafe.search.content.list.SearchType
import net.daum.android.cafe.extension.applyAccessibilityInfo
import net.daum.android.cafe.extension.setGone
import net.daum.android.cafe.extension.setVisible
import net.daum.android.cafe.model.Articles
import net.daum.android.cafe.model.advertisement.Advertisement
import net.daum.android.cafe.model.advertisement.PowercontentsAdvertisement
import net.daum.android.cafe.model.advertisement.PowerlinkAdvertisement
import net.daum.android.cafe.model.search.SearchArticleEntity
import net.daum.android.cafe.view.advertisement.AdvertisementResult
import net.daum.android.cafe.view.advertisement.PowercontentsAdvertisementLayout
import net.daum.android.cafe.view.advertisement.PowerlinkAdvertisementLayout
import net.daum.android.cafe.util.ToastUtil

class SearchResultLayout(
    context: Context,
    private val contract: SearchViewContract,
    resultType: Int
) : RelativeLayout(context), SearchResultView {

    companion object {
        /** The list's touch ended (EntranceClickHandler kind 8): the search header may have to expand. */
        @JvmStatic
        fun checkHeaderViewExpandForce(layout: SearchResultLayout) {
            layout.contract.checkHeaderViewExpandForce()
        }

        /**
         * Handles a pick in the head-content dialog. Picking one resets paging, forces the search
         * area back to its first entry with a toast if another was chosen, and then asks the
         * contract to search again.
         */
        @JvmStatic
        fun onSearchAreaSelected(
            layout: SearchResultLayout,
            dialog: DialogInterface,
            index: Int
        ) {
            // Index 0 is the empty-head-content label that `setDefaultParamsWith` always inserts
            // first, so picking it clears the head content.
            layout.setHeadContFromDialog(layout.headContItems[index])
            dialog.dismiss()
            layout.resetSearchArticleEntity()
            val currentTag = layout.searchAreaView.tag as Int
            if (currentTag != 0) {
                // `searchAreaItems` stays null until `buildSearchAreaItems` has run once; in that
                // case the button text becomes an empty string.
                val defaultText = layout.searchAreaItems?.get(0) ?: ""
                layout.setSearchAreaText(defaultText, 0)
                layout.context.let { ToastUtil.showToast(it, R.string.SearchContent_toast_reset_search_area) }
            }
            layout.contract.requestResultViewInnerSearch()
        }
    }

    private val itemClickHandler = SearchItemClickHandler()

    private var searchType: SearchType = SearchType.BOARD_ARTICLE

    /**
     * Positions in these key arrays match the item order built by `buildSearchAreaItems`, so a
     * button tag index maps straight to a request key.
     */
    private val articleSearchAreaKeys = arrayOf("subject", "onlytitle", "writer")
    private val memoSearchAreaKeys = arrayOf("content", "nick")
    private val commentSearchAreaKeys = arrayOf("cmtContent", "cmtNicknameNgram")
    /**
     * These match the item order of `buildSortTypeItems`; for example BOARD_COMMENT with tag 1
     * sends "accuracy".
     */
    private val articleSortKeys = arrayOf("0", "1", "2")
    private val commentSortKeys = arrayOf("newest", "accuracy")

    /**
     * After `setDefaultParamsWith`, element 0 is always the empty-head-content label, followed by
     * the board's own head contents if it has any.
     */
    private var headContItems: ArrayList<String> = ArrayList()
    private var searchAreaItems: ArrayList<String>? = null

    /**
     * An empty value means no head content is chosen; `getSearchArticleEntity` then sends a
     * search-area key instead.
     */
    private var headContent: String = ""

    /**
     * Stays null until `resetSearchArticleEntity` runs, and `getSearchArticleEntity` returns null
     * until then.
     */
    private var currentEntity: SearchArticleEntity? = null
    private var currentKeyword: String = ""
    private var searchCondition: SelectedBoardState = SelectedBoardState.from()

    private val viewClickListener = SearchViewClickListener(this)

    // 0 shows article results, any other value comment results
    private val isArticleResult = resultType == 0

    /**
     * Property initializers and `init` blocks run in declaration order, so the layout must be
     * inflated here, before the `findViewById` properties below. Otherwise those lookups return
     * null and their `!!` throws.
     */
    init {
        View.inflate(context, if (isArticleResult) R.layout.layout_search_contents_result else R.layout.layout_search_contents_comment_result, this)
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Every lookup uses `!!`, so a layout missing one of these ids fails during construction.
     */
    private val resultCountView = findViewById<TextView>(R.id.fragment_search_text_result_count)!!

    private val headContView = findViewById<TextView>(R.id.fragment_search_button_selected_headcont)!!.apply {
        setOnClickListener(viewClickListener)
        applyAccessibilityInfo(Button::class)
    }
    private val searchAreaView = findViewById<TextView>(R.id.fragment_search_button_select_search_area)!!.apply {
        setOnClickListener(viewClickListener)
        applyAccessibilityInfo(Button::class)
    }
    private val sortTypeView = findViewById<TextView>(R.id.fragment_search_button_select_sort_type)!!.apply {
        setOnClickListener(viewClickListener)
        applyAccessibilityInfo(Button::class)
    }

    /**
     * Which ad and list ids are looked up depends on the layout that was inflated for
     * `resultType`.
     */
    private val powerlinkAdView = findViewById<PowerlinkAdvertisementLayout>(if (isArticleResult) R.id.search_contents_powerlink_advertisement else R.id.search_comment_powerlink_advertisement)!!
    private val powercontentsAdView = findViewById<PowercontentsAdvertisementLayout>(if (isArticleResult) R.id.search_contents_powercontents_advertisement else R.id.search_comment_powercontents_advertisement)!!

    private val recyclerView = findViewById<RecyclerView>(if (isArticleResult) R.id.fragment_search_list_result_contents else R.id.fragment_search_list_result_contents_comment)!!

    private val adapter = ArticleListAdapter()

    private val emptyResultLayout = findViewById<LinearLayout>(R.id.fragment_search_layout_empty_result)!!
    private val emptyResultText = findViewById<TextView>(R.id.fragment_search_text_empty_result)!!
    private val goKeywordView = findViewById<TextView>(R.id.fragment_search_button_go_keyword)!!.apply {
        setOnClickListener(viewClickListener)
    }

    /**
     * Runs after every view property is assigned, so the adapter and list can be wired here
     * safely.
     */
    init {
        adapter.onArticleItemClickListener = SearchItemClickListener(this, 0)
        adapter.onCommentItemClickListener = SearchItemClickListener(this, 1)
        adapter.moreLoadListener = LoadMoreListener(this)

        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(this@SearchResultLayout.context)
        recyclerView.itemAnimator = SearchItemAnimator()
        recyclerView.addItemDecoration(SearchItemDecoration(context))
        // Kind 8 is the touch-end case that reaches `checkHeaderViewExpandForce` in the companion.
        recyclerView.setOnTouchListener(EntranceClickHandler(this@SearchResultLayout, 8))

        ScrollAutoHideHelper.newInstance(this, recyclerView, SearchScrollListener(this))
            .noUseAutoHide()
            .attach()

        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO

        // These calls set both button tags to 0, which later `tag as Int` casts rely on. The null
        // texts keep the inflated labels and only refresh the accessibility descriptions.
        setSearchAreaText(null, 0)
        setSortTypeText(null, 0)
        setHeadContText(null)
    }

    /**
     * Formats the count into the template, then colours the count wherever it appears. The count
     * is regex-escaped because it can hold metacharacters, as in "20+". The marked-up string is
     * parsed into a `Spanned`.
     */
    fun buildResultCountText(count: String): Spanned {
        val rawText = context.getString(R.string.SearchContent_text_result_count, count)
        val coloredText = rawText.setFontColor(
            Regex.escape(count),
            ContextCompat.getColor(context, R.color.type_red)
        )
        return coloredText.fromHtml()
    }

    /**
     * Text equal to the empty-head-content label clears the selection; any other text is shown and
     * stored.
     */
    private fun setHeadContFromDialog(text: String) {
        if (resources.getString(R.string.SearchContent_item_emtpy_head_cont) == text) {
            resetHeadContent()
        } else {
            setHeadContText(text)
            headContent = text
        }
    }

    fun resetHeadContent() {
        headContent = ""
        setHeadContText(context.getString(R.string.SearchContent_title_select_head_cont))
    }

    /**
     * When the result is empty, the header is expanded and the keyword goes through
     * `cutStringUpperCase2Byte` with 42 before it is placed in the red-coloured message.
     */
    fun updateResultState(keyword: String, isEmpty: Boolean) {
        if (!isEmpty) {
            recyclerView.visibility = View.VISIBLE
            emptyResultLayout.visibility = View.GONE
        } else {
            recyclerView.visibility = View.GONE
            emptyResultLayout.visibility = View.VISIBLE
            contract.expandHeaderView()
            val errorMessage = CafeTextUtils.getTemplateMessage(
                context,
                R.string.SearchContent_text_result_empty,
                ColorFormatter.toHexColor(ContextCompat.getColor(context, R.color.type_red)),
                CafeTextUtils.cutStringUpperCase2Byte(keyword, 42)
            )
            emptyResultText.text = errorMessage
        }
    }

    /**
     * Dispatches on the current search type; if none of the four checks match, nothing happens.
     */
    fun clickCurrentItem() {
        if (searchType.isBoardArticle) itemClickHandler.clickArticleItem()
        else if (searchType.isBoardComment) itemClickHandler.clickCommentItem()
        else if (searchType.isMemoArticle) itemClickHandler.clickMemoArticleItem()
        else if (searchType.isMemoComment) itemClickHandler.clickMemoCommentItem()
    }

    /**
     * Starts paging over: page 1, cursor fields cleared to -1 and "", and a page size of 20.
     * `updateData` compares this page size against the result count.
     */
    fun resetSearchArticleEntity() {
        currentEntity = SearchArticleEntity().apply {
            pageNum = 1
            lastmemoid = -1
            lastnick = ""
            lastid = -1
            listNum = 20
        }
    }

    /**
     * A null text keeps the current label but still rebuilds the accessibility description from
     * it.
     */
    fun setHeadContText(text: String?) {
        text?.let { headContView.text = it }
        headContView.contentDescription = headContView.context.getString(R.string.acc_select_head_cont, headContView.text)
    }

    /**
     * Also caches the list in `searchAreaItems` for the companion. Any other search type gets an
     * empty list.
     */
    fun buildSearchAreaItems(searchType: SearchType): ArrayList<String> {
        val tempList = ArrayList<String>().apply {
            when (searchType) {
                SearchType.BOARD_ARTICLE -> {
                    add(resources.getString(R.string.SearchContent_item_select_search_area_all))
                    add(resources.getString(R.string.SearchContent_item_select_search_area_title))
                    add(resources.getString(R.string.SearchContent_item_select_search_area_writer))
                }
                SearchType.BOARD_COMMENT, SearchType.MEMO_COMMENT -> {
                    add(resources.getString(R.string.SearchContent_item_select_comment_search_area_contents))
                    add(resources.getString(R.string.SearchContent_item_select_comment_search_area_writer))
                }
                SearchType.MEMO_ARTICLE -> {
                    add(resources.getString(R.string.SearchContent_item_select_memo_search_area_contents))
                    add(resources.getString(R.string.SearchContent_item_select_memo_search_area_writer))
                }
                else -> { }
            }
        }
        searchAreaItems = tempList
        return tempList
    }

    /**
     * The tag holds the selected index. A null index keeps the previous tag, and a null text keeps
     * the previous label.
     */
    fun setSearchAreaText(text: String?, index: Int?) {
        text?.let { searchAreaView.text = it }
        index?.let { searchAreaView.tag = it }
        searchAreaView.contentDescription = searchAreaView.context.getString(R.string.acc_search_range, searchAreaView.text)
    }

    /**
     * Returns "" when the type has no key table or the index is past its end. For example
     * BOARD_ARTICLE gives "writer" for index 2 and "" for index 3. Both memo types share the memo
     * keys.
     */
    fun getSearchAreaKey(index: Int): String {
        return if (searchType == SearchType.BOARD_ARTICLE && index < articleSearchAreaKeys.size) {
            articleSearchAreaKeys[index]
        } else if (searchType == SearchType.BOARD_COMMENT && index < commentSearchAreaKeys.size) {
            commentSearchAreaKeys[index]
        } else if ((searchType == SearchType.MEMO_COMMENT || searchType == SearchType.MEMO_ARTICLE) && index < memoSearchAreaKeys.size) {
            memoSearchAreaKeys[index]
        } else {
            ""
        }
    }

    /**
     * Only the board types get sort items; memo types get an empty list, and
     * `setDefaultParamsWith` hides the sort button for them.
     */
    fun buildSortTypeItems(type: SearchType): ArrayList<String> {
        val tempList = ArrayList<String>()
        if (type == SearchType.BOARD_ARTICLE) {
            tempList.add(resources.getString(R.string.SearchContent_item_select_sorttype_newest))
            tempList.add(resources.getString(R.string.SearchContent_item_select_sorttype_accuracy))
            tempList.add(resources.getString(R.string.SearchContent_item_select_sorttype_comments))
        } else if (type == SearchType.BOARD_COMMENT) {
            tempList.add(resources.getString(R.string.SearchContent_item_select_sorttype_newest))
            tempList.add(resources.getString(R.string.SearchContent_item_select_sorttype_accuracy))
        }
        return tempList
    }

    /**
     * `index!!` throws on null, so unlike `setSearchAreaText` a caller must always pass an index.
     */
    fun setSortTypeText(text: String?, index: Int?) {
        text?.let { sortTypeView.text = it }
        sortTypeView.tag = index!!
        sortTypeView.contentDescription = sortTypeView.context.getString(R.string.acc_sort_criteria, sortTypeView.text)
    }

    /**
     * Runs only when the page has items. Normal boards advance `pageNum`. Other types carry a
     * cursor taken from the last item in the list.
     */
    fun updateNextPageInfo(articles: Articles) {
        val articleList = articles.article
        if (articleList.isNotEmpty()) {
            val searchEntity = currentEntity
            if (searchType.isNormalBoard) {
                if (searchEntity != null) {
                    searchEntity.pageNum = searchEntity.pageNum + 1
                }
            } else {
                val lastArticle = articleList.last()
                searchEntity?.apply {
                    if (this@SearchResultLayout.searchType.isMemoArticle) {
                        lastmemoid = lastArticle.dataid
                        lastnick = lastArticle.username
                        lastid = lastArticle.dataid
                    } else {
                        // For comment results the cursor id is chosen in this order: the first
                        // comment's `parseq` if positive, then the article's `parid` if positive,
                        // then its `dataid`. For example `parseq` 0 and `parid` 55 give
                        // `lastmemoid` 55.
                        val commentEntity = lastArticle.comment?.firstOrNull()
                        var lastCommentId: Int? = null

                        if (commentEntity != null && commentEntity.parseq > 0) {
                            lastCommentId = commentEntity.parseq
                        } else if (lastArticle.parid > 0) {
                            lastCommentId = lastArticle.parid
                        }
                        lastmemoid = lastCommentId ?: lastArticle.dataid
                        lastnick = commentEntity?.username ?: lastArticle.username
                        lastid = commentEntity?.seq?.takeIf { it > 0 } ?: lastArticle.dataid
                    }
                }
            }
        }
    }

    /**
     * At most one ad view is visible; the other view is hidden and given a Failed state. Subtypes
     * other than these two end in the throwing branch.
     */
    override fun updateAdvertisementData(data: Advertisement?) {
        if (data == null) {
            powerlinkAdView.setGone()
            powercontentsAdView.setGone()
            powerlinkAdView.setState(AdvertisementResult.Failed(Exception()))
            powercontentsAdView.setState(AdvertisementResult.Failed(Exception()))
        } else if (data is PowerlinkAdvertisement) {
            powerlinkAdView.setVisible()
            powercontentsAdView.setGone()
            powerlinkAdView.setState(AdvertisementResult.Success(data, currentKeyword))
            powerlinkAdView.showDivider(true)
            powercontentsAdView.setState(AdvertisementResult.Failed(Exception()))
        } else if (data is PowercontentsAdvertisement) {
            powerlinkAdView.setGone()
            powercontentsAdView.setVisible()
            powercontentsAdView.setState(AdvertisementResult.Success(data, currentKeyword))
            powercontentsAdView.showDivider(true)
            powerlinkAdView.setState(AdvertisementResult.Failed(Exception()))
        } else {
            throw NoWhenBranchMatchedException()
        }
    }

    /**
     * True only for the same keyword and an equal board condition with items already loaded, so a
     * caller can skip repeating the search.
     */
    override fun hasResult(keyword: String, condition: SelectedBoardState): Boolean {
        return keyword == currentKeyword && searchCondition == condition && adapter.itemCount > 0
    }

    override fun showEmptyResultLayout(keyword: String) {
        resultCountView.text = buildResultCountText("0")
        updateResultState(keyword, true)
    }

    /**
     * Rebuilds the head-content list and remaps the search-area index, then sets the new type
     * last. That order matters because the remap compares the previous `this.searchType` with the
     * new `searchType`.
     */
    override fun setDefaultParamsWith(searchType: SearchType, searchCondition: SelectedBoardState) {
        this.searchCondition = searchCondition

        val board = searchCondition.selectedBoard
        val headCont = board?.headConts?.headCont
        // The head-content button shows only for board articles on a board that has head contents;
        // a previously chosen value is kept only if the new board still lists it.
        if (headCont != null && headCont.size > 0 && searchType.isBoardArticle) {
            headContItems = ArrayList<String>().apply {
                addAll(headCont)
                add(0, resources.getString(R.string.SearchContent_item_emtpy_head_cont))
            }
            headContView.visibility = View.VISIBLE
            if (headContent.isNotEmpty() && headContItems.contains(headContent)) {
                setHeadContText(headContent)
            } else {
                resetHeadContent()
            }
        } else {
            headContItems = ArrayList<String>().apply {
                add(0, resources.getString(R.string.SearchContent_item_emtpy_head_cont))
            }
            resetHeadContent()
            headContView.visibility = View.GONE
        }

        // Board articles list all, title and writer (indices 0 to 2), while memo articles list
        // contents and writer (0 to 1). Going board to memo maps 2→1 and 1→0, with 0 staying 0.
        // Going memo to board adds one, so 0→1 and 1→2.
        var searchAreaIndex = searchAreaView.tag as Int
        if (isArticleResult && this.searchType == SearchType.BOARD_ARTICLE && searchType == SearchType.MEMO_ARTICLE) {
            if (searchAreaIndex > 0) searchAreaIndex--
            setSearchAreaText(buildSearchAreaItems(searchType)[searchAreaIndex], searchAreaIndex)
        } else if (isArticleResult && this.searchType == SearchType.MEMO_ARTICLE && searchType == SearchType.BOARD_ARTICLE) {
            setSearchAreaText(buildSearchAreaItems(searchType)[(searchAreaIndex + 1)], (searchAreaIndex + 1))
        } else {
            // For comment results the list is rebuilt for the new type at the current index, and
            // the null keeps the tag unchanged.
            if (!isArticleResult) setSearchAreaText(buildSearchAreaItems(searchType)[searchAreaIndex], null)
        }
        // A new entity is created so the next request starts from page 1.
        resetSearchArticleEntity()
        this.searchType = searchType

        sortTypeView.visibility = if (searchType == SearchType.MEMO_ARTICLE || searchType == SearchType.MEMO_COMMENT) View.GONE else View.VISIBLE
    }

    /**
     * Stores the head content without showing it; a later `setDefaultParamsWith` displays it if
     * the board lists it. A non-numeric `sortType` throws when parsed. For BOARD_ARTICLE, "2"
     * selects the comments sort.
     */
    override fun setHeadContOnce(searchType: SearchType, headCont: String, sortType: String) {
        headContent = headCont
        if (sortType.isNotEmpty()) {
            val index = sortType.toInt()
            setSortTypeText(buildSortTypeItems(searchType)[index], index)
        }
    }

    /**
     * Fills in and returns the same `currentEntity` instance. When head content is set,
     * `searchType` is left at its earlier value. Sort keys come from the tag; memo types get "".
     */
    override fun getSearchArticleEntity(): SearchArticleEntity? {
        val entity = currentEntity ?: return null
        if (headContent.isEmpty()) {
            entity.searchType = getSearchAreaKey(searchAreaView.tag as Int)
        } else {
            entity.headContent = headContent
        }

        val sort = sortTypeView.tag as Int
        if (searchType == SearchType.BOARD_ARTICLE && sort < articleSortKeys.size) {
            entity.sortType = articleSortKeys[sort]
        } else if (searchType == SearchType.BOARD_COMMENT && sort < commentSortKeys.size) {
            entity.sortType = commentSortKeys[sort]
        } else {
            entity.sortType = ""
        }
        return entity
    }

    override fun updateData(articles: Articles, keyword: String) {
        // Memo boards show "20+" when a page holds a full 20 items and more exist; otherwise they
        // show the formatted item count. Other boards show the server's total.
        val totalSize = if (searchCondition.selectedBoard?.isMemoBoard() == true) {
            val articleSize = articles.article.size
            val listNum = currentEntity?.listNum ?: articleSize
            if (articleSize == listNum && articles.hasNext) listNum.toString() + "+" else CountFormatter.getFormattedCount(articleSize)
        } else {
            CountFormatter.getFormattedCount(articles.totalSize)
        }

        resultCountView.text = buildResultCountText(totalSize)
        currentKeyword = keyword
        recyclerView.scrollToPosition(0)
        // The adapter gets its conditions before the data, and `updateNextPageInfo` runs last,
        // after the keyword and state are set.
        adapter.initConditions(searchType, getSearchAreaKey(searchAreaView.tag as Int), searchCondition.isAllBoard)
        adapter.setData(articles)
        updateResultState(keyword, articles.article.isEmpty())
        updateNextPageInfo(articles)
    }

    override fun resultEmptyViewBottomPadding(height: Int) {
        emptyResultLayout.setPadding(0, 0, 0, height)
    }

    /**
     * Flags the last adapter position for retry and rebinds it. The post runs after layout, then
     * scrolls to that row if it is not fully visible.
     */
    override fun setMoreItemRetryMode() {
        val index = adapter.itemCount - 1
        adapter.moreItemRetryMode = true
        adapter.notifyItemChanged(index)
        val manager = recyclerView.layoutManager as LinearLayoutManager
        recyclerView.post {
            if (manager.findLastCompletelyVisibleItemPosition() < index) {
                recyclerView.scrollToPosition(index)
            }
        }
    }

    /**
     * Appends the page and moves the paging cursor forward, the same way `updateData` does.
     */
    override fun updateMoreData(articles: Articles) {
        adapter.addData(articles.article)
        updateNextPageInfo(articles)
    }
}
