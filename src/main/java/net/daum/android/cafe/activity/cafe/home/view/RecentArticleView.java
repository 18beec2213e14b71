/*
 * Drives the recent-article list on the cafe home screen as an expandable list: an optional NOTICE
 * group sits at the top, with a NORMAL group of articles below it. Notice data and article data
 * arrive through separate callbacks. Each callback replaces only its own group and then leaves
 * notices collapsed and articles expanded; load-more pages are appended to the NORMAL group.
 * Otherwise it behaves like the photo list: an error layout replaces the list when there are no
 * articles, a margin-sized header row swaps into the refresh wrapper's padding during pull-down,
 * and scrolling down asks the home mediator to fold. setFragment must be called before
 * doAfterViews.
 */
package net.daum.android.cafe.activity.cafe.home.view;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.googlecode.androidannotations.annotations.AfterInject;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Bean;
import com.googlecode.androidannotations.annotations.EBean;
import com.googlecode.androidannotations.annotations.FragmentByTag;
import com.googlecode.androidannotations.annotations.RootContext;
import com.googlecode.androidannotations.annotations.ViewById;

import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.home.CafeHomeFragment;
import net.daum.android.cafe.activity.cafe.home.RecentArticleFragment;
import net.daum.android.cafe.activity.cafe.home.adapter.CafeHomeExpandableAdapter;
import net.daum.android.cafe.activity.cafe.home.mediator.CafeHomeMediator;
import net.daum.android.cafe.image.ImageLoadController;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.NoticeType;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.view.base.GroupItems;
import net.daum.android.cafe.view.listener.OnUpdateDataListener;
import net.daum.android.cafe.view.listener.OnUpdateMoreDataListener;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;
import net.daum.android.cafe.widget.list.MoreExpandableListView;
import net.daum.android.cafe.widget.list.PullDownRefreshSubListener;
import net.daum.android.cafe.widget.list.PullDownRefreshWrapper;

