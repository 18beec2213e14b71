/*
 * Drives a single-board memo article search screen: the user types a keyword, picks content or
 * writer search, and the request goes out through the injected SearchCafeArticleViewListener.
 * Results come back through onUpdateData, which appends them to the adapter and switches between
 * the list and a no-result error area. That error area also holds a keyword-info view that opens
 * keyword settings. Paging is decided by hasMoreList and requested through
 * OnRequestMoreDataListener. Both listeners must be set before any search or paging call, and
 * setBoard, when used, must come before item taps for the board's folder id to reach keyword
 * settings.
 */
package net.daum.android.cafe.activity.cafe.search.view;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Bean;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EBean;
import com.googlecode.androidannotations.annotations.FragmentByTag;
import com.googlecode.androidannotations.annotations.RootContext;
import com.googlecode.androidannotations.annotations.ViewById;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.search.SearchMemoArticleFragment;
import net.daum.android.cafe.activity.cafe.search.listener.SearchCafeArticleViewListener;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.CafeInfo;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.util.UIUtil;
import net.daum.android.cafe.view.base.BaseArrayAdapter;
import net.daum.android.cafe.view.listener.OnRequestMoreDataListener;
import net.daum.android.cafe.view.listener.OnUpdateDataListener;
import net.daum.android.cafe.view.listener.OnUpdateMoreDataListener;
import net.daum.android.cafe.widget.ClearableEditText;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;
import net.daum.android.cafe.widget.list.MoreListListener;
import net.daum.android.cafe.widget.list.MoreListView;

/**
 * Injected bean that acts as the screen's list listener, data receiver and item-click handler at
 * once, so list, adapter and search state all live here.
 */
@EBean
public class SearchMemoArticleView implements MoreListListener, OnUpdateDataListener<Articles>, OnUpdateMoreDataListener<Articles>, AdapterView.OnItemClickListener {
	/**
	 * Search-type value sent as the second argument of loadSearchResult; it also selects the
	 * content button in restoreViewState.
	 */
	private final String CONTENT = "content";
	private final String NICK = "nick";
	private OnRequestMoreDataListener onRequestMoreDataListener;
	private SearchCafeArticleViewListener searchCafeArticleViewListener;
	/**
	 * Holds CONTENT or NICK once initSearchType has run; a value kept from before makes the
	 * buttons restore instead of resetting.
	 */
	private String lastSearchType;

	private Articles articles;
	private Board board;

	/**
	 * Adapter item count after the last update, read by hasMoreList to guess whether a full page
	 * arrived.
	 */
	private int totalSizeCount;

	@RootContext
	CafeActivity activity;

	@ViewById(R.id.fragment_search_error_layout_wrapper)
	LinearLayout errorLayoutWrapper;

	@ViewById(R.id.cafe_layout)
	CafeLayout cafeLayout;

	@ViewById(R.id.fragment_search_error_layout)
	ErrorLayout errorLayout;

	@ViewById(R.id.fragment_search_cafe_memo_article_button_keyword_search)
	ImageButton keywordSearchButton;

	@ViewById(R.id.fragment_search_cafe_memo_article_clear_edit_keyword_search)
	ClearableEditText keywordSearchEditText;

	@ViewById(R.id.fragment_search_cafe_memo_article_button_content)
	Button contentSearchButton;

	@ViewById(R.id.fragment_search_cafe_memo_article_button_writer)
	Button writerSearchButton;

	@ViewById(R.id.fragment_search_cafe_memo_article_list_search_result)
	MoreListView listView;

	@Bean(BaseArrayAdapter.class)
	BaseArrayAdapter<Article, SearchMemoArticleItemView> adapter;

	@FragmentByTag("SearchMemoArticleFragment")
	SearchMemoArticleFragment fragment;

	/**
	 * The one keyword-info view currently inside errorLayoutWrapper, kept so the next empty result
	 * can remove it before adding another.
	 */
	private SearchArticleKeywordInfo keywordInfo;

