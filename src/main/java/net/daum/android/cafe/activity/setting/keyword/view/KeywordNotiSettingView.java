/*
 * Drives the keyword-notification settings screen. It looks up views in the hosting Activity, sets
 * up a list with a non-selectable header and a filterable keyword adapter, and forwards header
 * actions to an outside OnActionViewListener. Call order matters: getInstance creates the adapter
 * and progress dialog, and afterSetContentView must run once the Activity's layout is set, because
 * it finds the views and then builds the header and list in initView. Filter results come back
 * through OnReseultData, which updates the header count and swaps a footer error view in or out. A
 * global-layout listener hides the tab bar while something such as the keyboard covers the bottom
 * of the window, and onDestroy detaches it.
 */
package net.daum.android.cafe.activity.setting.keyword.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.Filter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.dao.base.ApiUrl;
import net.daum.android.cafe.image.ImageLoadController;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.Boards;
import net.daum.android.cafe.model.Cafes;
import net.daum.android.cafe.model.Keyword;
import net.daum.android.cafe.model.Keywords;
import net.daum.android.cafe.model.SuggestedKeywords;
import net.daum.android.cafe.util.BoardListExtractor;
import net.daum.android.cafe.util.UIUtil;
import net.daum.android.cafe.view.base.BaseFilterableArrayAdapter;
import net.daum.android.cafe.view.base.BaseFilterableArrayAdapter_;
import net.daum.android.cafe.widget.CafeProgressDialog;
import net.daum.android.cafe.widget.CafeProgressDialog_;
import net.daum.android.cafe.widget.CafeDialog;
import net.daum.android.cafe.widget.cafelayout.NewCafeLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

public class KeywordNotiSettingView implements OnActionViewListener, View.OnClickListener {
	
	ListView keywordList;

	NewCafeLayout cafeLayout;
	
	BaseFilterableArrayAdapter<Keyword, KeywordItemView> adapter;
	
	CafeProgressDialog progress; 
	
	KeywordNotiSettingHeaderView headerView;
	
	Activity activity;
	/**
	 * Receives clicks, data requests and delete confirmations. It must be set through setListener
	 * before any of these fire, because the forwarding methods call it without a null check.
	 */
	OnActionViewListener listener;

	OnGlobalLayoutListener onGlobalLayoutListener = new OnGlobalLayoutListener();
	private Context context;
	
	private KeywordNotiSettingView(Context context) {
		this.context =  context;
		init();
	}
	
