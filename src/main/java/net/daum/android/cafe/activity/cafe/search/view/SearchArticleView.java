/*
 * Drives the article search screen: it reads the keyword, search type (subject, title only,
 * writer), sort order, head content and board from the UI, then asks SearchCafeArticleViewListener
 * to load results. Results come back through onUpdateData, which fills SearchArticleListAdapter
 * and sets the result count. That count decides whether MoreListView asks for more pages through
 * OnRequestMoreDataListener. The last search type, sort index, head content and total count are
 * kept in fields so that restoreViewState can reapply them when the views are injected again. Both
 * listeners must be set before any search runs, because search, more and the item handlers call
 * them without null checks.
 */
package net.daum.android.cafe.activity.cafe.search.view;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Bean;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EBean;
import com.googlecode.androidannotations.annotations.FragmentByTag;
import com.googlecode.androidannotations.annotations.RootContext;
import com.googlecode.androidannotations.annotations.ViewById;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.search.SearchArticleFragment;
import net.daum.android.cafe.activity.cafe.search.adapter.SearchArticleListAdapter;
import net.daum.android.cafe.activity.cafe.search.listener.SearchCafeArticleViewListener;
import net.daum.android.cafe.image.ImageLoadController;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.Boards;
import net.daum.android.cafe.model.CafeInfo;
import net.daum.android.cafe.model.Member;
import net.daum.android.cafe.model.SearchHistory;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.RoleHelper;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.util.UIUtil;
import net.daum.android.cafe.view.listener.OnRequestMoreDataListener;
import net.daum.android.cafe.view.listener.OnUpdateDataListener;
import net.daum.android.cafe.view.listener.OnUpdateMoreDataListener;
import net.daum.android.cafe.widget.CafeDialog;
import net.daum.android.cafe.widget.ClearableEditText;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;
import net.daum.android.cafe.widget.list.MoreListListener;
import net.daum.android.cafe.widget.list.MoreListView;

/**
 * One bean serves as the list's paging source, as the receiver of loaded data, and as the item
 * click and scroll listener, so all of these share the fields below.
 */
@EBean
public class SearchArticleView implements MoreListListener, OnUpdateDataListener<Articles>, OnUpdateMoreDataListener<Articles>, AdapterView.OnItemClickListener, AbsListView.OnScrollListener {

    /**
     * The four values below are passed as the search type argument of loadSearchResult; HEAD is
     * only used when the keyword is empty and a head content is chosen.
     */
    private static final String SUBJECT = "subject";
    private static final String TITLE = "onlytitle";
    private static final String WRITER = "writer";
    private static final String HEAD = "head";

    /**
     * Board chosen for a board-scoped search, or null for a search over all boards;
     * openKeywordSetting falls back to "_all" when it is null.
     */
    private Board board;
    /**
     * Last response received; onItemClick and openKeywordSetting read its cafe info, so they need
     * at least one onUpdateData first.
     */
    private Articles articles;
    /**
     * Built only when the sort dialog opens, so it stays null until then and restoreViewState
     * relabels the sort button only after that.
     */
    private List<String> sortTypeList;
    /**
     * Holds a default "all boards" entry first, then the boards the member may read; it is never
     * null.
     */
    private List<Board> boardList = new ArrayList<Board>();
    private SearchArticleKeywordInfo keywordInfo;

    private SearchCafeArticleViewListener searchCafeArticleViewListener;
    private OnRequestMoreDataListener onRequestMoreDataListener;

    /**
     * Total hit count from the last response; hasMoreList compares it to the loaded size.
     */
    private int totalSizeCount;
    /**
     * Index into the sort dialog's list (0 recent, 1 accuracy, 2 comment count), passed unchanged
     * to loadSearchResult.
     */
    private int lastSortType = 0;