@EBean
public class RecentArticleView implements OnUpdateDataListener<List<Article>>, OnUpdateMoreDataListener<List<Article>>, AbsListView.OnScrollListener,
	PullDownRefreshSubListener {

	@RootContext
	CafeActivity activity;

	@FragmentByTag("CafeHomeFragment")
	CafeHomeFragment rootFragment;

	/**
	 * Not injected: it comes from setFragment and serves as the refresh listener, the load-more
	 * listener, the retry target and the article opener.
	 */
	RecentArticleFragment fragment;

	@Bean(CafeHomeExpandableAdapter.class)
	CafeHomeExpandableAdapter adapter;

	@ViewById(R.id.fragment_recent_article_list)
	MoreExpandableListView listView;

	@ViewById(R.id.fragment_recent_article_layout_refresh_list)
	PullDownRefreshWrapper refreshWrapper;

	private CafeHomeMediator mediator;

	private View marginView;

	@ViewById(R.id.fragment_recent_article_error_layout)
	ErrorLayout errorLayout;

	/**
	 * Remembers the last error type shown so restoreErrorLayout can repeat it; NONE means the list
	 * is showing.
	 */
	private ErrorLayoutType errorLayoutType = ErrorLayoutType.NONE;

	public void setFragment(RecentArticleFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * Runs before the views exist; the adapter receives the activity and the builders of
	 * ArticleGroupView_ and ArticleGroupItemView_.
	 */
	@AfterInject
	void doAfterInject() {
		adapter.initialize(activity, ArticleGroupView_.getBuilder(), ArticleGroupItemView_.getBuilder());
	}

	/**
	 * The mediator is read before scroll listeners are attached, and marginView is created in
	 * initListView before resetListViewMargin sizes it.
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

		listView.addHeaderView(marginView);
		listView.setAdapter(adapter);
		// A null indicator removes the default expand arrow from group rows.
		listView.setGroupIndicator(null);
		listView.setOnScrollListener(this);
		listView.setMoreListListener(fragment);

		listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
			@Override
			public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
				if (parent.isGroupExpanded(groupPosition)) {
					parent.collapseGroup(groupPosition);
				} else {
					parent.expandGroup(groupPosition);
				}
				// Returning true marks the click as handled, so the list's own expand handling is
				// skipped and this toggle alone decides the state.
				return true;
			}
		});

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Rows carry their Article in the view tag; a row without one, such as the margin
				// header, is ignored.
				Article item = (Article) view.getTag();
				if (item != null) {
					// The clicked view's id picks the action: the image and the default case open
					// the article, while the comment button goes to the comments through the
					// activity's mediator. Each path logs its own click label.
					switch (view.getId()) {
					case R.id.item_article_image:
						fragment.goArticle(item);
						TiaraUtil.click(activity, "CAFE|CAFE_HOME", "LIST_RECENT", "list_area thumb");
						break;
					case R.id.item_article_commentbutton:
						RecentArticleView.this.activity.getMediator().onRequestGoComment(item);
						TiaraUtil.click(activity, "CAFE|CAFE_HOME", "LIST_RECENT", "list_area comment_view_btn");
						break;
					default:
						fragment.goArticle(item);
						TiaraUtil.click(activity, "CAFE|CAFE_HOME", "LIST_RECENT", "list_area article_title");
						break;
					}
				}
			}
		});

		if (rootFragment.isCurrentTab(RecentArticleFragment.TAG)) {
			listView.setOnScrollListener(this);
		}
	}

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
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) errorLayout.getLayoutParams();
		layoutParams.topMargin = marginHeight;
		errorLayout.setLayoutParams(layoutParams);
	}

	public void onUpdateNoticeData(final List<Article> data) {
		// The old NOTICE group is always removed first; with empty data nothing is inserted and
		// the expand state stays as it was.
		adapter.clear(NoticeType.NOTICE);

		if (data.size() > 0) {
			// Inserting at index 0 keeps notices above the NORMAL group, which onUpdateData
			// appends at the end.
			adapter.insertGroups(0, new GroupItems() {

				@Override
				public Enum getGroupType() {
					// NOTICE is an enum constant, a single shared instance, and the message list
					// is set on it each time the group type is read.
					NoticeType notice = NoticeType.NOTICE;
					notice.setMessageList(data);
					return notice;
				}

				@Override
				public List getChildItem() {
					return data;
				}
			});

			collapseGroup(NoticeType.NOTICE);
			expandGroup(NoticeType.NORMAL);
		}
	}

	@Override
	public void onUpdateData(final List<Article> data) {
		// Empty data shows the error layout and leaves every existing group, notices included, in
		// the adapter.
		if (data.isEmpty()) {
			showErrorLayout(ErrorLayoutType.EMPTY_ARTICLE);
		} else {
			hideErrorLayout();
			// Only the NORMAL group is replaced; a NOTICE group inserted earlier keeps its place.
			adapter.clear(NoticeType.NORMAL);
			adapter.addGroups(new GroupItems() {
				@Override
				public Enum getGroupType() {
					return NoticeType.NORMAL;
				}

				@Override
				public List getChildItem() {
					return data;
				}
			});

			collapseGroup(NoticeType.NOTICE);
			expandGroup(NoticeType.NORMAL);
		}
	}

	@Override
	public void onUpdateMoreData(List<Article> data) {
		listView.endLoading();
		// Appends to the existing NORMAL group, then expands it again so the new rows show.
		adapter.addGroupItems(NoticeType.NORMAL, data);

		expandGroup(NoticeType.NORMAL);
	}

	public void expandGroup(NoticeType type) {
		// Example: with groups [NOTICE, NORMAL], NORMAL maps to 1 and the count is 2, so the group
		// expands; any position outside 0 to count minus 1, such as -1, is skipped.
		int groupPosition = adapter.getGroupPosition(type);
		if (groupPosition >= 0 && groupPosition < adapter.getGroupCount()) {
			listView.expandGroup(groupPosition);
		}
	}

	public void collapseGroup(NoticeType type) {
		int groupPosition = adapter.getGroupPosition(type);
		// Uses the same range check as expandGroup, so a missing group is silently ignored.
		if (groupPosition >= 0 && groupPosition < adapter.getGroupCount()) {
			listView.collapseGroup(groupPosition);
		}
	}

	public void restoreErrorLayout() {
		// Re-shows the remembered error type, or brings the list back when the type is NONE.
		if (errorLayoutType != ErrorLayoutType.NONE) {
			showErrorLayout(errorLayoutType);
		} else {
			hideErrorLayout();
		}
	}

	public void showErrorLayout(ErrorLayoutType type) {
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
		// When hidden, loading stops and the scroll listener is detached before the jump to the
		// top, so the jump cannot request a fold; showing reattaches it.
		if (flagHidden) {
			listView.endLoading();
			listView.setOnScrollListener(null);
			listView.setSelection(0);
		} else {
			listView.setOnScrollListener(this);
		}
	}

	public void resetMargin(boolean flagHidden) {
		resetListViewMargin();
		resetErrorLayoutMargin();
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		ImageLoadController.controlImageLoadOnScroll(scrollState);
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Example: first 2 and visible 5 give last 7. With 12 items, 5 remain below, which is more
		// than 4, so an unfolded home is folded; with 11 items, 4 remain and nothing happens.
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
		// With a margin of 120, the header becomes 0 tall and the wrapper gets 120 of top padding
		// until onFinishPullDown reverses both.
		AbsListView.LayoutParams layoutParams = (AbsListView.LayoutParams) marginView.getLayoutParams();
		layoutParams.height = 0;
		marginView.setLayoutParams(layoutParams);

		int h = rootFragment.getMarginHeight();
		refreshWrapper.setPadding(0, h, 0, 0);
	}

	@Override
	public void onFinishPullDown() {
		resetListViewMargin();

		refreshWrapper.setPadding(0, 0, 0, 0);
	}

	/**
	 * Ends only the wrapper's pull-to-refresh state; the list's load-more state is ended in
	 * onUpdateMoreData and resetList.
	 */
	public void endLoading() {
		refreshWrapper.endLoading();
	}

}
