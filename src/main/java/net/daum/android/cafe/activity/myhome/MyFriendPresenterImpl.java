/*
 * Fetches the friend list from the cafe API, turns a non-OK result into an error, and drives the
 * view's refresh indicator, list and error layout.
 */
package net.daum.android.cafe.activity.myhome;

import net.daum.android.cafe.activity.myhome.view.MyFriendView;
import net.daum.android.cafe.dao.CafeApi;
import net.daum.android.cafe.exception.ExceptionCode;
import net.daum.android.cafe.model.FollowingUsers;
import net.daum.android.cafe.model.RequestResult;

import rx.Scheduler;
import rx.Subscriber;
import rx.Subscription;

public class MyFriendPresenterImpl implements MyFriendPresenter {
	private Scheduler scheduler;
	private final CafeApi cafeApiService;
	private Subscription subscription;
	private final MyFriendView view;

	public MyFriendPresenterImpl(MyFriendView view, CafeApi cafeApiService) {
		this.cafeApiService = cafeApiService;
		this.view = view;
	}

	@Override
	public void setScheduler(Scheduler scheduler) {
		this.scheduler = scheduler;
	}

	@Override
	public void loadFriend() {
		view.setRefresh(true);
		// setScheduler must be called first, because results are observed on the stored scheduler.
		// Each call replaces the stored subscription, so unsubscribe cancels only the latest load.
		subscription = cafeApiService.getFriendList()
				.observeOn(scheduler)
				.map(result -> {
					if (!result.isResultOk()) {
						// Throwing here sends a failed result to onError instead of onNext.
						throw result.getException();
					}
					return result;
				})
				.subscribe(new Subscriber<RequestResult>() {
					@Override
					public void onCompleted() {
						view.setRefresh(false);
					}
					@Override
					public void onError(Throwable e) {
						// Only Exceptions are mapped to an error layout; the refresh indicator is
						// turned off for every error.
						if (e instanceof Exception) {
							view.showErrorLayout(ExceptionCode.getErrorLayoutType(e));
						}
						view.setRefresh(false);
					}
					@Override
					public void onNext(RequestResult result) {
						if (result instanceof FollowingUsers) {
							FollowingUsers followingUsers = (FollowingUsers) result;
							view.onUpdateData(followingUsers.getList());
						}
					}
				});
	}

	@Override
	public void unsubscribe() {
		if (null == subscription) return;
		subscription.unsubscribe();
	}
}