    private String lastSearchType;
    /**
     * Empty or null means no head content filter.
     */
    private String lastHeadContent;
    /**
     * Guards against opening the board dialog twice; every way of closing the dialog resets it.
     */
    private boolean isShowBoardList;

    @RootContext
    CafeActivity activity;

    @FragmentByTag("SearchArticleFragment")
    SearchArticleFragment fragment;

    @Bean
    SearchArticleHistoryView searchArticleHistoryView;

    @Bean(SearchArticleListAdapter.class)
    SearchArticleListAdapter adapter;

    @ViewById(R.id.cafe_layout)
    CafeLayout cafeLayout;

    @ViewById(R.id.fragment_search_cafe_article_clear_edit_keyword_search)
    ClearableEditText keywordSearchEditText;
    @ViewById(R.id.fragment_search_cafe_article_button_keyword_search)
    ImageButton keywordSearchButton;
    @ViewById(R.id.fragment_search_cafe_article_button_subject)
    Button subjectSearchButton;
    @ViewById(R.id.fragment_search_cafe_article_button_onlytitle)
    Button titleSearchButton;
    @ViewById(R.id.fragment_search_cafe_article_button_writer)
    Button writerSearchButton;

    // Response Result
    @ViewById(R.id.fragment_search_error_layout)
    ErrorLayout errorLayout;
    @ViewById(R.id.fragment_search_cafe_article_layout_result)
    RelativeLayout resultLayout;
    @ViewById(R.id.fragment_search_cafe_article_text_result_count)
    TextView resultCountText;
    @ViewById(R.id.fragment_search_cafe_article_list_search_result)
    MoreListView listView;
    @ViewById(R.id.fragment_search_cafe_article_layout_search_box)
    LinearLayout searchBoxLayout;
    @ViewById(R.id.fragment_search_error_layout_wrapper)
    LinearLayout errorLayoutWrapper;

    // Search Sort option
    @ViewById(R.id.fragment_search_button_sort_type)
    Button sortTypeButton;

    // Search Head Content Mode
    @ViewById(R.id.fragment_search_button_head_content)
    Button headContentButton;

    // Option Select Board WrapLayout
    @ViewById(R.id.fragment_search_cafe_article_layout_select_board)
    LinearLayout selectBoardWrapLayout;
    @ViewById(R.id.fragment_search_cafe_article_button_select_board)
    Button selectBoardButton;

    @Click({R.id.fragment_search_cafe_article_button_subject, R.id.fragment_search_cafe_article_button_onlytitle, R.id.fragment_search_cafe_article_button_writer })
    void selectSearchType(View button) {
        // Each button records its type, marks itself as the only selected button, and reports a
        // click label that depends on whether the fragment is in one-board search; the search then
        // runs right away.
        switch (button.getId()) {
        case R.id.fragment_search_cafe_article_button_subject:
            lastSearchType = SUBJECT;
            buttonSetSelected(true, false, false);
            if(fragment.isBoardSearch())
                TiaraUtil.click(activity, "CAFE|SEARCH_CAFE","SEARCH_ONE_BOARD","search_area titlecontent_btn");
            else
                TiaraUtil.click(activity, "CAFE|SEARCH_CAFE","SEARCH_ALL_BOARD","search_area titlecontent_btn");
            break;

        case R.id.fragment_search_cafe_article_button_onlytitle:
            lastSearchType = TITLE;
            buttonSetSelected(false, true, false);
            if(fragment.isBoardSearch())
                TiaraUtil.click(activity, "CAFE|SEARCH_CAFE","SEARCH_ONE_BOARD","search_area title_btn");
            else
                TiaraUtil.click(activity, "CAFE|SEARCH_CAFE","SEARCH_ALL_BOARD","search_area title_btn");
            break;

        case R.id.fragment_search_cafe_article_button_writer:
            lastSearchType = WRITER;
            buttonSetSelected(false, false, true);
            if(fragment.isBoardSearch())
                TiaraUtil.click(activity, "CAFE|SEARCH_CAFE","SEARCH_ONE_BOARD","search_area writer_btn");
            else
                TiaraUtil.click(activity, "CAFE|SEARCH_CAFE","SEARCH_ALL_BOARD","search_area writer_btn");
            break;
        }

        search();
    }