	/**
	 * Changing the type also reruns search at once, so tapping a button with a keyword already
	 * typed refreshes the results under the new type.
	 */
	@Click({ R.id.fragment_search_cafe_memo_article_button_content, R.id.fragment_search_cafe_memo_article_button_writer })
	void selectSearchType(View v) {
		switch (v.getId()) {
		case R.id.fragment_search_cafe_memo_article_button_content:
			lastSearchType = CONTENT;
			buttonSetSelected(true, false);
			TiaraUtil.click(activity, "CAFE|SEARCH_CAFE", "SEARCH_ONE_BOARD", "search_area memo_content_btn");
			break;
		case R.id.fragment_search_cafe_memo_article_button_writer:
			lastSearchType = NICK;
			buttonSetSelected(false, true);
			TiaraUtil.click(activity, "CAFE|SEARCH_CAFE", "SEARCH_ONE_BOARD", "search_area writer_btn");
			break;
		}
		search();
	}

	@Click(R.id.fragment_search_cafe_memo_article_button_keyword_search)
	void search() {
		// A keyword that is empty after trimming does nothing: the list is not cleared and no
		// request is made.
		if (!CafeStringUtil.isEmpty(keywordSearchEditText.getText().toString().trim())) {
			// Clearing first matters because onUpdateData appends, so without it new results would
			// pile onto the old ones.
			adapter.clear();
			// Offset 0 and an empty last argument start the search from the first page.
			searchCafeArticleViewListener.loadSearchResult(keywordSearchEditText.getText().toString().trim(), lastSearchType, 0, "");
			TiaraUtil.click(activity, "CAFE|SEARCH_CAFE", "SEARCH_ONE_BOARD", "search_area search_btn");
		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		Article article = (Article) parent.getAdapter().getItem(position);
		// Rows with no positive data id are ignored, with no click event logged.
		if (article != null && article.getDataid() > 0) {
			// Builds a new CafeInfo carrying only the group code from the last result set;
			// articles is set by onUpdateData before any row can exist.
			CafeInfo cafeInfo = new CafeInfo();
			cafeInfo.setGrpcode(articles.getCafeInfo().getGrpcode());
			article.setCafeInfo(cafeInfo);
			article.setMode("C");
			switch (view.getId()) {
			// A tap that lands on the keyword-info part of a row opens keyword settings rather
			// than the article.
			case R.id.item_search_memo_layout_keyword_info:
				openKeywordSetting();
				break;
			default:
				searchCafeArticleViewListener.openSelectedArticle(article);
				break;
			}

			TiaraUtil.click(activity, "CAFE|SEARCH_CAFE", "SEARCH_ONE_BOARD", "result_area");
		}
	}

	private void openKeywordSetting() {
		// Falls back to "_all" when no board was set through setBoard.
		String fldid = "_all";
		if (board != null)
			fldid = board.getFldid();
		searchCafeArticleViewListener.openKeywordSetting(articles.getCafeInfo().getGrpcode(), fldid, fragment.getQuery());
	}

	public void setOnRequestMoreDataListener(OnRequestMoreDataListener listener) {
		this.onRequestMoreDataListener = listener;
	}

	public void setViewClassListener(SearchCafeArticleViewListener listener) {
		this.searchCafeArticleViewListener = listener;
	}

	/**
	 * Runs once the views are bound; search type must be set before any search can fire from the
	 * editor or the buttons.
	 */
	@AfterViews
	void doAfterViews() {
		initCafeLayoutListener();
		initEditTextListener();
		initSearchType();
		initMoreListView();
		initAdapter();
	}

	private void initMoreListView() {
		listView.setMoreListListener(this);
	}

	private void initAdapter() {
		adapter.initialize(activity, SearchMemoArticleItemView_.getBuilder());
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
	}

	private void initCafeLayoutListener() {
		cafeLayout.setOnClickNavigationBarButtonListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				switch (v.getId()) {
				case R.id.navigation_button_back:
					fragment.hideSoftKeyboard();
					activity.onBackPressed();
					break;
				}
			}
		});
	}

	private void initEditTextListener() {
		keywordSearchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				boolean isHandled = false;
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					search();
					isHandled = true;
				}
				return isHandled;
			}
		});
		// Posting defers focus until the field is laid out; the keyboard is shown only while no
		// results are held yet, so returning to a screen that already has results keeps it hidden.
		keywordSearchEditText.post(new Runnable() {
			@Override
			public void run() {
				keywordSearchEditText.requestFocusFromTouchEditText();
				if (articles == null)
					showSoftKeyboard(keywordSearchEditText.getEditText());
			}
		});

	}

	private void initSearchType() {
		// An empty type means first setup, so it defaults to content; otherwise the buttons are
		// synced to the kept type.
		if (CafeStringUtil.isEmpty(lastSearchType)) {
			lastSearchType = CONTENT;
			contentSearchButton.setSelected(true);
		} else {
			restoreViewState();
		}

	}

	private void restoreViewState() {
		contentSearchButton.setSelected(CONTENT.equals(lastSearchType));
		writerSearchButton.setSelected(NICK.equals(lastSearchType));
	}

	private void buttonSetSelected(boolean isSelectSubject, boolean isSelectWriter) {
		contentSearchButton.setSelected(isSelectSubject);
		writerSearchButton.setSelected(isSelectWriter);
	}

	@Override
	public String getMoreDefaultMessage() {
		return null;
	}

	public void setBoardSearchMode() {
		keywordSearchEditText.setTextHint("현재 게시판 검색");
	}

	public void setTitle(String boardName) {
		cafeLayout.setNavigationBarTitle(boardName);
	}

	@Override
	public boolean hasMoreList(int listSize) {
		// Paging continues only after a non-empty batch and when the total is a multiple of 20,
		// e.g. 40 items loaded gives true, 37 gives false.
		return articles != null && (totalSizeCount % 20 == 0 && articles.getArticle().size() != 0);
	}

	@Override
	public void more() {
		// The request goes out; the next batch is expected back through onUpdateData, which
		// appends it.
		onRequestMoreDataListener.onRequestMoreData();
	}

	@Override
	public void onUpdateData(Articles data) {
		this.articles = data;
		listView.endLoading();
		// Appends rather than replaces; a new search clears the adapter beforehand in search().
		adapter.addAll(data.getArticle());
		// The count passed on is the whole adapter, not just this batch, so the list stays visible
		// after a later empty page.
		updateResultCount(adapter.getCount());
	}

	private void updateResultCount(int count) {
		totalSizeCount = count;

		// Any rows at all show the list; zero hides it and shows the filtered no-result error.
		if (count > 0) {
			listView.setVisibility(View.VISIBLE);
			errorLayout.hide();
		} else {
			listView.setVisibility(View.GONE);
			errorLayout.show(ErrorLayoutType.NO_RESULT_FILTERED);

			// replace any previous keyword info with a fresh one at the top of the error area
			if (keywordInfo != null)
				errorLayoutWrapper.removeView(keywordInfo);
			keywordInfo = createKeywordInfo();
			errorLayoutWrapper.addView(keywordInfo, 0);
		}
	}

	/**
	 * Builds the keyword-info view from the fragment's current query; tapping it opens keyword
	 * settings the same way a row's keyword area does.
	 */
	private SearchArticleKeywordInfo createKeywordInfo() {
		SearchArticleKeywordInfo keywordInfo = SearchArticleKeywordInfo_.build(activity);
		keywordInfo.setKeyword(fragment.getQuery());
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// 12 dp converted to pixels on each side.
		layoutParams.setMargins(UIUtil.convertDipToPx(activity, 12), UIUtil.convertDipToPx(activity, 12), UIUtil.convertDipToPx(activity, 12), UIUtil.convertDipToPx(activity, 12));
		keywordInfo.setLayoutParams(layoutParams);
		keywordInfo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openKeywordSetting();
			}
		});
		return keywordInfo;
	}

	@Override
	public void onUpdateMoreData(Articles data) {

	}

	private void showSoftKeyboard(EditText view) {
		InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		keyboard.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
	}

	/**
	 * The board must be non-null, since its name becomes the navigation title straight away.
	 */
	public void setBoard(Board board) {
		this.board = board;
		setTitle(board.getName());
	}
}
