/*
 * Shows a profile's follower list with pull-to-refresh, load-more paging, and an error layout that
 * takes the list's place when the list is empty or a load fails. Once the view, adapter and
 * activity fields are filled in, doAfterViews gets the ProfileMediator from the activity and
 * registers this object as the list's refresh, more, scroll and fold listener. Pages arrive
 * through onUpdateData and onUpdateMoreData, and hasMoreList uses the last Follows kept to decide
 * whether paging goes on. A delete click asks for confirmation and then goes to the
 * OnDeleteFollowerListener set from outside, while the mediator holds its own listener that
 * removes the user here and republishes the shorter list.
 */
package net.daum.android.cafe.activity.profile.view;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.profile.ProfileActivity;
import net.daum.android.cafe.activity.profile.adapter.FollowerListAdapter;
import net.daum.android.cafe.activity.profile.listener.OnDeleteFollowerListener;
import net.daum.android.cafe.activity.profile.listener.OnRequestGcImageViewListener;
import net.daum.android.cafe.activity.profile.listener.OnScrollListener;
import net.daum.android.cafe.activity.profile.listener.OnTabHiddenChangedListener;
import net.daum.android.cafe.activity.profile.listener.OnWrapperFoldActionListener;
import net.daum.android.cafe.activity.profile.mediator.ProfileMediator;
import net.daum.android.cafe.model.FollowingUser;
import net.daum.android.cafe.model.profile.Follows;
import net.daum.android.cafe.view.listener.OnRequestMoreDataListener;
import net.daum.android.cafe.view.listener.OnRequestRefreshDataListener;
import net.daum.android.cafe.widget.CafeDialog;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;
import net.daum.android.cafe.widget.list.MoreListListener;
import net.daum.android.cafe.widget.list.MoreListView;
import net.daum.android.cafe.widget.list.PullDownRefreshListener;
import net.daum.android.cafe.widget.list.PullDownRefreshWrapper;

public class FollowerView implements PullDownRefreshListener, MoreListListener, OnTabHiddenChangedListener, OnRequestGcImageViewListener, OnWrapperFoldActionListener {

	MoreListView listView;
	ErrorLayout errorLayout;
	PullDownRefreshWrapper refreshWrapper;
	
	/**
	 * With an empty list, the wrapper is hidden and the empty-follower layout is shown, while the
	 * adapter keeps its current rows. Otherwise the adapter is cleared before it is refilled, so a
	 * refresh replaces the rows instead of appending to them.
	 */
	public void onUpdateData(final Follows follows) {
		this.follows = follows;
		endLoading();
		errorLayout.hide();
		if (follows.getList().isEmpty()) {
			refreshWrapper.setVisibility(View.GONE);
			errorLayout.show(ErrorLayoutType.EMPTY_FOLLOWER);
		} else {
			errorLayout.hide();
			refreshWrapper.setVisibility(View.VISIBLE);	
			adapter.clear();
			adapter.addAll(follows.getList());
		}
	}
	
	/**
	 * The latest page replaces follows, so hasMoreList compares against the count carried by this
	 * page.
	 */
	public void onUpdateMoreData(final Follows more) {
		listView.endLoading();
		this.follows = more;
		adapter.addAll(more.getList());
	}
	
	OnRequestRefreshDataListener onRequestRefreshDataListener;
	public void setOnRequestRefreshDataListener(OnRequestRefreshDataListener onRequestRefreshDataListener) {
		this.onRequestRefreshDataListener = onRequestRefreshDataListener;
	}
	
	OnDeleteFollowerListener onDeleteFollowerListener;
	public void setOnDeleteFollowerListener(OnDeleteFollowerListener onDeleteFollowerListener) {
		this.onDeleteFollowerListener = onDeleteFollowerListener;
	}
	
	FollowerListAdapter adapter;
	
	ProfileActivity activity;
	private ProfileMediator mediator;
	/**
	 * initMediator must run first, because setAdapter, initScrollListener and
	 * setOnDeletedFollowerListener all register with the mediator. initScrollListener builds the
	 * scroll listener that tab and fold changes later detach and reattach.
	 */
	void doAfterViews() {
		initMediator();
		setAdapter();
		setOnItemClickListener();
		bindRefreshWrapper();
		bindMoreListView();
		initScrollListener();
		setOnErrorLayoutButtonClickListener();
		setOnDeletedFollowerListener();
	}
	private void initMediator() {
		mediator = activity.getMediator();
	}
	private void setAdapter() {
		adapter.initialize(activity, FollowerItemView_.getBuilder());
		listView.setAdapter(adapter);
		listView.setOnScrollListener(scrollListener);
		mediator.setOnWrapperFoldActionListener(this);
	}
	
	private void setOnItemClickListener() {
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
				final FollowingUser item = FollowerView.this.adapter.getItem(position);
				if (item == null) {
					return;
				}

				// A click reported with the delete control's view opens the confirm dialog. Any
				// other view opens that user's profile, using the user's group code and user id.
				if (view.getId() != R.id.item_profile_follower_list_delete) {
					ProfileActivity.intent(activity).grpcode(item.getGrpcode()).userid(item.getUserid()).start();
				} else {
					showDeleteDialog(item);
				}
			}
		});
	}

	private void showDeleteDialog(final FollowingUser followingUser) {
		new CafeDialog.Builder(activity).setMessage(R.string.FollowerView_delete_message)
			.setPositiveButton(R.string.FollowerView_confirm_button_positive, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					executeDelete(followingUser);
					dialog.dismiss();
				}
			}).setNegativeButton(R.string.FollowerView_confirm_button_negative, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			}).show();
	}
	
	private void executeDelete(FollowingUser followingUser) {
		onDeleteFollowerListener.excute(followingUser);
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
	private void setOnDeletedFollowerListener(){
		// Removes the user from the items returned by getItems and copies the rest into a new
		// Follows. That Follows goes to the mediator and redraws this list. For example, with
		// three followers and the second deleted, both receive two rows. Deleting the last
		// follower shows the empty-follower layout.
		mediator.setOnDeletedFollowerListeners(new OnDeleteFollowerListener() {
			@Override
			public void excute(FollowingUser followingUser) {
				getItems().remove(followingUser);
				Follows delete = new Follows();
				for(FollowingUser user : getItems()) {
					delete.getList().add(user);
				}
				mediator.onUpdateProfileFollower(delete);
				onUpdateData(delete);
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
	
	/**
	 * Returns true until a first page has arrived. After that it returns false once
	 * firstVisibleItem reaches the latest count: with a count of 20, firstVisibleItem 19 keeps
	 * paging and 20 stops it.
	 */
	@Override
	public boolean hasMoreList(int firstVisibleItem) {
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
		if(hidden) listView.setOnScrollListener(null);
		else listView.setOnScrollListener(scrollListener);
	}
	
	@Override
	public void onRequestGcImageView() {
	}

	public List<FollowingUser> getItems() {
		return adapter.getAllItems();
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
