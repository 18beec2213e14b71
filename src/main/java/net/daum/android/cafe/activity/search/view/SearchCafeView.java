/*
 * Holds the search screen's views and moves data between them and the activity. sendQuery clears
 * the adapter and passes the trimmed keyword to the listener. The answer returns through
 * onUpdateData, which records the query, updates the count or error layout, highlights matches in
 * every row and appends the rows. When the list reaches its end, more asks the activity for the
 * next page, and hasMoreList compares loaded rows against the server total. setViewClassListener
 * must have been called before sendQuery runs, since sendQuery calls through that listener.
 */
package net.daum.android.cafe.activity.search.view;

import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Bean;
import com.googlecode.androidannotations.annotations.Click;
import com.googlecode.androidannotations.annotations.EBean;
import com.googlecode.androidannotations.annotations.ItemClick;
import com.googlecode.androidannotations.annotations.RootContext;
import com.googlecode.androidannotations.annotations.ViewById;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.search.SearchCafeActivity;
import net.daum.android.cafe.activity.search.listener.SearchCafeViewListener;
import net.daum.android.cafe.model.search.SearchCafe;
import net.daum.android.cafe.model.search.SearchCafeResult;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.view.base.BaseArrayAdapter;
import net.daum.android.cafe.view.base.ViewClassListener;
import net.daum.android.cafe.view.listener.OnRequestMoreDataListener;
import net.daum.android.cafe.view.listener.OnUpdateDataListener;
import net.daum.android.cafe.view.listener.OnUpdateMoreDataListener;
import net.daum.android.cafe.widget.ClearableEditText;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;
import net.daum.android.cafe.widget.list.MoreListListener;
import net.daum.android.cafe.widget.list.MoreListView;

import java.util.regex.Pattern;

@EBean
public class SearchCafeView implements MoreListListener, OnUpdateDataListener<SearchCafeResult>, OnUpdateMoreDataListener<SearchCafeResult> {
	@RootContext
	SearchCafeActivity activity;
	
	@Bean(BaseArrayAdapter.class)
	BaseArrayAdapter<SearchCafe, SearchCafeItemView> adapter;
	
	@ViewById(R.id.cafe_layout)
	CafeLayout cafeLayout;

	@ViewById(R.id.activity_search_cafe_grpcode_wrap)
	LinearLayout grpcodeWrap;

	@ViewById(R.id.activity_search_cafe_clear_edit_keyword_search)
	ClearableEditText keywordSearchEditText;

	@ViewById(R.id.activity_search_cafe_button_keyword_search)
	ImageButton keywordSearchButton;
	
	@ViewById(R.id.activity_search_cafe_clear_edit_grpcode)
	ClearableEditText grpcodeEditText;

	@ViewById(R.id.activity_search_cafe_button_grpcode)
	ImageButton grpcodeButton;

	@ViewById(R.id.activity_search_cafe_text_result_count)
	TextView resultCountText;

	@ViewById(R.id.activity_search_cafe_list_search_result)
	MoreListView searchResultListView;

	@ViewById(R.id.activity_search_cafe_error_layout)
	ErrorLayout errorLayout;

	/**
	 * Server total for the current query; drives paging, list visibility and the empty-result
	 * layout.
	 */
	private int totalSizeCount;
	/**
	 * Query of the last result shown; sendQuery skips a keyword equal to it, so pressing search
	 * twice for the same text sends once.
	 */
	private String requestQuery = "";
	/**
	 * Last keyword sent, copied into requestQuery only when a response arrives, so a failed
	 * request never blocks a retry of the same text.
	 */
	private String sentQuery = "";
	private OnRequestMoreDataListener onRequestMoreDataListener;

	SearchCafeViewListener searchCafeViewListener;

	@AfterViews
	void doAfterViews() {
		initListener();
		initSearchEditEvent();
		initMoreListView();
		initAdapter();
		initCafeManager();
		initErrorLayout();
	}
	
	

	/**
	 * Only makes the group-code box visible; its hidden state otherwise comes from the layout.
	 */
	private void initCafeManager() {
		if(activity.isCafeManager()) {
			grpcodeWrap.setVisibility(View.VISIBLE);
		}
	}

