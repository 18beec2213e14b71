/*
 * Shows the results of an article or comment search in a RecyclerView and keeps the search options
 * chosen on its head, search-area and sort buttons. It also builds the paging entity for the next
 * request. Callers first call setDefaultParamsWith to fix the search type and board. Then
 * updateData fills the first page and updateMoreData appends later pages, each advancing the
 * SearchArticleEntity. Each option dialog resets that entity and asks the bridge for a new search.
 * The selected index of the search-area and sort buttons lives in the button's view tag and is
 * mapped to request parameters through parallel arrays.
 */
package net.daum.android.cafe.activity.cafe.search.content.list;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.animators.FadeInAnimator;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.home.listener.BasicRecyclerViewMoreListListener;
import net.daum.android.cafe.activity.cafe.home.util.ScrollTopButtonAttacher;
import net.daum.android.cafe.activity.cafe.search.SearchContentsBridge;
import net.daum.android.cafe.activity.cafe.search.SearchContentsClickCode;
import net.daum.android.cafe.activity.cafe.search.SelectedBoardState;
import net.daum.android.cafe.activity.setting.adapter.SimpleTextAdapter;
import net.daum.android.cafe.activity.setting.adapter.SimpleTextItemView;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.ArticleState;
import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.advertisement.Advertisement;
import net.daum.android.cafe.model.search.SearchArticleEntity;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.util.ToastUtil;
import net.daum.android.cafe.util.UIUtil;
import net.daum.android.cafe.view.base.BaseArrayAdapter;
import net.daum.android.cafe.widget.CafeDialog;
import unnamed.DividerItemDecoration;

public class SearchResultView extends RelativeLayout implements unnamed.SearchResultView {

    public static final String TAG = SearchResultView.class.getSimpleName();

    private final SearchContentsBridge bridge;
    private final SearchContentsClickCode searchContentsClickCode;

    /**
     * True when the constructor got resultType 0; it picks the article or comment layout and list
     * id, and decides how updateTextOptionButtons remaps the search-area index.
     */
    private final boolean TYPE_ARTICLE_RESULT;

    private final TextView resultCountText;
    private final TextView headContButton;
    private final TextView searchAreaButton;
    private final TextView sortTypeButton;
    private final RecyclerView listView;

    private final LinearLayout emptyResultLayout;
    private final TextView emptyResultText;
    private final TextView goKeywordSettingButton;

    private SearchResultTypeAdapter adapter;

    /**
     * Query of the last updateData call, compared in hasResult to decide whether the shown rows
     * can be reused.
     */
    private String lastSearchQuery;
    /**
     * Still holds the previous type while setDefaultParamsWith runs updateTextOptionButtons, which
     * compares old and new types before the field is overwritten.
     */
    private SearchType searchType = SearchType.BOARD_ARTICLE;
    private SearchArticleEntity searchArticleEntity;
    /**
     * True when no board with a folder id is selected; it is passed to the adapter with every
     * first page.
     */
    private boolean totalBoardSearch = true;
    private Board lastSelectedBoard;
    private List<String> lastSelectedFldIds = new ArrayList<>();
    /**
     * Rebuilt by getSearchAreaOptions on every call; dialog callbacks and clearSearchArea read
     * whichever list was built last.
     */
    private List<String> searchAreaOptions;
    /**
     * Rebuilt by getSortTypeOptions; the sort dialog callback reads it by the chosen index.
     */
    private List<String> sortTypeOptions;
    /**
     * Groups thousands in the result count, so 12345 is shown as "12,345".
     */
    private DecimalFormat formatter = new DecimalFormat("#,###");

    /**
     * Each array lines up index by index with the option list built for the same type. For a board
     * article search, tag 1 (the title option) sends "onlytitle".
     */
    private String[] searchAreaParamsForArticle = {"subject", "onlytitle", "writer"};
    private String[] searchAreaParamsForMemo = {"content", "nick"};
    private String[] searchAreaParamsForComment = {"cmtContent", "cmtNicknameNgram"};
    /**
     * Sort tag 0, 1 and 2 send "0", "1" and "2" for board articles; board comments send "newest"
     * or "accuracy".
     */
    private String[] sortTypeParamsForArticle = {"0", "1", "2"};
    private String[] sortTypeParamsForComment = {"newest", "accuracy"};
    /**
     * Entry 0 is always the "no head" label, so a list of size one means the board has no heads.
     */
    private List<String> headConts = new ArrayList<>();
    /**
     * An empty string means no head filter; a non-empty value replaces the search-area parameter
     * in getSearchArticleEntity.
     */
    private String lastHeadCont;

