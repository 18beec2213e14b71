/*
 * Drives the photo-article list on the cafe home screen. It fills an album adapter from the data
 * callbacks, and when there is nothing to list it shows an error layout instead. As the user
 * scrolls down, it asks the home mediator to fold. A gray header row sized from the home
 * fragment's margin height sits above the items; while a pull-down is in progress that height
 * moves into the refresh wrapper's top padding. setFragment must be called before doAfterViews,
 * which hands the fragment to the refresh wrapper, the load-more listener and the retry button,
 * and reads the mediator that onScroll uses.
 */
package net.daum.android.cafe.activity.cafe.home.view;

import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;

import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Bean;
import com.googlecode.androidannotations.annotations.EBean;
import com.googlecode.androidannotations.annotations.FragmentByTag;
import com.googlecode.androidannotations.annotations.RootContext;
import com.googlecode.androidannotations.annotations.ViewById;

import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.board.adapter.AlbumBoardListAdapter;
import net.daum.android.cafe.activity.cafe.home.CafeHomeFragment;
import net.daum.android.cafe.activity.cafe.home.PhotoArticleFragment;
import net.daum.android.cafe.activity.cafe.home.mediator.CafeHomeMediator;
import net.daum.android.cafe.image.ImageLoadController;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.view.listener.OnUpdateDataListener;
import net.daum.android.cafe.view.listener.OnUpdateMoreDataListener;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;
import net.daum.android.cafe.widget.list.MoreListView;
import net.daum.android.cafe.widget.list.PullDownRefreshSubListener;
import net.daum.android.cafe.widget.list.PullDownRefreshWrapper;

@EBean
public class PhotoArticleView implements OnUpdateDataListener<List<Article>>, OnUpdateMoreDataListener<List<Article>>, AbsListView.OnScrollListener, PullDownRefreshSubListener {

	@RootContext
	CafeActivity activity;

	@FragmentByTag("CafeHomeFragment")
	CafeHomeFragment rootFragment;

	/**
	 * Not injected: it comes from setFragment and serves as the pull-to-refresh listener, the
	 * load-more listener and the retry target.
	 */
	PhotoArticleFragment fragment;

	@Bean(AlbumBoardListAdapter.class)
	AlbumBoardListAdapter adapter;

	@ViewById(R.id.fragment_photo_article_list)
	MoreListView listView;

	@ViewById(R.id.fragment_photo_article_layout_refresh_list)
	PullDownRefreshWrapper refreshWrapper;

	private CafeHomeMediator mediator;

	private View marginView;

	@ViewById(R.id.fragment_photo_article_error_layout)
	ErrorLayout errorLayout;

	/**
	 * Remembers the last error type shown so restoreErrorLayout can show it again; NONE means the
	 * list is showing.
	 */
	private ErrorLayoutType errorLayoutType = ErrorLayoutType.NONE;