    /**
     * Exactly one of the three flags is expected to be true, so that a single type button shows as
     * selected.
     */
    private void buttonSetSelected(boolean isSelectSubject, boolean isSelectTitle, boolean isSelectWriter) {
        subjectSearchButton.setSelected(isSelectSubject);
        titleSearchButton.setSelected(isSelectTitle);
        writerSearchButton.setSelected(isSelectWriter);
    }

    @Click(R.id.fragment_search_cafe_article_button_keyword_search)
    void search() {
        // Scrolls to the top and empties the adapter so that the next onUpdateData replaces the
        // old results instead of adding to them.
        listView.setSelectionFromTop(0, 0);
        adapter.clear();

        // INVISIBLE keeps the list's space in the layout; the list and result count show again
        // only when updateResultCount gets a positive count.
        listView.setVisibility(View.INVISIBLE);
        resultLayout.setVisibility(View.GONE);
        String searchQuery = keywordSearchEditText.getText().toString().trim();
        // With an empty keyword, a head content alone still runs a HEAD search with an empty query
        // and is not saved to history; with neither, the count is zeroed and nothing is requested.
        if(CafeStringUtil.isEmpty(searchQuery)) {
            // 검색어 없이 말머리가 선택된 경우 말머리로 검색
            if(CafeStringUtil.isNotEmpty(lastHeadContent))
                searchCafeArticleViewListener.loadSearchResult("", HEAD, lastSortType, lastHeadContent);
            else {
                totalSizeCount = 0;
            }
            return;
        }

        // A non-empty keyword is saved to history before the request is made.
        searchCafeArticleViewListener.addSearchQueryToDB(searchQuery);
        searchCafeArticleViewListener.loadSearchResult(searchQuery, lastSearchType, lastSortType, lastHeadContent);
        if(fragment.isBoardSearch())
            TiaraUtil.click(activity, "CAFE|SEARCH_CAFE","SEARCH_ONE_BOARD","search_area search_btn");
        else
            TiaraUtil.click(activity, "CAFE|SEARCH_CAFE","SEARCH_ALL_BOARD","search_area search_btn");
    }

