/*
 * Searches the memo-board articles of one cafe, or of one board, and pages results with a cursor
 * instead of a page number. doAfterViews sets up the mediator, listeners and the search command's
 * callback, then seeds lastSearchEntity with the group code, board id, page size and the content
 * search type. A new search writes the query and type and resets the cursor to -1 and an empty
 * nick. Each accepted response stores the id and user name of its last article. onRequestMoreData
 * copies these into the entity as the cursor for the next request. Article taps go out through the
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
import net.daum.android.cafe.activity.cafe.search.view.SearchMemoArticleView;
import net.daum.android.cafe.activity.setting.SettingActivity_;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.command.base.IBaseCommand;
import net.daum.android.cafe.command.search.SearchCafeMemoArticleCommand;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.search.SearchArticleEntity;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.view.listener.OnRequestMoreDataListener;
import net.daum.android.cafe.widget.CafeProgressDialog;

@EFragment(R.layout.fragment_search_memo_article)
public class SearchMemoArticleFragment extends CafeBaseFragment implements SearchCafeArticleViewListener,
                                                                      OnRequestMoreDataListener {

    public static final String TAG = SearchMemoArticleFragment.class.getSimpleName();

    @Bean(SearchCafeMemoArticleCommand.class)
    IBaseCommand<SearchArticleEntity, Articles> searchArticleCommand;

    @Bean
    SearchMemoArticleView searchArticleView;

    @Bean CafeProgressDialog progressDialog;
    /**
     * Set only when the host activity is a CafeActivity; openSelectedArticle and
     * openSelectedComment call it directly, so they need such a host.
     */
    CafeMediator rootMediator;

    @FragmentArg("GRPCODE")
    String grpCode;

    @FragmentArg("BOARD")
    Board board;

    /**
     * Search type written at setup; loadSearchResult replaces it with whatever type the view
     * passes.
     */
    private final String TEXT_TYPE_CONTENT = "content";
    private final String TEXT_TYPE_WRITER = "nick";
    private final int MAX_PAGING_SIZE = 20;

    /**
     * One request object reused by every search here; it has no page number, and paging changes
     * only its lastmemoid and lastnick cursor.
     */
    SearchArticleEntity lastSearchEntity = new SearchArticleEntity();
    private String query ;
    private Articles articles ;

    /**
     * Starts at 0 and changes only on non-empty responses, so an empty page keeps the cursor it
     * had before.
     */
    private int lastArticleId;  // 마지막 페이징 글 번호
    /**
     * Second half of the cursor next to lastArticleId; null until the first non-empty response.
     */
    private String lastArticleUserNick;

    /**
     * Handles every run of the memo search command; it keeps the progress dialog up while a
     * request is running.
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
            if (result.isResultOk()) {
                // Taken from every accepted response, paged ones included, so the cursor follows
                // the last article of the latest page.
                setLastArticleInfo(result.getArticle());
                searchArticleView.onUpdateData(result);
            } else {
                Toast.makeText(getActivity(), result.getResultMessage(), Toast.LENGTH_SHORT).show();
            }
            return false;
        }
    };

    /**
     * Uses the final element as the cursor; results with ids 90, 85 and 80 leave lastArticleId at
     * 80 with that article's user name.
     */
    private void setLastArticleInfo(List<Article> articleList) {
        int articleLen = articleList.size();

        if (articleLen != 0) {
            Article lastArticle = articleList.get(articleLen - 1);

            lastArticleId = lastArticle.getDataid();
            lastArticleUserNick = lastArticle.getUsername();
        }

    }

    /**
     * The callback and the entity must be ready before the view can start a search; setSearchTitle
     * always runs last, so in board mode the view gets the board twice.
     */
    @AfterViews void doAfterViews() {
        initRootMediator();
        initListener();
        initSearchArticleCommandCallBack();
        initSearchArticleEntity();
        setBoardSearchMode();
        setSearchTitle();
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

    private void initSearchArticleCommandCallBack(){
        searchArticleCommand.setContext(this).setCallback(callback);
    }

    private void initSearchArticleEntity() {
        this.lastSearchEntity.setGrpcode(grpCode);
        if (board != null) {
            this.lastSearchEntity.setFldid(board.getFldid());
        }
        this.lastSearchEntity.setListNum(MAX_PAGING_SIZE);
        this.lastSearchEntity.setSearchType(TEXT_TYPE_CONTENT);
    }

    private void setBoardSearchMode() {
        // Board mode needs a board with a non-empty fldid; it also sets the title here, before
        // doAfterViews does so again.
        if (board != null && CafeStringUtil.isNotEmpty(board.getFldid())) {
            searchArticleView.setBoardSearchMode();
            setSearchTitle();
        }
    }

    private void setSearchTitle() {
        // Hands the board to the view; the board may be null in a search of the whole cafe.
        searchArticleView.setBoard(board);
    }

    public String getQuery() {
        return query;
    }

    /**
     * sortType and headCont are accepted but not used here; only query and type reach the entity,
     * and the cursor is reset.
     */
    @Override
    public void loadSearchResult(String query, String type, int sortType, String headCont) {
        this.query = query;
        hideSoftKeyboard();
        initSearchParameter(query, type);
        searchArticleCommand.execute(lastSearchEntity);
    }

    private void initSearchParameter(String query, String type) {
        lastSearchEntity.setQuery(query);
        lastSearchEntity.setSearchType(type);
        // Setting -1 and an empty nick keeps the new query from carrying on the previous query's
        // cursor.
        lastSearchEntity.setLastmemoid(-1);
        lastSearchEntity.setLastnick("");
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
     * Runs the entity again with the same query and type; if the last page ended at article 80,
     * the request carries lastmemoid 80 and that article's user name.
     */
    @Override
    public void onRequestMoreData(Object... param) {
        setNextPageToSearchArticleEntity();
        searchArticleCommand.execute(lastSearchEntity);
    }

    private void setNextPageToSearchArticleEntity() {
        lastSearchEntity.setLastmemoid(lastArticleId);
        lastSearchEntity.setLastnick(lastArticleUserNick);
    }

    public void hideSoftKeyboard() {
        // isAdded guards the getActivity calls, and a focused view is needed for its window token.
        if(isAdded() && getActivity().getCurrentFocus() != null) {
            InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

	/* 히스토리 관련 */
	@Override
	public void addSearchQueryToDB(String query) {
	}

}
