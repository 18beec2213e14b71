/*
 * Shows the profile's following list with pull-to-refresh, load-more paging, and an error layout
 * for empty or failed loads. Once the fields are set, doAfterViews gets the ProfileMediator from
 * the activity and registers this view as the list's refresh, more, scroll and fold listener.
 * Pages arrive through onUpdateData and onUpdateMoreData, and hasMoreList uses the last Follows
 * kept to decide whether paging continues. A favorite-button click sends a toggle request outward.
 * The result comes back through changeFavoriteState, which updates or drops the row and
 * republishes the list to the mediator.
 */
package net.daum.android.cafe.activity.profile.view;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.myhome.listener.OnRequestFriendFavoriteActionListener;
import net.daum.android.cafe.activity.profile.ProfileActivity;
import net.daum.android.cafe.activity.profile.adapter.FollowingListAdapter;
import net.daum.android.cafe.activity.profile.listener.OnRequestGcImageViewListener;
import net.daum.android.cafe.activity.profile.listener.OnScrollListener;
import net.daum.android.cafe.activity.profile.listener.OnTabHiddenChangedListener;
import net.daum.android.cafe.activity.profile.listener.OnWrapperFoldActionListener;
import net.daum.android.cafe.activity.profile.mediator.ProfileMediator;
import net.daum.android.cafe.favorite.FavoriteActionInfoForFriend;
import net.daum.android.cafe.favorite.FavoriteState;
import net.daum.android.cafe.model.FollowingUser;
import net.daum.android.cafe.model.profile.Follows;
import net.daum.android.cafe.view.listener.OnRequestMoreDataListener;
import net.daum.android.cafe.view.listener.OnRequestRefreshDataListener;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;
import net.daum.android.cafe.widget.list.MoreListListener;
import net.daum.android.cafe.widget.list.MoreListView;
import net.daum.android.cafe.widget.list.PullDownRefreshListener;
import net.daum.android.cafe.widget.list.PullDownRefreshWrapper;

public class FollowingView implements PullDownRefreshListener, MoreListListener, OnTabHiddenChangedListener, OnRequestGcImageViewListener, OnWrapperFoldActionListener {

	MoreListView listView;
	ErrorLayout errorLayout;
	PullDownRefreshWrapper refreshWrapper;
	
	/**
	 * With an empty list, the wrapper is hidden and the empty-following layout is shown, while the
	 * adapter keeps its rows. Otherwise the adapter is cleared and then refilled with this page.
	 */
	public void onUpdateData(final Follows follows) {
		this.follows = follows;
		endLoading();
		errorLayout.hide();
		if (follows.getList().isEmpty()) {
			refreshWrapper.setVisibility(View.GONE);
			errorLayout.show(ErrorLayoutType.EMPTY_FOLLOWING);
		} else {
			errorLayout.hide();
			refreshWrapper.setVisibility(View.VISIBLE);	
			adapter.clear();
			adapter.addAll(follows.getList());
		}
	}
	
	public void onUpdateMoreData(final Follows more) {
		// The latest page replaces follows, so hasMoreList uses this page's count.
		this.follows = more;
		listView.endLoading();
		adapter.addAll(more.getList());
	}
	
	OnRequestRefreshDataListener onRequestRefreshDataListener;
	public void setOnRequestRefreshDataListener(OnRequestRefreshDataListener onRequestRefreshDataListener) {
		this.onRequestRefreshDataListener = onRequestRefreshDataListener;
	}
	
	OnRequestFriendFavoriteActionListener onRequestFriendFavoriteActionListener;
	public void setOnRequestFriendFavoriteActionListener(OnRequestFriendFavoriteActionListener onRequestFriendFavoritable) {
		this.onRequestFriendFavoriteActionListener = onRequestFriendFavoritable;
	}
	
	FollowingListAdapter adapter;
	
	ProfileActivity activity;
	private ProfileMediator mediator;
	/**
	 * initMediator must come first, since setAdapter and initScrollListener register with the
	 * mediator. initScrollListener creates the listener that tab and fold changes detach and
	 * reattach.
	 */
	void doAfterViews() {
		initMediator();
		setAdapter();
		setOnItemClickListener();
		bindRefreshWrapper();
		bindMoreListView();
		initScrollListener();
		setOnErrorLayoutButtonClickListener();
	}
	private void initMediator() {
		mediator = activity.getMediator();
	}
	void setAdapter() {
		adapter.initialize(activity, FollowingItemView_.getBuilder());
		listView.setAdapter(adapter);
		// initScrollListener runs after this and attaches the listener built on the mediator.
		listView.setOnScrollListener(scrollListener);
		mediator.setOnWrapperFoldActionListener(this);
	}
	