    public SearchResultView(final Context context, SearchContentsBridge bridge, int resultType) {
        super(context);
        TYPE_ARTICLE_RESULT = resultType == 0;
        inflate(context, TYPE_ARTICLE_RESULT ? R.layout.layout_search_contents_result : R.layout.layout_search_contents_comment_result, this);

        this.bridge = bridge;
        searchContentsClickCode = new SearchContentsClickCode(context);

        resultCountText = (TextView) findViewById(R.id.fragment_search_text_result_count);
        headContButton = (TextView) findViewById(R.id.fragment_search_button_selected_headcont);
        searchAreaButton = (TextView) findViewById(R.id.fragment_search_button_select_search_area);
        sortTypeButton = (TextView) findViewById(R.id.fragment_search_button_select_sort_type);
        listView = (RecyclerView) findViewById(TYPE_ARTICLE_RESULT ? R.id.fragment_search_list_result_contents : R.id.fragment_search_list_result_contents_comment);

        emptyResultLayout = (LinearLayout) findViewById(R.id.fragment_search_layout_empty_result);
        emptyResultText = (TextView) findViewById(R.id.fragment_search_text_empty_result);
        goKeywordSettingButton = (TextView) findViewById(R.id.fragment_search_button_go_keyword);

        // Both tags must hold an Integer before anything casts getTag() to int; 0 selects the
        // first option.
        searchAreaButton.setTag(0);
        sortTypeButton.setTag(0);

        headContButton.setOnClickListener(clickListener);
        searchAreaButton.setOnClickListener(clickListener);
        sortTypeButton.setOnClickListener(clickListener);
        goKeywordSettingButton.setOnClickListener(clickListener);

        // Runs last because it needs listView and the bridge to be assigned already.
        initResultListView();
    }

    private void initResultListView() {
        adapter = new SearchResultTypeAdapter();

        // Article rows open the article, or its comments when the comment-count view inside the
        // row was tapped.
        adapter.setOnArticleItemClickListener((view, position) -> {
            Article article = adapter.getItem(position);
            // Blocked rows ignore taps entirely, so no navigation or click code is sent.
            if (ArticleState.isBlocked(article.getBbsdepth())) {
                return;
            }
            // The row number within a page of 20, matching the list size set in
            // resetSearchArticleEntity; position 45 gives 5.
            article.setRownum(position % 20);
            article.setMode(adapter.getBoardType());

            if (view.getId() == R.id.item_search_result_layout_comment_count) {
                bridge.requestGoCommentFromArticle(article);
                commentItemClickCodeBySearchType();
            } else {
                bridge.requestGoArticle(article);
                articleItemClickCodeBySearchType();
            }

        });

        // Comment rows always open the comment screen for the article the comment belongs to.
        adapter.setOnCommentItemClickListener((view, position) -> {
            Article article = adapter.getItem(position);
            if (ArticleState.isBlocked(article.getBbsdepth())) {
                return;
            }

            article.setRownum(position % 20);
            article.setMode(adapter.getBoardType());

            bridge.requestGoComment(article);
            articleItemClickCodeBySearchType();
        });

        // loadNextPage asks the bridge to search again; that request uses the entity that
        // updateSearchArticleEntity advanced after the previous page.
        adapter.setMoreListener(new BasicRecyclerViewMoreListListener() {
            @Override
            public void loadNextPage() {
                bridge.requestResultViewInnerSearch();
            }

            @Override
            public void stateNoMoreLoading(boolean hasMore) {
                // When nothing more can load, a 74dp bottom padding is added; it is removed again
                // once more pages exist.
                listView.setPadding(0, 0, 0, hasMore ? 0 : UIUtil.dp2px(74));
            }
        });

        listView.setAdapter(adapter);
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        listView.setItemAnimator(new FadeInAnimator());
        listView.addItemDecoration(new DividerItemDecoration(getContext()));
        // Returning false leaves scrolling to the RecyclerView; lifting or cancelling a touch only
        // lets the bridge re-check the header state.
        listView.setOnTouchListener((view, event) -> {
            if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL ) {
                bridge.checkHeaderViewExpandForce();
            }
            return false;
        });