	public void setFragment(PhotoArticleFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * Order matters: the mediator is read before the scroll listener is attached, and marginView
	 * is created in initListView before resetListViewMargin sizes it.
	 */
	@AfterViews
	void doAfterViews() {
		initMediator();
		initRefreshWrapper();
		initListView();
		resetListViewMargin();
		initErrorLayout();
		resetErrorLayoutMargin();
	}

	private void initMediator() {
		mediator = rootFragment.getMediator();
	}

	private void initRefreshWrapper() {
		refreshWrapper.setPullDownRefreshListListener(fragment);
		refreshWrapper.setPullDownRefreshListSubListener(this);
	}

	private void initListView() {
		marginView = new View(activity);
		marginView.setBackgroundColor(activity.getResources().getColor(R.color.background_gray_01));
		adapter.setBoardType("S");

		// The header takes position 0, so firstVisibleItem > 0 in onScroll means this margin row
		// has scrolled off the top.
		listView.addHeaderView(marginView);
		listView.setAdapter(adapter);
		listView.setOnScrollListener(this);
		listView.setMoreListListener(fragment);
		if (rootFragment.isCurrentTab(PhotoArticleFragment.TAG)) {
			listView.setOnScrollListener(this);
		}
	}

	/**
	 * The header gets full width and the home fragment's current margin height, for example 120 px
	 * tall when getMarginHeight returns 120.
	 */
	private void resetListViewMargin() {
		int marginHeight = rootFragment.getMarginHeight();
		marginView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, marginHeight));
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
					fragment.load();
					break;
				}
			}
		});
	}

	private void resetErrorLayoutMargin() {
		int marginHeight = rootFragment.getMarginHeight();
		// The cast requires errorLayout's parent to be a LinearLayout; the top margin equals the
		// height the list header reserves.
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) errorLayout.getLayoutParams();
		layoutParams.topMargin = marginHeight;
		errorLayout.setLayoutParams(layoutParams);
	}

	@Override
	public void onUpdateData(List<Article> data) {
		// The error layout is chosen only when both the adapter and the new data are empty;
		// otherwise the adapter's content is replaced by data.
		if (adapter.isEmpty() && data.isEmpty()) {
			showErrorLayout(ErrorLayoutType.EMPTY_ARTICLE);
		} else {
			hideErrorLayout();
			adapter.clear();
			adapter.addAll(data);
		}
	}

	@Override
	public void onUpdateMoreData(List<Article> data) {
		// Clears the list's load-more state before the next page is appended to the end of the
		// adapter.
		listView.endLoading();
		adapter.addAll(data);
	}

	public void restoreErrorLayout() {
		if (errorLayoutType != ErrorLayoutType.NONE) {
			showErrorLayout(errorLayoutType);
		} else {
			hideErrorLayout();
		}
	}

	public void showErrorLayout(ErrorLayoutType type) {
		// The type is stored before showing so that restoreErrorLayout can repeat it later.
		errorLayoutType = type;
		errorLayout.show(type);
		refreshWrapper.setVisibility(View.GONE);
	}

	public void hideErrorLayout() {
		errorLayoutType = ErrorLayoutType.NONE;
		errorLayout.hide();
		refreshWrapper.setVisibility(View.VISIBLE);
	}

	public void resetList(boolean flagHidden) {
		// When hidden, loading stops and the scroll listener is detached before jumping to the
		// top, so the jump cannot reach onScroll and request a fold; when shown again, the
		// listener is reattached.
		if (flagHidden) {
			listView.endLoading();
			listView.setOnScrollListener(null);
			listView.setSelection(0);
		} else {
			listView.setOnScrollListener(this);
		}
	}

	public void resetMargin(boolean flagHidden) {
		// Re-applies the current margin height to both the header row and the error layout.
		resetListViewMargin();
		resetErrorLayoutMargin();
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		ImageLoadController.controlImageLoadOnScroll(scrollState);
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Example: firstVisibleItem 3 with visibleItemCount 6 gives lastVisibleItem 9. With 20
		// items, 11 remain below (more than 4), so an unfolded home asks the mediator to fold.
		// With 13 items only 4 remain, and nothing happens.
		int lastVisibleItem = firstVisibleItem + visibleItemCount;
		if (firstVisibleItem > 0
			&& (totalItemCount - lastVisibleItem > 4)
			&& !rootFragment.isFold())
		{
			mediator.onRequestFoldSmooth();
		}
	}
	
	@Override
	public void onStartPullDown() {
		// During a pull-down the margin moves from the header row into the wrapper's top padding:
		// with a margin of 120, the header becomes 0 tall and the wrapper is padded 120 at the
		// top.
		AbsListView.LayoutParams layoutParams = (AbsListView.LayoutParams) marginView.getLayoutParams();
		layoutParams.height = 0;
		marginView.setLayoutParams(layoutParams);

		int h = rootFragment.getMarginHeight();
		refreshWrapper.setPadding(0, h, 0, 0);
	}

	@Override
	public void onFinishPullDown() {
		// Reverses onStartPullDown: the header regains the margin height and the wrapper's padding
		// returns to zero.
		resetListViewMargin();
		
		refreshWrapper.setPadding(0, 0, 0, 0);
	}
	
	/**
	 * Ends the wrapper's pull-to-refresh loading state, which is separate from the list's
	 * load-more state ended in onUpdateMoreData.
	 */
	public void endLoading() {
		refreshWrapper.endLoading();
	}

}