	public void afterSetContentView() {
		// When the context is not an Activity, this returns without binding anything and leaves
		// keywordList and cafeLayout null, so later calls that touch them would fail.
		if (!(context instanceof Activity)) return;
		
		 
		keywordList= (ListView) findViewById(R.id.fragment_noti_keyword_setting_list_keyword);
		
		cafeLayout= (NewCafeLayout) findViewById(R.id.cafe_layout);
		
		// Looks up the same list again as a generic AdapterView only to attach the click handler,
		// which passes the raw list position with the header included.
		AdapterView homepageList = (AdapterView) findViewById(R.id.fragment_noti_keyword_setting_list_keyword);
		if (homepageList != null) {
			homepageList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					KeywordNotiSettingView.this.OnItemClick(position);
				}
				
			});
		}
		((BaseFilterableArrayAdapter_)adapter).afterSetContentView_();
		((CafeProgressDialog_)progress).afterSetContentView_();
		// Runs last, after the adapter's and the progress dialog's own post-layout hooks.
		doAfterViews();
	}
	public View findViewById(int id){
		return ((Activity)context).findViewById(id);
	}
    /**
     * Runs from the constructor before any layout exists, so only the adapter and progress dialog
     * are created here; views are bound later in afterSetContentView.
     */
    private void init() {
        if (context instanceof Activity)
            activity = (Activity)context;
        if (context instanceof Activity)
            activity = (Activity)context;

        adapter = BaseFilterableArrayAdapter_.getInstance_(context);
        progress = CafeProgressDialog_.getInstance_(context);
    }
	void doAfterViews() {		
		removeCafeIconMemoryCache();
		initView();
	}
	
	private void removeCafeIconMemoryCache() {
		ImageLoadController.removeImageCacheInMemory(ApiUrl.getUrl());
	}

	private void initView() {
        // The setting tab is marked selected on this screen.
        // The settings screens show no tab bar now, so there may be no settings tab to select.
        View settingTab = cafeLayout.getTabBarMenu(R.id.tab_bar_button_setting);
        if (settingTab != null) settingTab.setSelected(true);
		// Registers the keyboard-detecting listener; stopListenGlobalLayout removes this same
		// instance on destroy.
		cafeLayout.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
		cafeLayout.setOnClickNavigationBarButtonListener(this);

		adapter.initialize(activity, KeywordItemView.getBuilder());

		headerView = KeywordNotiSettingHeaderView.build(activity);
		headerView.setListener(this);
		// Header is not selectable, so list positions include it and OnItemClick subtracts the
		// header count before indexing the adapter.
		keywordList.addHeaderView(headerView, null, false);
		keywordList.setAdapter(adapter);
	}

	public CafeProgressDialog getProgress() {
		return progress;
	}
	/**
	 * Replaces every adapter item with the new keywords. A filter already active on the adapter
	 * takes the place of the filterStr passed in, so a refresh keeps the current filter. With a
	 * non-empty filter, the header count is set when filtering completes; otherwise it is set
	 * straight away. filterStr must not be null, because isExistFilter calls size on it.
	 */
	public void setKeywordsListItem(Keywords keywords, ArrayList<String> filterStr) {
		adapter.clear();
		adapter.addAll(keywords.getKeywords());
		hideErrorView();
		if (adapter.isFltered()) 
			filterStr = adapter.getFilterStr();
		if (isExistFilter(filterStr)) 
			perfomeFiltering(filterStr);
		else  
			setKeywordCount();
	}

	private void setKeywordCount() {
		// The header shows the adapter's visible count against the size of all its items.
		headerView.setCount(adapter.getCount(), adapter.getAllItems().size());
	}

	private boolean isExistFilter(ArrayList<String> filterStr) {
		return filterStr.size() > 0;
	}
	
	public void showCafeList(Cafes cafes) {
		headerView.initCafeList(cafes.getList());
		headerView.showCafeList();		
	}

	/**
	 * Only boards that allow keyword notifications are listed. On the first load, the cafe button
	 * is set up and the board named displayBoardName is preselected, falling back to index 0 when
	 * that board is not in the list. On later loads, -1 is passed, so no index is chosen here.
	 */
	public void createBoardList(Boards boards, boolean isFirst, String displayBoardName) {
		List<Board> keywordNotiEnableBoardList = BoardListExtractor.getKeywordNotiEnableBoard(boards);
		int selectedBoardIndex = -1;
		
		if(isFirst) {
			headerView.initCafeSelectButton(boards);
			selectedBoardIndex = boards.getDisplayBoardIndex(keywordNotiEnableBoardList, displayBoardName);
			if(selectedBoardIndex == -1) selectedBoardIndex = 0; 
		}
		
		headerView.createBoardList(keywordNotiEnableBoardList, selectedBoardIndex);		
	}
	public void setListener(OnActionViewListener listener) {
		this.listener = listener;
	}

	public void setSuggestKeywords(SuggestedKeywords suggestedKeywords) {
		headerView.setSuggestKeywords(suggestedKeywords);
	}

	@Override
	public void OnClick(View view, Object object) {
		listener.OnClick(view, object);
	}

	@Override
	public void OnRequestData(String index, Object object) {
		listener.OnRequestData(index, object);

	}

	@Override
	public void OnReseultData(String index, Object object) {
		// Only the "FILTER" result is handled, and its object is cast to the list of filter
		// strings; any other index is ignored.
		if ("FILTER".equals(index)) 
			perfomeFiltering((ArrayList) object);
	}

	private void perfomeFiltering(ArrayList filterStrs) {
		adapter.perfomeFiltering(filterStrs,
				new Filter.FilterListener() {
					@Override
					public void onFilterComplete(int totalCount) {
						// Shows the filtered count against the total. For example, a filter that
						// leaves 0 of 7 keywords adds the KEYWORD_NOT_EXIST error footer, while
						// any match removes it.
						headerView.setCount(totalCount, adapter.getAllItems().size());
						if (totalCount > 0) {					
							hideErrorView();	
						} else 				
							showError(ErrorLayoutType.KEYWORD_NOT_EXIST);					

					}
				});
	}
	

	/**
	 * List positions count the header, so with one header, position 1 maps to adapter item 0. Any
	 * exception from the lookup, such as an out-of-range index, is swallowed, and then no dialog
	 * appears.
	 */
	public void OnItemClick(int postion) {
		try {
			showDelAlert(adapter.getItem(postion - keywordList.getHeaderViewsCount()));
		} catch (Exception e) {

		}
	}
	/**
	 * Confirming hands the keyword to the listener's OnClick, with the list view as the source
	 * view; cancel only dismisses the dialog.
	 */
	private void showDelAlert(final Keyword keyword) {
		new CafeDialog.Builder(activity)
				.setTitle(R.string.KeyWordNotiSetting_alert_delete_keyword)
				.setPositiveButton(
						context.getResources().getString(
								R.string.HotplyNotiSettingFragment_hotply_unsubscribe_confirm),
						(dialog, which) -> {
								dialog.dismiss();
								listener.OnClick(keywordList, keyword);
						})
				.setNegativeButton(
                        context.getResources().getString(
                                R.string.chat_message_action_copy_cancel),
                        (dialog, which) -> dialog.dismiss()).show();
	}

	@Override
	public void onClick(View v) {
		// Retry on the error layout asks the listener to reload with index "LIST"; the close
		// button acts as back.
		switch (v.getId()) {
		case R.id.error_layout_button_retry:
			listener.OnRequestData("LIST", "");
			break;
		case R.id.navigation_button_close:
			activity.onBackPressed();
			break;

		default:
			break;
		}		
	}

	public void setKeyword(String keyword) {
		headerView.setKeyword(keyword);		
	}

	/**
	 * After showing the error, the list is emptied and the header count is reset to match the
	 * empty adapter.
	 */
	public void showErrorView(ErrorLayoutType errorLayoutType) {
		showError(errorLayoutType);
		adapter.clear();
		setKeywordCount();
	}
	
	private ErrorLayout layout;
	private void showError(ErrorLayoutType errorLayoutType) {
		// Removes any existing error footer first, so repeated calls don't stack footers.
		hideErrorView();
		layout = ErrorLayout.newInstance(activity, R.color.background_transparent, getErrorLayoutHeight() , errorLayoutType, this);
		keywordList.addFooterView(layout,null,false);
	}

	/*
	 *	전체 스크린 높이 - 선택 영역 높이(프로필, 카페선택, 게시판선택영역) 
	 *	- actionbar - tabbar - 자식뷰의 height padding
	 */
	private int getErrorLayoutHeight() {
		// For example, 1800 - 600 - 150 - 150 - 0 gives a 900 px footer.
		return UIUtil.getDeviceHeightWithoutStatusBar() - headerView.getSelectAreaHeight() 
								- UIUtil.getPxFromRes(R.dimen.navigation_bar_height) 
								- UIUtil.getPxFromRes(R.dimen.tab_bar_height_basic) 
								- keywordList.getPaddingBottom();
	}

	private void hideErrorView() {
		// Only the footer count is checked, so this relies on the error layout being the only
		// footer ever added.
		if(keywordList.getFooterViewsCount() > 0){
			keywordList.removeFooterView(layout);
		}
	}
	
	public void onDestroy() {
		// Detaching the layout listener stops onGlobalLayout from running after destroy.
		headerView.onDestroy();
		stopListenGlobalLayout();
	}
	/*
	 * removeOnGlobalLayoutListener 가 없으면 removeGlobalOnLayoutListener 로 해지
	 * */
	private void stopListenGlobalLayout() {
		try {
			// Any other error or exception, here or in the fallback, is printed and swallowed, so
			// destroy does not fail at this step.
			cafeLayout.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
		} catch (NoSuchMethodError e) {
			try {
				cafeLayout.getViewTreeObserver().removeGlobalOnLayoutListener(onGlobalLayoutListener);
			} catch (Error e1) {
				e1.printStackTrace();
			} catch (Exception e1) {
				e1.printStackTrace();
			} 

		} catch (Error e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}
	
	/**
	 * 키보드 올라오면 TabBar 숨기기 처리
	 */
	void tabbarVisible(boolean isVisible) {
		if (isVisible) cafeLayout.showTabBar();
		else cafeLayout.hideTabBar();
	}

	class OnGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
		/**
		 * Threshold in pixels. The tab bar stays visible only while the covered bottom part of the
		 * window is under 300, so a 50 px strip keeps it and a 700 px keyboard hides it.
		 */
		private int diff = 3 * 100;

		@Override
		public void onGlobalLayout() {
			tabbarVisible(diff > getWindowHeight());
		}

		private int getWindowHeight() {
			View decor = activity.getWindow().getDecorView();
			Rect rect = new Rect();
			decor.getWindowVisibleDisplayFrame(rect);
			// Root view height minus the bottom of the visible frame, which is how much of the
			// window is covered from below.
			return decor.getRootView().getHeight() - rect.bottom;
		}

	}

    /**
     * The returned view is not yet usable; afterSetContentView must still be called once the
     * Activity's content view is set.
     */
    public static KeywordNotiSettingView getInstance(Context context){
        return new KeywordNotiSettingView(context);
    }

}