	private void initListener() {
		cafeLayout.setOnClickNavigationBarButtonListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				switch (v.getId()) {
				case R.id.navigation_button_back:
					activity.onBackPressed();
					break;
				}
			}
		});
	}

	private void initMoreListView() {
		searchResultListView.setMoreListListener(this);
	}

	private void initAdapter() {
		adapter.initialize(activity, SearchCafeItemView_.getBuilder());
		searchResultListView.setAdapter(adapter);
	}

	private void initSearchEditEvent() {
		// Only the keyboard search action triggers a query and is reported as handled; other
		// actions return false.
		keywordSearchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				boolean result = false;
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					sendQuery();
					result = true;
				}
				return result;
			}
		});

		keywordSearchEditText.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// do nothing
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				// do nothing
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (s.length() > 0) {
					keywordSearchEditText.setBackgroundResource(R.drawable.comm_img_inputbox2);
					keywordSearchButton.setVisibility(View.VISIBLE);
				} else {
					// Emptying the box forgets the last query, so retyping the same keyword
					// searches again.
					requestQuery = "";
					keywordSearchEditText.setBackgroundResource(R.drawable.comm_img_inputbox);
					keywordSearchButton.setVisibility(View.GONE);
				}
			}
		});
	}

	@Click(R.id.activity_search_cafe_button_keyword_search)
	void sendQuery() {
		String searchText = keywordSearchEditText.getText().toString().trim();
		// Skips empty input and a repeat of the query already shown; e.g. with results for "abc"
		// on screen, "abc " trims to "abc" and sends nothing.
		if (!CafeStringUtil.isEmpty(searchText) && !requestQuery.equals(searchText)) {
			adapter.clear();
			sentQuery = searchText;
			searchCafeViewListener.loadSearchResult(searchText);
			TiaraUtil.click(activity, "TOP|SEARCH_ALL", "SEARCH_PAGE", "search_area search_btn");
		}
	}

	/**
	 * Ignores an empty or blank code; otherwise the activity opens the cafe directly without a
	 * search.
	 */
	@Click(R.id.activity_search_cafe_button_grpcode)
	void goCafe() {
		String grpcode = grpcodeEditText.getText().toString().trim();
		if (!CafeStringUtil.isEmpty(grpcode)) { 
			activity.goCafe(grpcode);
		}
	}
	
	@ItemClick(R.id.activity_search_cafe_list_search_result)
	void cafeClick(SearchCafe cafe) {
		searchCafeViewListener.goSearchCafe(cafe);
		TiaraUtil.click(activity, "TOP|SEARCH_ALL", "SEARCH_PAGE", "result_area");
	}

	public void setOnRequestMoreDataListener(OnRequestMoreDataListener onMoreListListener) {
		this.onRequestMoreDataListener = onMoreListListener;
	}

	public void setViewClassListener(ViewClassListener listener) {
		searchCafeViewListener = (SearchCafeViewListener) listener;
	}
	
	private void initErrorLayout() {
		errorLayout.setOnButtonClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				switch (v.getId()) {
				case R.id.error_layout_button_back:
					activity.onBackPressed();
					break;

				case R.id.error_layout_button_retry:
					// Retry re-sends the box's text; after a network error requestQuery is
					// unchanged, so the same keyword passes the repeat check.
					sendQuery();
					break;
				}
			}
		});
	}

	@Override
	public boolean hasMoreList(int listSize) {
		// With 75 results, this stays true at 30 and 60 loaded rows and turns false at 75.
		return totalSizeCount > listSize;
	}

	@Override
	public void more() {
		// Asks the activity for the next page; the rows come back through onUpdateData and are
		// appended.
		activity.onRequestMoreData();
	}

	@Override
	public String getMoreDefaultMessage() {
		return null;
	}

	@Override
	public void onUpdateData(SearchCafeResult data) {
		// requestQuery is taken from the query that was sent, so highlighting and the repeat check
		// follow the request rather than whatever the box holds when the response arrives.
		requestQuery = sentQuery;
		totalSizeCount = data.getTotalCount();
		toggleListView();
		updateResultCount();
		// Rows are rewritten in place before they reach the adapter, so every bound row already
		// carries the highlight markup.
		replaceOriginalDataToFocusedData(data, CafeStringUtil.escapeHtmlForOnlyLTGT(requestQuery));
		searchResultListView.endLoading();
		adapter.addAll(data.getList());
	}

	@Override
	public void onUpdateMoreData(SearchCafeResult data) {
	}

	private void toggleListView() {
		if (totalSizeCount > 0) {
			searchResultListView.setVisibility(View.VISIBLE);
		} else {
			searchResultListView.setVisibility(View.GONE);
		}
	}

	private void updateResultCount() {
		// Shows the total in the result line, then chooses between the list and the no-result
		// error layout.
		resultCountText.setText(Html.fromHtml("검색결과 <font color='#222'>" + totalSizeCount + "</font>건"));
		if (totalSizeCount > 0) {
			hideErrorLayout();
		} else {
			showErrorLayout(ErrorLayoutType.NO_SEARCH_RESULT_CAFE_KEYWORD);
		}
	}

	public void showErrorLayout(ErrorLayoutType type) {
		searchResultListView.setVisibility(View.GONE);
		resultCountText.setVisibility(View.GONE);
		errorLayout.show(type);
	}

	public void hideErrorLayout() {
		searchResultListView.setVisibility(View.VISIBLE);
		resultCountText.setVisibility(View.VISIBLE);
		errorLayout.hide();
	}

	private void replaceOriginalDataToFocusedData(SearchCafeResult result, String requestQuery) {
		for (SearchCafe cafe : result.getList()) {
			cafe.setGrpname(replaceString(cafe.getGrpname(), requestQuery));
			cafe.setGrpdesc(replaceString(cafe.getGrpdesc(), requestQuery));
			// Only the display copy of the code is highlighted; getGrpcode keeps the plain value
			// that goSearchCafe uses to open the cafe.
			cafe.setGrpcodeForView(replaceString(cafe.getGrpcode(), requestQuery));
		}
	}

	// Highlights the query text (case-insensitive, matched literally)
	private String replaceString(String description, String requestQuery) {
		// The $1 back-reference keeps the matched text's own case, so query "ab" turns "Abc" into
		// the font-tagged "Ab" followed by "c".
		return description.replaceAll("(?i:(" + Pattern.quote(requestQuery) + "))", "<font color='#926d62'>" + "$1" + "</font>");
	}
}
