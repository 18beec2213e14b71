/*
 * Runs article searches in one cafe, either across all boards or inside one board, and keeps a
 * list of recent search queries. When the views are ready, doAfterViews sets up settings, the
 * mediator, listeners and the search command's callback. It then seeds lastSearchEntity with the
 * group code, board id and page size, and loads the board picker and the history. Each new search
 * resets lastSearchEntity to page 1 and runs the search command. Asking for more data only raises
 * the page number and runs the same entity again, so that entity is state shared by all searches.
 * Results come back through callback into searchArticleView, and article taps go out through the
 * activity's mediator.
 */
package net.daum.android.cafe.activity.cafe.search;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Bean;
import com.googlecode.androidannotations.annotations.EFragment;
import com.googlecode.androidannotations.annotations.FragmentArg;

import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.CafeFragmentType;
import net.daum.android.cafe.activity.cafe.mediator.CafeMediator;
import net.daum.android.cafe.activity.cafe.search.listener.SearchCafeArticleViewListener;
import net.daum.android.cafe.activity.cafe.search.view.SearchArticleView;
import net.daum.android.cafe.activity.setting.SettingActivity_;
import net.daum.android.cafe.command.GetBoardListCommand;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.command.base.IBaseCommand;
import net.daum.android.cafe.command.db.AddRecentSearchHistoryCommand;
import net.daum.android.cafe.command.db.GetRecentSearchHistoryCommand;
import net.daum.android.cafe.command.db.RemoveRecentSearchHistoryCommand;
import net.daum.android.cafe.command.search.SearchCafeArticleCommand;
import net.daum.android.cafe.login.LoginFacade;
import net.daum.android.cafe.login.LoginFacadeImpl;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.Boards;
import net.daum.android.cafe.model.SearchHistory;
import net.daum.android.cafe.model.search.SearchArticleEntity;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.util.ToastUtil;
import net.daum.android.cafe.util.setting.SettingManager;
import net.daum.android.cafe.view.listener.OnRequestMoreDataListener;
import net.daum.android.cafe.widget.CafeProgressDialog;

