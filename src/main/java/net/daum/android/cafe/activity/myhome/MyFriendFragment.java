/*
 * Shows the users the member follows and sends each row's favorite and alert toggles to the
 * server. On creation it builds its view and a presenter backed by the cafe API, with results
 * delivered on the Android main thread, and registers itself on the event bus. Once the view
 * exists it loads the list. Row touches arrive as bus events and become favorite requests, and a
 * successful request updates or removes that row. On destroy the presenter's load is cancelled and
 * the bus registration dropped.
 */
package net.daum.android.cafe.activity.myhome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.myhome.adapter.MyFriendAdapter;
import net.daum.android.cafe.activity.myhome.view.MyFriendView;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.event.Bus;
import net.daum.android.cafe.event.Subscribe;
import net.daum.android.cafe.external.retrofit.RetrofitServiceFactory;
import net.daum.android.cafe.favorite.FavoriteActionInfoForFriend;
import net.daum.android.cafe.favorite.FavoriteActionTemplateForFriend;
import net.daum.android.cafe.model.RequestResult;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.widget.cafelayout.ScrollTop;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

import rx.android.schedulers.AndroidSchedulers;

public final class MyFriendFragment extends CafeBaseFragment implements Refreshable, ScrollTop {
	@SuppressWarnings("PMD.LongVariable")
	public static final String TAG = "MyFriendFragment";
	private MyFriendView view;
	private View contentView;
	private MyFriendPresenter myFriendPresenter;
	private BasicCallback<RequestResult> favoriteCallback;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Runs before the base onCreate, so the view, presenter and bus registration are in place
		// before any later lifecycle callback uses them.
		init(savedInstanceState);
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		contentView = super.onCreateView(inflater, container, savedInstanceState);
		// The base class may supply the content view; only when it returns null is the friend
		// layout inflated here.
		if (null == contentView) {
			contentView = inflater.inflate(R.layout.fragment_my_friend, container, false);
		}
		return contentView;
	}

	private void init(Bundle savedInstanceState) {
		view = MyFriendView.getInstance_(getActivity());
		myFriendPresenter = new MyFriendPresenterImpl(view, RetrofitServiceFactory.getCafeApi());
		myFriendPresenter.setScheduler(AndroidSchedulers.mainThread());
		doAfterInject();
	}

	void doAfterInject() {
		view.setFragment(this);
		initEventListener();
	}

	public void loadData() {
		myFriendPresenter.loadFriend();
	}

	public void showErrorLayout(final ErrorLayoutType errorLayoutType) {
		// NONE means the error has cleared, so the empty layout is hidden and the list is
		// requested again; any other type is handed to the view to display.
		if (ErrorLayoutType.NONE.equals(errorLayoutType)) {
			view.hideEmptyLayout();
			loadData();
		} else {
			view.showErrorLayout(errorLayoutType);
		}
	}

	private void afterSetContentView() {
		view.afterSetContentView();
		loadData();
	}

	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		afterSetContentView();
	}

	@Override
	public void onDestroy() {
		if (null != myFriendPresenter) myFriendPresenter.unsubscribe();
		Bus.get().unregister(this);
		super.onDestroy();
	}

	@Override
	public void refresh() {
		// Does nothing when called before onCreate has built the presenter.
		if (null == myFriendPresenter) return;
		myFriendPresenter.loadFriend();
	}

	private void initEventListener() {
		Bus.get().register(this);
	}

	@Subscribe
	public void onEvent(final MyFriendAdapter.TouchEventType touchEventType) {
		switch (touchEventType) {
			// Both toggles build the same request from the row's before and after states and its
			// user, and log the same click.
			case TOGGLE_FAVORITE:
				onRequestFriendFavoriteAction(new FavoriteActionInfoForFriend(
						touchEventType.getBeforeState(), touchEventType.getAfterState(), touchEventType.getFollowingUser()));
				TiaraUtil.click(activity, "TOP|MY_CAFE", "LIST_BOARD", "board_area star_btn");
				break;
			case TOGGLE_ALIM:
				onRequestFriendFavoriteAction(new FavoriteActionInfoForFriend(
						touchEventType.getBeforeState(), touchEventType.getAfterState(), touchEventType.getFollowingUser()));
				TiaraUtil.click(activity, "TOP|MY_CAFE", "LIST_BOARD", "board_area star_btn");
				break;
			case OPEN_SWIPE_LAYOUT:
				view.openSwipeItem(touchEventType.getFollowingUser());
				break;
			default:
				break;
		}
	}


	public void onRequestFriendFavoriteAction(final FavoriteActionInfoForFriend info) {
		// Each request replaces the stored callback. On an OK result, an after state of "no"
		// removes the user's row and any other state rewrites the row with that state. It returns
		// true whether or not the result was OK.
		favoriteCallback = new BasicCallback<RequestResult>() {
			@Override
			public boolean onSuccess(RequestResult success) {
				if (null != view && success.isResultOk()) {
					if (info.getAfter().isNo()) {
						view.removeItem(info.getUserid());
					} else {
						view.updateItem(info.getUserid(), info.getAfter());
					}
				}
				return true;
			}
		};
		new FavoriteActionTemplateForFriend(getActivity(), info, favoriteCallback).setFragment(this).execute();
	}

	@Override
	public void scrollTop() {
		view.scrollTop();
	}

	public static FragmentBuilder builder() {
		return new FragmentBuilder();
	}

	public static class FragmentBuilder {
		/**
		 * Starts empty; build hands this same bundle to each new fragment as its arguments.
		 */
		private Bundle args_ = new Bundle();

		private FragmentBuilder() {
		}

		public MyFriendFragment build() {
			MyFriendFragment fragment_ = new MyFriendFragment();
			fragment_.setArguments(args_);
			return fragment_;
		}
	}
}