	private void setOnItemClickListener() {
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
				final FollowingUser item = FollowingView.this.adapter.getItem(position);
				if (item == null) {
					return;
				}

				// A click reported with the favorite button's view starts the favorite toggle. Any
				// other view opens the user's profile by group code and user id.
				if (view.getId() != R.id.item_profile_following_list_favorite) {
					ProfileActivity.intent(activity).grpcode(item.getGrpcode()).userid(item.getUserid()).start();
				} else {
					showFavoriteDialog(view, item);
				}
			}
		});
	}
	
	/**
	 * The favorite control toggles the friend's favorite state at once (as the profile's current
	 * following list does): the change goes to the favorite action listener.
	 */
	private void showFavoriteDialog(View view, final FollowingUser item) {
		FavoriteState before = item.getFavoriteState();
		// afterToggleFavorite gives the target state, so the request carries the current state,
		// the toggled state and the user.
		FavoriteActionInfoForFriend friendActionInfo = new FavoriteActionInfoForFriend(before, before.afterToggleFavorite(), item);
		// Throws if setOnRequestFriendFavoriteActionListener was never set.
		onRequestFriendFavoriteActionListener.onRequestFriendFavoriteAction(friendActionInfo);
	}

	private void bindRefreshWrapper() {
		refreshWrapper.setPullDownRefreshListListener(this);
	}
	private void bindMoreListView() {
		listView.setMoreListListener(this);
	}
	private void initScrollListener() {
		scrollListener = new OnScrollListener(mediator);
		listView.setOnScrollListener(scrollListener);
		mediator.setOnRequestGcImageViewListener(this);
	}
	private void setOnErrorLayoutButtonClickListener() {
		errorLayout.setOnButtonClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				refresh();
			}
		});
	}
	
	@Override
	public void refresh() {
		if(onRequestRefreshDataListener != null) onRequestRefreshDataListener.onRequestRefreshData();
	}
	
	OnRequestMoreDataListener onRequestMoreDataListener;
	private Follows follows;
	public void setOnRequestMoreDataListener(OnRequestMoreDataListener onRequestMoreDataListener) {
		this.onRequestMoreDataListener = onRequestMoreDataListener;
	}
	
	@Override
	public boolean hasMoreList(int firstVisibleItem) {
		// Paging continues until a first page arrives. After that it stops once firstVisibleItem
		// reaches the latest count: with a count of 20, firstVisibleItem 19 continues and 20
		// stops.
		if(follows == null) return true;
		if(firstVisibleItem >= follows.getFollowListCnt()) return false;
		return true;
	}
	
	@Override
	public void more() {
		onRequestMoreDataListener.onRequestMoreData();
	}

	private OnScrollListener scrollListener;

	@Override
	public void onTabHiddenChanged(boolean hidden) {
		// A hidden tab has no scroll listener, so its scrolling reports nothing to the mediator.
		if(hidden) listView.setOnScrollListener(null);
		else listView.setOnScrollListener(scrollListener);
	}
	
	@Override
	public void onRequestGcImageView() {
	}

	public List<FollowingUser> getItems() {
		return adapter.getAllItems();
	}
	
	/**
	 * Finds the first row whose group code and user id match and gives it the new state. If that
	 * state is not favorite, the row is removed. The remaining rows are then copied into a new
	 * Follows, which goes to the mediator and redraws the list. For example, with three rows and
	 * the second unfavorited, both receive two rows. With no match, the rows are unchanged but are
	 * still republished.
	 */
	public void changeFavoriteState(FavoriteActionInfoForFriend info) {
	    FollowingUser target = null;
	    for(FollowingUser user: adapter.getAllItems()) {
	        // Each row's group code and user id must be non-null, because equals is called on
	        // them.
	        if(user.getGrpcode().equals(info.getGrpcode()) && user.getUserid().equals(info.getUserid())) {
	            target = user;
	            target.setFavoriteState(info.getAfter());
	            break;
	        }
	    }
	    
        if (target != null && !info.getAfter().isFavorite()) {
            adapter.getAllItems().remove(target);
        }
        
        Follows followsFavoriteInfo = new Follows();
        for (FollowingUser data : adapter.getAllItems()) {
            followsFavoriteInfo.getList().add(data);
        }
        
        mediator.onUpdateProfileFollowing(followsFavoriteInfo);
        
        onUpdateData(followsFavoriteInfo);
	}
	@Override
	public void onStartedFoldAction() {
		onTabHiddenChanged(true);
		listView.setSelection(0);
	}

	@Override
	public void onFinishedFoldAction() {
		onTabHiddenChanged(false);
	}

	public void showErrorView(ErrorLayoutType type) {
		endLoading();
		refreshWrapper.setVisibility(View.GONE);
		errorLayout.show(type);
		// The retry button calls refresh, which does nothing until a refresh listener has been
		// set.
		errorLayout.setOnButtonClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				refresh();
			}
		});
	}
	
	public void endLoading() {
		refreshWrapper.endLoading();
	}

	@Override
	public String getMoreDefaultMessage() {
		return "";
	}


}