@EFragment(R.layout.fragment_search_article)
public class SearchArticleFragment extends CafeBaseFragment implements SearchCafeArticleViewListener,
                                                                      OnRequestMoreDataListener {

    public static final String TAG = SearchArticleFragment.class.getSimpleName();

    /**
     * Runs every article search here; initCommandCallBack gives it its context and callback once,
     * so each later execute reports through callback.
     */
    @Bean(SearchCafeArticleCommand.class)
    IBaseCommand<SearchArticleEntity, Articles> searchArticleCommand;

    @Bean(GetRecentSearchHistoryCommand.class)
    IBaseCommand<Void, List<SearchHistory>> getRecentSearchHistoryCommand;

	@Bean(AddRecentSearchHistoryCommand.class)
	IBaseCommand<String, Boolean> addRecentSearchHistoryCommand;

	/**
	 * Used both for deleting one entry by id in removeQueryFromDB and, executed with no argument,
	 * by removeAllQueryFromDB.
	 */
	@Bean(RemoveRecentSearchHistoryCommand.class)
	IBaseCommand<Object, Integer> removeRecentSearchHistoryCommand;

    @Bean(GetBoardListCommand.class)
    IBaseCommand<String, Boards> getBoardListCommand;

    @Bean(LoginFacadeImpl.class)
    LoginFacade loginFacade;

    @Bean SearchArticleView searchArticleView;

    @Bean CafeProgressDialog progressDialog;
    /**
     * Set only when the host activity is a CafeActivity; openSelectedArticle and
     * openSelectedComment call it directly, so they need such a host.
     */
    CafeMediator rootMediator;
    /**
     * Null until initSettingManager runs; until then useSearchHistoryPreference reports history as
     * on and toggleSearchHistoryPreference does nothing.
     */
    SettingManager settingManager;

	@FragmentArg("GRPCODE")
    String grpCode;

	@FragmentArg("CAFENAME")
    String cafeName;

	@FragmentArg("BOARD")
    Board board;

	/**
	 * When non-empty on entry, setHistoryViewVisibility hides the history, and in board search a
	 * head-content search starts at once; initSelectedHeadCont then sets it to null.
	 */
	@FragmentArg("HEADCONT")
    String selectedHeadCont;

    private final String TEXT_TYPE_SUBJECT = "subject";
    private final String TEXT_TYPE_TITLE = "onlytitle";
    private final String TEXT_TYPE_WRITER = "writer";
    /**
     * Search type that initSearchArticleEntityForHeadSearch writes for head-content searches.
     */
    private final String TEXT_TYPE_HEAD_CONTENT = "head";
    /**
     * Written into lastSearchEntity as listNum, so each request carries a page size of 20.
     */
    private final int MAX_PAGING_SIZE = 20;

    /**
     * One request object reused by every search: new searches overwrite its search fields and set
     * pageNum to 1, while paging only raises pageNum, so paging always continues the latest
     * search.
     */
    SearchArticleEntity lastSearchEntity = new SearchArticleEntity();
    /**
     * Text of the last search typed in the view, returned by getQuery; head-content searches leave
     * it unchanged.
     */
    private String query ;
    private Articles articles ;

    /**
     * Shared by every run of searchArticleCommand. It shows the progress dialog for the length of
     * a request and sends accepted results to the view.
     */
    private BasicCallback<Articles> callback = new BasicCallback<Articles>() {
        @Override
        public boolean onStart() {
            progressDialog.show();
            return super.onStart();
        }

        @Override
        public boolean onFinish() {
            progressDialog.dismiss();
            return super.onFinish();
        }

        @Override
        public boolean onSuccess(Articles result) {
            // A response can arrive without an exception and still carry a failure flag; then only
            // its message is shown and the view keeps its current data.
            if (result.isResultOk()) {
                searchArticleView.onUpdateData(result);
            } else {
                Toast.makeText(getActivity(), result.getResultMessage(), Toast.LENGTH_SHORT).show();
            }
            return false;
        }

        @Override
        public boolean onFailed(Exception e) {
            // Exceptions reported by the command end here as an error toast instead of reaching
            // onSuccess.
            ToastUtil.showErrorToast(getActivity(), e);
            return super.onFailed(e);
        }
    };

    /**
     * Used only by removeAllQueryFromDB, so the history list is reloaded once the bulk removal
     * succeeds.
     */
    private BasicCallback<Integer> updateHistoryCallback = new BasicCallback<Integer>() {
        @Override
        public boolean onSuccess(Integer integer) {
            loadSearchHistoryList();
            return false;
        }
    };
    /**
     * Becomes true on the first setHistoryViewVisibility call, so any later call on the same
     * instance hides the history view.
     */
    private boolean alreadyLoaded = false;

    /**
     * Order matters: settingManager must exist before loadSearchHistoryList reads the preference.
     * The command callback and the seeded entity must be ready before initViews, because
     * setBoardSearchMode may run a head-content search right away.
     */
    @AfterViews void doAfterViews() {
        initSettingManager();
        initRootMediator();
        initListener();
        initCommandCallBack();
        initSearchArticleEntity();
        initViews();
        loadSearchBoardList();
        loadSearchHistoryList();
    }

    // 검색 기록 사용 여부
    private void initSettingManager() {
        // Built with the logged-in user's id; the history view is set up right after it exists.
        settingManager = new SettingManager(getActivity(), loginFacade.getLoginUserId());
        searchArticleView.initHistoryView();
    }

    private void initRootMediator (){
        if (getActivity() instanceof CafeActivity){
            rootMediator = ((CafeActivity) getActivity()).getMediator();
        }
    }

    private void initListener() {
        searchArticleView.setOnRequestMoreDataListener(this);
        searchArticleView.setViewClassListener(this);
    }

    private void initCommandCallBack(){
        // Only the search command gets its shared callback here; the board, history-read and
        // history-add commands get a new callback at each call.
        searchArticleCommand.setContext(this).setCallback(callback);
    }

    private void initSearchArticleEntity() {
        this.lastSearchEntity.setGrpcode(grpCode);
        // Without a board, fldid stays unset; isBoardSearch reports that as the all-boards case.
        if (board != null) {
            this.lastSearchEntity.setFldid(board.getFldid());
        }
        this.lastSearchEntity.setListNum(MAX_PAGING_SIZE);
    }

    private void initViews() {
        setHistoryViewVisibility();
        setBoardSearchMode();
        setSearchTitle();
    }

    private void setHistoryViewVisibility() {
        if (alreadyLoaded || CafeStringUtil.isNotEmpty(selectedHeadCont)) {
            // 같은 프라그먼트를 열어 2번 검색하거나
            // headContent 로 부터 넘어왔을때 히스토리를 보이지 않게 한다.
            searchArticleView.displayHistoryView(false);
        }
        alreadyLoaded = true;
    }

    private void setBoardSearchMode() {
        // In board search the board picker is hidden because the board is fixed, and a head
        // content passed in the arguments is searched at once.
        if (isBoardSearch()) {
            searchArticleView.setBoardSearchMode(board);
            searchArticleView.displayBoardSelectWrap(false);
            initSelectedHeadCont();
        }
    }

    public boolean isBoardSearch() {
        // True only for a board with a non-empty fldid; a board whose fldid is empty still counts
        // as a search of the whole cafe.
        return this.board != null && CafeStringUtil.isNotEmpty(this.board.getFldid());
    }

    private void initSelectedHeadCont() {
        if (CafeStringUtil.isNotEmpty(selectedHeadCont)) {
            searchArticleView.initSearchHeadContent(selectedHeadCont);
            // The first head-content search always runs with sortType 0.
            loadSearchResultWithHeadContent(selectedHeadCont, 0);
            // Cleared so that running doAfterViews again on this instance does not repeat the
            // head-content search.
            selectedHeadCont = null;
        }
    }

    /**
     * Its parameter hides the field of the same name. Unlike loadSearchResult, it leaves query
     * alone and does not hide the keyboard or history; it resets the entity to page 1, so paging
     * continues this head search.
     */
    public void loadSearchResultWithHeadContent(String selectedHeadCont, int sortType) {
        searchArticleView.searchBoardWithHeadCont(selectedHeadCont);
        initSearchArticleEntityForHeadSearch(selectedHeadCont, sortType);
        searchArticleCommand.execute(lastSearchEntity);
    }

    private void initSearchArticleEntityForHeadSearch(String selectedHeadCont, int sortType) {
        lastSearchEntity.setPageNum(1);
        lastSearchEntity.setSearchType(TEXT_TYPE_HEAD_CONTENT);
        lastSearchEntity.setSortType(sortType);
        // Emptied because the reused entity may still hold the query of an earlier keyword search.
        lastSearchEntity.setQuery("");
        lastSearchEntity.setHeadContent(selectedHeadCont);
    }

    private void setSearchTitle() {
        if (isBoardSearch()) {
            // The title is the board name in board search and the cafe name otherwise.
            searchArticleView.setTitle(board.getName());
        } else {
            searchArticleView.setTitle(cafeName);
        }
    }

    private void loadSearchBoardList() {
        // Skipped in board search, where the picker is hidden, and when the view already holds a
        // board list.
        if (!isBoardSearch() && !searchArticleView.hasBoardList()) {

            getBoardListCommand
                    .setContext(this)
                    .setCallback(new BasicCallback<Boards>() {
                        @Override
                        public boolean onSuccess(Boards boards) {
                            searchArticleView.initSelectBoardWrap(boards);
                            return false;
                        }
                    })
                    .execute(grpCode);
        }
    }

    private void loadSearchHistoryList(){
        // Reads the saved preference, or counts history as on while settingManager is still null.
        if (useSearchHistoryPreference()) {
            getRecentSearchHistoryCommand
                    .setContext(this)
                    .setCallback(new BasicCallback<List<SearchHistory>>() {
                        @Override
                        public boolean onSuccess(List<SearchHistory> searchHistories) {
                            searchArticleView.setHistory(searchHistories);
                            return false;
                        }
                    })
                    .execute();
        }
    }

    public String getQuery() {
        return query;
    }

    /**
     * Entry point for searches typed in the view: stores query for getQuery, hides the keyboard
     * and history, then restarts paging at page 1 with the given type, sort and head content.
     */
    @Override
    public void loadSearchResult(String query, String searchType, int sortType, String headContent) {
        this.query = query;
        hideSoftKeyboard();
        searchArticleView.displayHistoryView(false);
        initSearchParameter(query, searchType, sortType, headContent);
        searchArticleCommand.execute(lastSearchEntity);
    }

    private void initSearchParameter(String query, String searchType, int sortType, String headContent) {
        lastSearchEntity.setPageNum(1);
        lastSearchEntity.setQuery(query);
        lastSearchEntity.setSearchType(searchType);
        lastSearchEntity.setSortType(sortType);
        lastSearchEntity.setHeadContent(headContent);
    }

    @Override
    public void openSelectedArticle(Article article) {
        hideSoftKeyboard();
        rootMediator.onRequestGoArticle(article);
    }

    @Override
    public void openSelectedComment(Article article) {
        rootMediator.onRequestGoComment(article);
    }

    @Override
    public void openKeywordSetting(String grpcode, String fldid, String query) {
        SettingActivity_.intent(getActivity())
                .fragmentType(CafeFragmentType.KEYWORD_NOTI_SETTING)
                .grpCode(grpcode)
                .fldId(fldid)
                .keyword(query)
                .start();
    }

    /**
     * Ignores param and keeps every other field of lastSearchEntity, so the next page belongs to
     * whichever search ran last; after a search at page 1, three calls ask for pages 2, 3 and 4.
     */
    @Override
    public void onRequestMoreData(Object... param) {
        setNextPageToSearchArticleEntity();
        searchArticleCommand.execute(lastSearchEntity);
    }

    private void setNextPageToSearchArticleEntity() {
        lastSearchEntity.setPageNum(lastSearchEntity.getPageNum() + 1);
    }

    public void hideSoftKeyboard() {
        // Each link is checked because the fragment may be detached or no view may have focus;
        // without a focused window token there is nothing to close the keyboard from.
        if(getActivity() != null && getActivity().getCurrentFocus() != null && getActivity().getCurrentFocus().getWindowToken() != null) {
            InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        if (isBoardSearch()) {
            // The page view always carries the group code and adds the board id only in board
            // search; for grpCode ab and fldid X the query is "&grpcode=ab&fldid=X".
            TiaraUtil.pageViewWithQuery(getActivity(), "CAFE|SEARCH_CAFE", "SEARCH_ONE_BOARD", "&grpcode=" + grpCode + "&fldid=" + board.getFldid());
        } else {
            TiaraUtil.pageViewWithQuery(getActivity(), "CAFE|SEARCH_CAFE", "SEARCH_ALL_BOARD", "&grpcode=" + grpCode);
        }
    }

    /**
     * Narrows the reused entity to the chosen board's fldid and has the view start a search.
     * selectedBoard must be non-null. Afterwards isBoardSearch follows this board's fldid,
     * including in onResume.
     */
    public void setSelectedBoard(Board selectedBoard) {
        board = selectedBoard;
        lastSearchEntity.setFldid(board.getFldid());
        searchArticleView.startSearch();
    }

	/* 히스토리 관련 */
	@Override
	public void addSearchQueryToDB(String query) {
        // Saves the query only when history is on, then reloads the list so the new entry shows.
        // It reads settingManager directly, so doAfterViews must have run first.
        if (settingManager.isUsingSearchHistory()) {
            addRecentSearchHistoryCommand
                    .setContext(this)
                    .setCallback(new BasicCallback<Boolean>() {
                        @Override
                        public boolean onSuccess(Boolean aBoolean) {
                            loadSearchHistoryList();
                            return false;
                        }
                    })
                    .execute(query);
        }
	}

	/**
	 * Hands the query to the view's startSearchFromHistory instead of running a search here.
	 */
	public void searchQueryFromHistory(String query) {
        searchArticleView.startSearchFromHistory(query);
    }

    /**
     * Sets no callback of its own, unlike removeAllQueryFromDB, which reloads the list through
     * updateHistoryCallback.
     */
    public void removeQueryFromDB(int queryId) {
        removeRecentSearchHistoryCommand
                .setContext(this)
                .execute(queryId);
    }

    public void removeAllQueryFromDB() {
        removeRecentSearchHistoryCommand
                .setContext(this)
                .setCallback(updateHistoryCallback)
                .execute();
    }

    /**
     * Falls back to true while settingManager is null, which is the case before initSettingManager
     * runs.
     */
    public boolean useSearchHistoryPreference() {
        return settingManager == null ? true : settingManager.isUsingSearchHistory();
    }

    /**
     * Ignored while settingManager is null; it only writes the preference and does not reload or
     * hide the history here.
     */
    public void toggleSearchHistoryPreference(boolean state) {
        if (settingManager != null) {
            settingManager.setUsingSearchHistory(state);
        }
    }

}