    @Click(R.id.fragment_search_button_sort_type)
    void saveOrderType() {
        // The order of these adds fixes the index given to searchBoardWithOrderType, so reordering
        // them changes which sort the server gets.
        sortTypeList = new ArrayList<String>();
        sortTypeList.add(activity.getResources().getString(R.string.Search_order_recent));
        sortTypeList.add(activity.getResources().getString(R.string.Search_order_accuracy));
        sortTypeList.add(activity.getResources().getString(R.string.Search_order_comment));

        ListAdapter adapter = new ArrayAdapter<String>(activity, R.layout.item_cafe_dialog_list, android.R.id.text1, sortTypeList);

        new CafeDialog.Builder(activity).setTitle(R.string.Search_order_title).setAdapter(adapter, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The index is stored as the sort type and a new search starts before the button
                // label changes.
                searchBoardWithOrderType(which);
                sortTypeButton.setText(sortTypeList.get(which));
                dialog.dismiss();
            }
        }).setNegativeButton(R.string.AlertDialog_select_button_cancel, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setCancelable(true).create().show();
    }

    /**
     * Stores the sort index, then searches again from the first page.
     */
    private void searchBoardWithOrderType(int which) {
        lastSortType = which;
        search();
    }

    @Click(R.id.fragment_search_button_head_content)
    void selectHeadContSearch() {
        // Index 0 is the "no head content" label, so the dialog index is one past the board's own
        // list; board and its head content list must be non-null, which holds when the button is
        // visible.
        final List<String> headContList = new ArrayList<String>();
        headContList.add(0, activity.getString(R.string.Search_no_head_content));
        headContList.addAll(board.getHeadConts().getHeadCont());
        ListAdapter adapter = new ArrayAdapter<String>(activity, R.layout.item_cafe_dialog_list, android.R.id.text1, headContList);

        new CafeDialog.Builder(activity).setTitle(R.string.Search_head_cont).setAdapter(adapter, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                searchBoardWithHeadCont(headContList.get(which));
                dialog.dismiss();
            }
        }).setNegativeButton(R.string.AlertDialog_select_button_cancel, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setCancelable(true).create().show();
    }

    /**
     * Only updates state and buttons; it does not start a search. The "no head content" label is
     * recognised by comparing to the same string resource that heads the dialog list.
     */
    public void searchBoardWithHeadCont(String headContent) {
        if (activity.getString(R.string.Search_no_head_content).equals(headContent)) {
            headContentButton.setText(R.string.Search_head_cont);
            lastHeadContent = "";
            defaultSetHeadContentSearchMode(false);
        } else {
            headContentButton.setText(headContent);
            lastHeadContent = headContent;
            defaultSetHeadContentSearchMode(true);
        }
    }

    /**
     * A head content filter forces subject search and disables the title and writer buttons;
     * clearing it enables them again but leaves the selected type unchanged.
     */
    private void defaultSetHeadContentSearchMode(boolean isHeadContentSearchMode) {
        if (isHeadContentSearchMode) {
            lastSearchType = SUBJECT;
            buttonSetSelected(true, false, false);
            enableSearchTab(false);
        } else {
            enableSearchTab(true);
        }
    }

    private void enableSearchTab(boolean toggle) {
        titleSearchButton.setEnabled(toggle);
        writerSearchButton.setEnabled(toggle);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The catch below only prints IndexOutOfBoundsException, so a stale position just ignores
        // the click.
        try {
            Article article = adapter.getItem(position);
            // Items that are null or have a data id of zero or less are ignored.
            if(article == null || (article.getDataid() <= 0))
                return;

            // Position within a page of 20, for example position 45 gives row 5.
            int rowNum = adapter.getPosition(article) % 20;
            // The article gets a fresh CafeInfo holding only the group code from the last
            // response, and is marked with the SEARCH mode before it is opened.
            CafeInfo cafeInfo = new CafeInfo();
            cafeInfo.setGrpcode(articles.getCafeInfo().getGrpcode());
            article.setCafeInfo(cafeInfo);
            article.setMode("SEARCH");
            article.setRownum(rowNum);

            // The clicked view's id picks the action: the keyword info row, the comment button, or
            // any other view, which opens the article.
            switch(view.getId()) {
            case R.id.item_search_article_layout_keyword_info:
                openKeywordSetting();
                break;

            case R.id.item_article_commentbutton:
                searchCafeArticleViewListener.openSelectedComment(article);
                break;

            default:
                searchCafeArticleViewListener.openSelectedArticle(article);
                break;
            }

            if(fragment.isBoardSearch())
                TiaraUtil.click(activity, "CAFE|SEARCH_CAFE","SEARCH_ONE_BOARD","result_area");
            else
                TiaraUtil.click(activity, "CAFE|SEARCH_CAFE","SEARCH_ALL_BOARD","result_area");

        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    private void openKeywordSetting() {
        // Uses "_all" as the board id when no board is chosen.
        String fldid = "_all";
        if (board != null)
            fldid = board.getFldid();

        searchCafeArticleViewListener.openKeywordSetting(articles.getCafeInfo().getGrpcode(), fldid, fragment.getQuery());
    }

    public void setOnRequestMoreDataListener(OnRequestMoreDataListener onRequestMoreDataListener) {
        this.onRequestMoreDataListener = onRequestMoreDataListener;
    }

    public void setViewClassListener(SearchCafeArticleViewListener listener) {
        this.searchCafeArticleViewListener = listener;
    }

    /**
     * Listeners go on before initSearchType, since restoring state can set text and fire the edit
     * text's watcher.
     */
    @AfterViews
    void doAfterViews() {
        initCafeLayoutListener();
        initEditTextListener();
        initSearchType();
        initMoreListView();
        initAdapter();
    }

    private void initCafeLayoutListener() {
        // Only the back button is handled; the keyboard is hidden before the activity goes back.
        cafeLayout.setOnClickNavigationBarButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View button) {
                switch (button.getId()) {
                case R.id.navigation_button_back:
                    fragment.hideSoftKeyboard();
                    activity.onBackPressed();
                    break;

                default:
                    break;
                }
            }
        });

        errorLayout.setOnButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View button) {
                if (button.getId() == R.id.error_layout_button_retry)
                    search();
            }
        });
    }

    private void initEditTextListener() {
        // The keyboard's search action runs the same search as the search button and consumes the
        // event.
        keywordSearchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });

        keywordSearchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the keyword brings back the history view, but only when it is hidden
                // and no head content filter is set.
                if(!isVisibleHistoryView() && CafeStringUtil.isEmpty(lastHeadContent)) {
                    if(s.length() == 0){
                        displayHistoryView(true);
                    }
                }
            }
        });

        // Posted so that focus and the keyboard request run after the view is attached; the
        // keyboard opens only if no results have been loaded yet.
        keywordSearchEditText.post(new Runnable() {
            @Override
            public void run() {
                keywordSearchEditText.requestFocusFromTouchEditText();

                if (articles == null)
                    showSoftKeyboard(keywordSearchEditText.getEditText()); // Show Keyboard by Post
            }
        });
    }

    private void initSearchType() {
        // An empty type means a first setup, which defaults to subject; otherwise the fields
        // survived and are reapplied to the new views.
        if(CafeStringUtil.isEmpty(lastSearchType)){
            lastSearchType = SUBJECT;
            subjectSearchButton.setSelected(true);
        } else {
            // 이전 상태 복구
            restoreViewState();
        }
    }

    private void initMoreListView() {
        listView.setMoreListListener(this);
    }

    private void initAdapter() {
        adapter.initialize(activity, SearchArticleItemView_.getBuilder());
        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);
        listView.setOnItemClickListener(this);
    }

    /**
     * A stored head content is reapplied first, and that sets the type back to subject, so the
     * type buttons below reflect the subject type in that case.
     */
    private void restoreViewState() {
        if(CafeStringUtil.isNotEmpty(lastHeadContent))
            searchBoardWithHeadCont(lastHeadContent);

        if(CafeStringUtil.isNotEmpty(lastSearchType)) {
            subjectSearchButton.setSelected(SUBJECT.equals(lastSearchType));
            titleSearchButton.setSelected(TITLE.equals(lastSearchType));
            writerSearchButton.setSelected(WRITER.equals(lastSearchType));
            // Reapplying the stored count rebuilds the result text and the visibility of the list
            // or error view.
            updateResultCount(totalSizeCount);
        }

        if(sortTypeList != null)
            sortTypeButton.setText(sortTypeList.get(lastSortType));
    }

    @Override
    public String getMoreDefaultMessage() {
        return null;
    }

    /**
     * Shows the head content button only when the board has at least one head content; board must
     * be non-null.
     */
    public void setBoardSearchMode(Board board) {
        this.board = board;
        if(board.getHeadConts() != null && board.getHeadConts().getHeadCont().size() != 0)
            headContentButton.setVisibility(View.VISIBLE);
        keywordSearchEditText.setTextHint(activity.getString(R.string.Search_hint_board_search));
    }

    public void setTitle(String name) {
        // Falls back to a fixed title when the name is empty.
        cafeLayout.setNavigationBarTitle(CafeStringUtil.isEmpty(name)? "검색" : name);
    }

    /**
     * Sets the filter and label without disabling the type buttons, unlike
     * searchBoardWithHeadCont.
     */
    public void initSearchHeadContent(String selectedHeadCont) {
        lastHeadContent = selectedHeadCont;
        headContentButton.setText(lastHeadContent);
    }

    @Override
    public boolean hasMoreList(int listSize) {
        // For example, a total of 57 with 40 loaded gives true, and with 57 loaded gives false.
        return totalSizeCount > listSize;
    }

    @Override
    public void more() {
        // Paging is left to whoever registered the listener; the next page arrives through
        // onUpdateData and is appended.
        onRequestMoreDataListener.onRequestMoreData();
    }

    @Override
    public void onUpdateData(Articles data) {
        // Order matters: the search context is set on each article before they reach the adapter,
        // and the count is updated before adding so that the list becomes visible.
        articles = data;
        setSearchCtxToArticleItem(data);
        updateResultCount(data.getTotalSize());
        listView.endLoading();
        adapter.addAll(data.getArticle());
    }

    private void setSearchCtxToArticleItem(Articles data) {
        List<Article> articleList = data.getArticle();
        String searchCtx = data.getSearchCtx();

        // Every article in the page gets the same search context from the response.
        for(Article article : articleList)
            article.setSearchCtx(searchCtx);
    }

    private void updateResultCount(int count) {
        totalSizeCount = count;
        // The count is shown inside HTML so that the number gets its own color.
        resultCountText.setText(Html.fromHtml("검색결과 <font color='#e3584e'>" + count + "</font>건"));

        // A positive count shows the list and hides the error view; zero or a negative count shows
        // the filtered no-result error.
        if (count > 0) {
            resultLayout.setVisibility(View.VISIBLE);
            listView.setVisibility(View.VISIBLE);
            errorLayout.hide();
        } else {
            resultLayout.setVisibility(View.GONE);
            listView.setVisibility(View.GONE);
            errorLayout.show(ErrorLayoutType.NO_RESULT_FILTERED);

            // 검색 결과가 없을 때 키워드 정보 표시
            if (keywordInfo != null)
                errorLayoutWrapper.removeView(keywordInfo);

            keywordInfo = createKeywordInfo();
            errorLayoutWrapper.addView(keywordInfo, 0);
        }
    }

    private SearchArticleKeywordInfo createKeywordInfo() {
        SearchArticleKeywordInfo keywordInfo = SearchArticleKeywordInfo_.build(activity);
        // The keyword shown comes from the fragment's query, not from the edit text.
        keywordInfo.setKeyword(fragment.getQuery());

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // 12 dip margin on every side, converted to pixels for the device.
        params.setMargins(UIUtil.convertDipToPx(activity, 12), UIUtil.convertDipToPx(activity, 12), UIUtil.convertDipToPx(activity, 12), UIUtil.convertDipToPx(activity, 12));
        keywordInfo.setLayoutParams(params);
        keywordInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openKeywordSetting();
            }
        });
        return keywordInfo;
    }

    @Override
    public void onUpdateMoreData(Articles data) {
        // 따로 처리하지 않음
    }

    private void showSoftKeyboard(EditText view) {
        // SHOW_IMPLICIT asks for the keyboard without forcing it open.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Forwards the scroll state to ImageLoadController so that image loading can follow
        // scrolling.
        ImageLoadController.controlImageLoadOnScroll(scrollState);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
            int visibleItemCount, int totalItemCount) {
    }

    public void initSelectBoardWrap(Boards boards) {
        // A null or empty board list leaves boardList as it was.
        if(boards == null || boards.getBoard().size() == 0)
            return;

        setBoardListWithSearchPermision(boards);
    }

    private void setBoardListWithSearchPermision(Boards boards) {
        // Rebuilt from scratch each time, with the "all boards" entry always first.
        boardList.clear();
        boardList.add(createDefaultBoardItem());

        // The member must be non-null, since its role code is read for each board.
        Member member = boards.getMember();
        List<Board> getBoardList = boards.getBoard();
        for (Board board : getBoardList) {
            // Ignored, no-board, memo and link boards are skipped before the permission check.
            if (board.isIgnore() || board.isNoBoard() || board.isMemoBoard() || board.isLinkBoard())
                continue;

            // A board is kept only when the member's role code satisfies its read permission.
            if (RoleHelper.hasRole(board.getReadPerm(), member.getRolecode()))
                boardList.add(board);
        }
    }

    public void displayBoardSelectWrap(boolean display) {
        selectBoardWrapLayout.setVisibility(display ? View.VISIBLE : View.GONE);
    }

    private Board createDefaultBoardItem() {
        // A board with only a display name, standing for the all-boards choice at index 0.
        Board totalSearchBoard = new Board();
        totalSearchBoard.setName(activity.getString(R.string.Search_select_board_default));
        return totalSearchBoard;
    }

    @Click(R.id.fragment_search_cafe_article_button_select_board)
    void showBoardListPopup() {
        if(isShowBoardList)
            return;

        isShowBoardList = true;
        // Titles are listed in boardList order, so the dialog index maps straight back to
        // boardList.
        List<String> boardTitleList = new ArrayList<String>();
        for (Board board : boardList)
            boardTitleList.add(board.getName());

        ListAdapter adapter = new ArrayAdapter<String>(activity, R.layout.item_cafe_dialog_list, android.R.id.text1, boardTitleList);

        new CafeDialog.Builder(activity)
        .setTitle(R.string.WriteFragment_select_board)
        .setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The flag is reset on item choice, on the cancel button and on cancel, so the
                // dialog can open again.
                selectBoard(boardList.get(which));
                dialog.dismiss();
                isShowBoardList = false;
            }
        })
        .setNegativeButton(R.string.AlertDialog_select_button_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                isShowBoardList = false;
            }
        })
        .setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                isShowBoardList = false;
            }
        })
        .setCancelable(true)
        .create()
        .show();
    }

    private void selectBoard(Board board) {
        setSelectedBoardInfo(board);
        // A board with no head content hides the button and clears any current filter, which
        // enables the type buttons again.
        setHeadContentList(board.getHeadConts() == null ? null : board.getHeadConts().getHeadCont());
    }

    private void setSelectedBoardInfo(Board board) {
        this.board = board;
        // The fragment is told of the new board as well, so later requests can be scoped to it.
        fragment.setSelectedBoard(board);
        selectBoardButton.setText(board.getName());
    }

    private void setHeadContentList(List<String> headCont) {
        if(headCont != null && headCont.size() != 0)
            headContentButton.setVisibility(View.VISIBLE);
        else {
            headContentButton.setVisibility(View.GONE);
            searchBoardWithHeadCont(activity.getString(R.string.Search_no_head_content));
        }
    }

    public void startSearchFromHistory(String query) {
        // Sets the keyword first so that search reads it from the edit text.
        keywordSearchEditText.setText(query);
        search();
    }

    public void startSearch() {
        search();
    }

    public boolean hasBoardList() {
        // True once initSelectBoardWrap has received boards, since the default entry alone makes
        // the list non-empty.
        return boardList != null && boardList.size() > 0;
    }

    public void setHistory(List<SearchHistory> searchHistories) {
        // History display is delegated to SearchArticleHistoryView.
        searchArticleHistoryView.setHistory(searchHistories);
    }

    public void displayHistoryView(boolean display) {
        searchArticleHistoryView.displayHistoryView(display);
    }

    public void initHistoryView() {
        searchArticleHistoryView.initDefaultViewState();
    }

    private boolean isVisibleHistoryView() {
        return searchArticleHistoryView.isVisible();
    }
}
