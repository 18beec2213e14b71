/*
 * Loads the friend list on a chosen scheduler and cancels the load.
 */
package net.daum.android.cafe.activity.myhome;

import rx.Scheduler;

public interface MyFriendPresenter {
	void setScheduler(Scheduler scheduler);
	void loadFriend();
	void unsubscribe();
}
