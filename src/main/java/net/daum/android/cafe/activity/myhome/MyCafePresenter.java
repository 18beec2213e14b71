/*
 * The fragment uses it to load cafes, set the result scheduler and cancel a load.
 */
package net.daum.android.cafe.activity.myhome;

import rx.Scheduler;

public interface MyCafePresenter {
	void loadCafes();

	void setScheduler(Scheduler scheduler);

	void unsubscribe();

	void afterSetContentView();

}