        // The scroll-to-top button stays visible (no auto hide), logs a click and re-expands the
        // header.
        ScrollTopButtonAttacher.newInstance(this, listView, v -> {
            TiaraUtil.click(getContext(), "CAFE|SEARCH_CAFE", "SEARCH_BOARD", "result_area top_btn");
            bridge.expandHeaderView();
        }).noUseAutoHide().attach();

    }

    @Override
    public void setDefaultParamsWith(SearchType searchType, SelectedBoardState boardState) {
        // One selected board brings its heads; several boards (or none) search as all boards do.
        Board board = boardState.getSelectedBoard();
        lastSelectedBoard = board;
        lastSelectedFldIds = boardState.getFldIdList();
        // The heads must be built before the option buttons update, and updateTextOptionButtons
        // must run before this.searchType changes, because it compares the old type with the new
        // one.
        headContsFromBoard(board, searchType);
        updateTextOptionButtons(searchType);
        // Any change of board or type restarts paging from page 1.
        resetSearchArticleEntity();

        this.searchType = searchType;
        this.totalBoardSearch = isTotalBoardSearch(board);

        // Memo searches have no sort options (getSortTypeOptions returns an empty list for them),
        // so the sort button is hidden.
        boolean isMemoSearch = searchType.equals(SearchType.MEMO_ARTICLE) || searchType.equals(SearchType.MEMO_COMMENT);
        sortTypeButton.setVisibility(isMemoSearch ? GONE : VISIBLE);
    }

    /**
     * Heads are offered only for a board article search on a board that has at least one head;
     * otherwise only the label list exists and the button is hidden.
     */
    private void headContsFromBoard(Board board, SearchType searchType) {
        if (hasHeadConts(board) && searchType.isBoardArticle()) {
            // The list is cloned so that inserting the label at index 0 leaves the board's own
            // list unchanged.
            List<String> headCont = (List<String>) ((ArrayList) board.getHeadConts().getHeadCont()).clone();
            headCont.add(0, getResources().getString(R.string.SearchContent_item_emtpy_head_cont));

            headConts = headCont;

            headContButton.setVisibility(VISIBLE);
            // A head chosen earlier survives a board change only if the new board has a head with
            // the same text.
            if(CafeStringUtil.isNotEmpty(lastHeadCont) && headConts.contains(lastHeadCont)) {
                headContButton.setText(lastHeadCont);
            } else {
                resetLastHeadCont();
            }
        } else {
            headConts = createEmptyHeadContList();

            resetLastHeadCont();
            headContButton.setVisibility(GONE);
        }
    }

    /**
     * Restores a head and sort choice once, for example from an earlier search. The sort string
     * must be a digit string that is a valid index into the options for searchType; "1" selects
     * the second option and tag 1.
     */
    @Override
    public void setHeadContOnce(SearchType searchType, String headContent, String sortType) {
        lastHeadCont = headContent;
        if(CafeStringUtil.isNotEmpty(sortType)) {
            Integer sortInt = Integer.valueOf(sortType);
            List<String> options = getSortTypeOptions(searchType);

            sortTypeButton.setText(options.get(sortInt));
            sortTypeButton.setTag(sortInt);
        }
    }

    /**
     * Clears the head filter and shows the button's title text instead of a head.
     */
    private void resetLastHeadCont() {
        lastHeadCont = "";
        headContButton.setText(R.string.SearchContent_title_select_head_cont);
    }

    @NonNull
    private List<String> createEmptyHeadContList() {
        List<String> headCont = new ArrayList<>();
        headCont.add(0, getResources().getString(R.string.SearchContent_item_emtpy_head_cont));
        return headCont;
    }

    private boolean hasHeadConts(Board board) {
        return board != null && board.getHeadConts() != null && board.getHeadConts().getHeadCont().size() > 0;
    }

    /**
     * No board, or a board with an empty folder id, counts as a search over all boards.
     */
    private boolean isTotalBoardSearch(Board board) {
        return board == null || CafeStringUtil.isEmpty(board.getFldid());
    }

    /**
     * Board article options are all, title and writer; memo article options are contents and
     * writer. Going from board to memo shifts the index down one (writer 2 becomes writer 1, title
     * 1 becomes contents 0, all stays 0). Going back shifts it up one.
     */
    private void updateTextOptionButtons(SearchType searchType) {
        Integer optionPosition = (Integer) searchAreaButton.getTag();

        if (TYPE_ARTICLE_RESULT) {

            if (SearchType.BOARD_ARTICLE.equals(this.searchType) && SearchType.MEMO_ARTICLE.equals(searchType)) {
                optionPosition = optionPosition > 0 ? optionPosition - 1 : optionPosition;
                searchAreaButton.setText(getSearchAreaOptions(searchType).get(optionPosition));
                searchAreaButton.setTag(optionPosition);

            } else if (SearchType.MEMO_ARTICLE.equals(this.searchType) && SearchType.BOARD_ARTICLE.equals(searchType)) {
                searchAreaButton.setText(getSearchAreaOptions(searchType).get(optionPosition + 1));
                searchAreaButton.setTag(optionPosition + 1);
            }
        } else {
            String searchAreaText = getSearchAreaOptions(searchType).get(optionPosition);
            searchAreaButton.setText(searchAreaText);
        }
    }

    /**
     * Page 1 and empty cursors (-1 and "") start a fresh search; 20 rows are asked per page.
     */
    private void resetSearchArticleEntity() {
        searchArticleEntity = new SearchArticleEntity();
        searchArticleEntity.setPageNum(1);
        searchArticleEntity.setLastmemoid(-1);
        searchArticleEntity.setLastnick("");
        searchArticleEntity.setLastid(-1);
        searchArticleEntity.setListNum(20);
    }

    @Override
    public void updateData(Articles articles, String query) {

        // Only board searches show the formatted total; memo searches show a plain result text.
        if (searchType.equals(SearchType.BOARD_ARTICLE) || searchType.equals(SearchType.BOARD_COMMENT)) {
            resultCountText.setText(CafeStringUtil.getTemplateMessage(getContext(), R.string.SearchContent_text_result_count, new String[]{formatter.format(articles.getTotalSize())}));
        } else {
            resultCountText.setText(R.string.SearchContent_text_result);
        }

        lastSearchQuery = query;

        // The list is scrolled to the top before the new first page replaces the old data.
        listView.scrollToPosition(0);
        // The adapter learns the type, the current search-area parameter and the board scope
        // before it gets the rows.
        adapter.initConditions(searchType, getSearchAreaParam((int) searchAreaButton.getTag()), totalBoardSearch);
        adapter.setData(articles);
        toggleEmptyResult(articles.getArticle().isEmpty(), query);
        updateSearchArticleEntity(articles);
    }

    @Override
    public void updateMoreData(Articles articles) {
        adapter.addData(articles.getArticle());
        updateSearchArticleEntity(articles);
    }

    /**
     * An empty page leaves the entity unchanged. For a normal board it moves to the next page
     * number. Other types page by cursor from the last row: memo articles use its data id as
     * lastmemoid, others use its parent id, with its user name and data id.
     */
    private void updateSearchArticleEntity(Articles articles) {
        List<Article> data = articles.getArticle();
        if (data.isEmpty())
            return;

        if (searchType.isNormalBoard()) {
            searchArticleEntity.setPageNum(searchArticleEntity.getPageNum() + 1);
        } else {
            Article lastArticleItem = data.get(data.size() - 1);
            searchArticleEntity.setLastmemoid(searchType.isMemoArticle() ?
                    lastArticleItem.getDataid() :
                    lastArticleItem.getParid());
            searchArticleEntity.setLastnick(lastArticleItem.getUsername());
            searchArticleEntity.setLastid(lastArticleItem.getDataid());
        }
    }

    /**
     * A head filter and a search area are exclusive here: with a head set, only headContent is
     * written and the search type is left as it was. Memo searches get an empty sort parameter
     * because they have no sort entries.
     */
    @Override
    public SearchArticleEntity getSearchArticleEntity() {
        if (CafeStringUtil.isEmpty(lastHeadCont)) {
            searchArticleEntity.setSearchType(getSearchAreaParam((int) searchAreaButton.getTag()));
        } else {
            searchArticleEntity.setHeadContent(lastHeadCont);
        }

        searchArticleEntity.setSortType(getSortTypeParam((int) sortTypeButton.getTag()));
        return searchArticleEntity;
    }

    /**
     * An empty result hides the list, expands the header and shows the query shortened by
     * cutStringUpperCase2Byte with limit 42.
     */
    private void toggleEmptyResult(boolean emptyResult, String query) {
        listView.setVisibility(emptyResult ? GONE : VISIBLE);
        emptyResultLayout.setVisibility(emptyResult ? VISIBLE : GONE);
        if (emptyResult) {
            bridge.expandHeaderView();
            emptyResultText.setText(CafeStringUtil.getTemplateMessage(getContext(), R.string.SearchContent_text_result_empty, new String[]{CafeStringUtil.cutStringUpperCase2Byte(query, 42)}));
        }
    }

    @Override
    public void showEmptyResultLayout(String query) {
        toggleEmptyResult(true, query);
    }

    /**
     * The last adapter row is the load-more row; it switches to retry mode and is redrawn.
     */
    @Override
    public void setMoreItemRetryMode() {
        final int lastPosition = adapter.getItemCount() - 1;
        adapter.setMoreItemRetryMode(true);
        adapter.notifyItemChanged(lastPosition);

        final LinearLayoutManager lm = (LinearLayoutManager) listView.getLayoutManager();
        // Posting waits for layout, then scrolls only when the retry row is visible but cut off,
        // so it is fully shown.
        listView.post(() -> {
            if (lm.findLastVisibleItemPosition() == lastPosition
                    && lm.findLastCompletelyVisibleItemPosition() != lastPosition) {

                listView.scrollToPosition(lastPosition);
            }
        });
    }

    /**
     * Lets the host keep the empty-result text above other views at the bottom.
     */
    @Override
    public void resultEmptyViewBottomPadding(int padding) {
        emptyResultLayout.setPadding(0, 0, 0, padding);
    }

    @Override
    public boolean hasResult(String searchQuery, SelectedBoardState boardState) {
        // A result is reused only for the same query on the same boards and only when there are
        // rows to show.
        return searchQuery.equals(lastSearchQuery) && isBoardEqual(boardState.getSelectedBoard())
                && lastSelectedFldIds.equals(boardState.getFldIdList()) && adapter.getItemCount() > 0;
    }

    /**
     * This result list has no advertisement row (SearchResultTypeAdapter holds articles and comments
     * only), so the advertisement found for the query is not shown here.
     */
    @Override
    public void updateAdvertisementData(Advertisement advertisement) {
    }

    /**
     * Two boards match by folder id; both absent counts as equal, only one absent as different.
     */
    private boolean isBoardEqual(Board board) {
        if (lastSelectedBoard == null && board == null) return true;
        if (lastSelectedBoard == null || board == null) return false;
        return lastSelectedBoard.getFldid().equals(board.getFldid());
    }

    /**
     * Sends the click code that matches the current search type.
     */
    private void articleItemClickCodeBySearchType() {
        if (searchType.isBoardArticle()) {
            searchContentsClickCode.clickArticleItem();
        } else if (searchType.isBoardComment()) {
            searchContentsClickCode.clickCommentItem();
        } else if (searchType.isMemoArticle()) {
            searchContentsClickCode.clickMemoArticleItem();
        } else if (searchType.isMemoComment()) {
            searchContentsClickCode.clickMemoCommentItem();
        }
    }

    /**
     * Any type other than board article logs the memo article comment code.
     */
    private void commentItemClickCodeBySearchType() {
        if (searchType.isBoardArticle()) {
            searchContentsClickCode.clickArticleCommentItem();
        } else {
            searchContentsClickCode.clickMemoArticleCommentItem();
        }
    }

    private final OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.fragment_search_button_selected_headcont:
                    showHeadContListPopup();
                    break;
                case R.id.fragment_search_button_select_search_area:
                    showSearchAreaDialog();

                    // The search-area button logs a different click code for normal boards and
                    // memo searches.
                    if(searchType.isNormalBoard()) {
                        searchContentsClickCode.clickRangeOption();
                    } else {
                        searchContentsClickCode.clickMemoRangeOption();
                    }
                    break;
                case R.id.fragment_search_button_select_sort_type:
                    showSortTypeDialog();
                    searchContentsClickCode.clickSortOption();
                    break;
                case R.id.fragment_search_button_go_keyword:
                    bridge.requestGoKeywordNotice();
                    searchContentsClickCode.clickKeywordNotiEmptyView();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Does nothing when only the "no head" label exists. A choice resets paging, clears a non-zero
     * search area (a head works only with area index 0) and starts a new search.
     */
    private void showHeadContListPopup() {
        if (isEmptyHeadConts()) {
            return;
        }

        ArrayAdapter adapter = new ArrayAdapter<>(getContext(), R.layout.item_cafe_flatdialog_list, android.R.id.text1, headConts);
        new CafeDialog.Builder(getContext())
                .setTitle(R.string.SearchContent_title_select_head_cont)
                .setAdapter(adapter, (dialog, which) -> {
                    setHeadContFromDialog(headConts.get(which));
                    dialog.dismiss();

                    resetSearchArticleEntity();
                    if ((int) searchAreaButton.getTag() != 0) {
                        clearSearchArea();
                    }
                    bridge.requestResultViewInnerSearch();
                })
                .setCancelable(true)
                .show();
    }

    /**
     * Falls back to the first option of the list last built by getSearchAreaOptions and tells the
     * user with a toast.
     */
    private void clearSearchArea() {
        searchAreaButton.setText(searchAreaOptions.get(0));
        searchAreaButton.setTag(0);

        ToastUtil.showToast(getContext(), R.string.SearchContent_toast_reset_search_area);
    }

    /**
     * Size one or less means the list holds only the label.
     */
    private boolean isEmptyHeadConts() {
        return headConts == null || headConts.size() <= 1;
    }

    /**
     * Picking the label clears the filter instead of storing the label as a head.
     */
    private void setHeadContFromDialog(String headContText) {
        if (getResources().getString(R.string.SearchContent_item_emtpy_head_cont).equals(headContText)) {
            resetLastHeadCont();
        } else {
            headContButton.setText(headContText);
            lastHeadCont = headContText;
        }
    }

    /**
     * Choosing an area other than the first clears a set head filter, since the two cannot be
     * combined; index 0 keeps it. Paging is reset and a new search starts.
     */
    private void showSearchAreaDialog() {
        new CafeDialog.Builder(getContext())
                .setTitle(R.string.SearchContent_title_select_search_area)
                .setAdapter(getSelectAdapter(getSearchAreaOptions(searchType), (int) searchAreaButton.getTag()), (dialog, which) -> {
                    searchAreaButton.setText(searchAreaOptions.get(which));
                    searchAreaButton.setTag(which);
                    dialog.dismiss();

                    resetSearchArticleEntity();

                    if (CafeStringUtil.isNotEmpty(lastHeadCont) && which > 0) {
                        clearHeadContData();
                    }

                    bridge.requestResultViewInnerSearch();
                })
                .setCancelable(true)
                .show();
    }

    private void clearHeadContData() {
        resetLastHeadCont();

        ToastUtil.showToast(getContext(), R.string.SearchContent_toast_reset_headcont);
    }

    /**
     * Marks the current tag index as selected in the dialog list.
     */
    private BaseArrayAdapter getSelectAdapter(List<String> options, int currentPosition) {
        SimpleTextAdapter adapter = new SimpleTextAdapter();
        adapter.initialize(getContext(), SimpleTextItemView.getBuilder());
        adapter.setItem(options);
        adapter.setSelectedPosition(currentPosition);
        return adapter;
    }

    /**
     * The options are added in the same order as the matching parameter arrays; the list is also
     * stored in searchAreaOptions for later dialog callbacks.
     */
    private List<String> getSearchAreaOptions(SearchType searchType) {
        searchAreaOptions = new ArrayList<>();
        if (searchType.equals(SearchType.BOARD_ARTICLE)) {
            searchAreaOptions.add(getResources().getString(R.string.SearchContent_item_select_search_area_all));
            searchAreaOptions.add(getResources().getString(R.string.SearchContent_item_select_search_area_title));
            searchAreaOptions.add(getResources().getString(R.string.SearchContent_item_select_search_area_writer));
        } else if (searchType.equals(SearchType.BOARD_COMMENT) || searchType.equals(SearchType.MEMO_COMMENT)) {
            searchAreaOptions.add(getResources().getString(R.string.SearchContent_item_select_comment_search_area_contents));
            searchAreaOptions.add(getResources().getString(R.string.SearchContent_item_select_comment_search_area_writer));
        } else if (searchType.equals(SearchType.MEMO_ARTICLE)) {
            searchAreaOptions.add(getResources().getString(R.string.SearchContent_item_select_memo_search_area_contents));
            searchAreaOptions.add(getResources().getString(R.string.SearchContent_item_select_memo_search_area_writer));
        }
        return searchAreaOptions;
    }

    /**
     * Returns an empty string when the index is out of range for the current type.
     */
    private String getSearchAreaParam(int index) {
        if (searchType.equals(SearchType.BOARD_ARTICLE) && index < searchAreaParamsForArticle.length) {
            return searchAreaParamsForArticle[index];
        } else if (searchType.equals(SearchType.BOARD_COMMENT) && index < searchAreaParamsForComment.length) {
            return searchAreaParamsForComment[index];
        } else if ((searchType.equals(SearchType.MEMO_COMMENT) || searchType.equals(SearchType.MEMO_ARTICLE)) && index < searchAreaParamsForMemo.length) {
            return searchAreaParamsForMemo[index];
        }

        return "";
    }

    /**
     * A new sort choice resets paging and searches again with the chosen tag.
     */
    private void showSortTypeDialog() {
        new CafeDialog.Builder(getContext())
                .setTitle(R.string.SearchContent_title_select_sorttype)
                .setAdapter(getSelectAdapter(getSortTypeOptions(searchType), (int) sortTypeButton.getTag()), (dialog, which) -> {
                    sortTypeButton.setText(sortTypeOptions.get(which));
                    sortTypeButton.setTag(which);
                    dialog.dismiss();

                    resetSearchArticleEntity();
                    bridge.requestResultViewInnerSearch();
                })
                .setCancelable(true)
                .show();
    }

    /**
     * Memo types get an empty list, which is why setDefaultParamsWith hides the sort button for
     * them.
     */
    private List<String> getSortTypeOptions(SearchType searchType) {
        sortTypeOptions = new ArrayList<>();
        if (searchType.equals(SearchType.BOARD_ARTICLE)) {
            sortTypeOptions.add(getResources().getString(R.string.SearchContent_item_select_sorttype_newest));
            sortTypeOptions.add(getResources().getString(R.string.SearchContent_item_select_sorttype_accuracy));
            sortTypeOptions.add(getResources().getString(R.string.SearchContent_item_select_sorttype_comments));
        } else if (searchType.equals(SearchType.BOARD_COMMENT)) {
            sortTypeOptions.add(getResources().getString(R.string.SearchContent_item_select_sorttype_newest));
            sortTypeOptions.add(getResources().getString(R.string.SearchContent_item_select_sorttype_accuracy));
        }
        return sortTypeOptions;
    }

    /**
     * Memo types and out-of-range indexes give an empty sort parameter.
     */
    private String getSortTypeParam(int index) {
        if (searchType.equals(SearchType.BOARD_ARTICLE) && index < sortTypeParamsForArticle.length) {
            return sortTypeParamsForArticle[index];
        } else if (searchType.equals(SearchType.BOARD_COMMENT) && index < sortTypeParamsForComment.length) {
            return sortTypeParamsForComment[index];
        }

        return "";
    }
}
